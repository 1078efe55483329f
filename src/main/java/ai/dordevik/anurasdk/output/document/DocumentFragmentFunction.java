/*
 * Carries out one of three document-screen actions, picked by mode. Mode 0 returns the
 * HomeViewModel of the hosting fragment, mode 1 resets the search against the root layout, and any
 * other mode shows the loading dialog. Only mode 0 returns a real value; the others return Unit.
 */
package ai.dordevik.anurasdk.output.document;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvatro.kitcommon.base.BaseFragment;
import com.cyvatro.scanner.databinding.AiMeasureBingronFragmentDocumentBinding;
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragment;
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView;
import com.cyvatro.scanner.presentation.viewmodel.identify.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentFragmentFunction implements Function0 {
    public final int mode;
    public final BingronDocumentFragmentView fragment;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                BaseFragment baseFragment = this.fragment.getFragment();
                BingronDocumentFragment documentFragment;
                // The instanceof test is also false for null, so a missing or different fragment
                // yields null rather than an exception.
                if (baseFragment instanceof BingronDocumentFragment) {
                    documentFragment = (BingronDocumentFragment) baseFragment;
                } else {
                    documentFragment = null;
                }
                return documentFragment != null ? (HomeViewModel) documentFragment.getHomeViewModel() : null;
            }
            case 1: {
                ConstraintLayout layout = null;
                AiMeasureBingronFragmentDocumentBinding binding = this.fragment.getBinding();
                // With no binding, resetSearch is still called, but with a null layout.
                if (binding != null) {
                    layout = binding.rootLayout;
                }
                this.fragment.resetSearch(layout);
                return Unit.INSTANCE;
            }
            default:
                // Start of a sort: the loading dialog shows until DocumentListUpdater 2 dismisses it.
                this.fragment.showLoading();
                return Unit.INSTANCE;
        }
    }

    public DocumentFragmentFunction(BingronDocumentFragmentView bingronDocumentFragmentView, int n) {
        this.mode = n;
        this.fragment = bingronDocumentFragmentView;
    }
}
