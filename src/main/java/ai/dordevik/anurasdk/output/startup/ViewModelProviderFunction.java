/*
 * Supplies a view model tied to the application: kind 0 gives a RealMeasureViewModel, and any
 * other kind a PulseFaceViewModel. Each call wraps the ViewModelStore held by the app's
 * lazyPayHelper in a new ViewModelProvider with the Android view model factory, so the store, not
 * this function, owns the instance.
 */
package ai.dordevik.anurasdk.output.startup;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cyvatro.scanner.app.ScannerApp;
import com.cyvatro.scanner.app.viewmodel.PulseFaceViewModel;
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.viewmodel.RealMeasureViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderFunction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ScannerApp app;

    public /* synthetic */ ViewModelProviderFunction(ScannerApp scannerApp, int kind) {
        this.kind = kind;
        this.app = scannerApp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Application application = ScannerApp.instance;
        switch (this.kind) {
            case 0: {
                ScannerApp scannerApp = this.app;
                // ViewModelProvider.get returns the instance already held in the store for that
                // class and creates it only on first use, so repeated calls share one view model.
                return (RealMeasureViewModel) new ViewModelProvider((ViewModelStore) scannerApp.lazyPayHelper.getValue(), ViewModelProvider.AndroidViewModelFactory.getInstance(scannerApp)).get(RealMeasureViewModel.class);
            }
            default: {
                ScannerApp scannerApp = this.app;
                return (PulseFaceViewModel) new ViewModelProvider((ViewModelStore) scannerApp.lazyPayHelper.getValue(), ViewModelProvider.AndroidViewModelFactory.getInstance(scannerApp)).get(PulseFaceViewModel.class);
            }
        }
    }
}
