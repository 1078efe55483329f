/*
 * Gives the translate screen lazily built values through Function0, chosen by index. Index 0
 * returns the "pos" intent extra, and any other index returns a new loading dialog bound to the
 * activity.
 */
package ai.dordevik.anurasdk.output.translate;

import com.cyvatro.kitcommon.base.ActivityView;
import com.cyvatro.pay.ui.LoadingProgressDialog;
import com.cyvatro.scanner.presentation.ui.scanner.translate.TranslateView;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the "pos" intent extra (kind 0) or a loading dialog for the translate screen.
 */
public final class TranslateSupplier implements Function0 {
    public final int index;
    public final TranslateView translateView;

    public TranslateSupplier(TranslateView translateView, int n) {
        this.index = n;
        this.translateView = translateView;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        ActivityView component = this.translateView;
        switch (n) {
            case 0:
                // Falls back to 0 when the intent has no "pos" extra, and the value is returned
                // boxed as an Integer.
                return component.getActivity().getIntent().getIntExtra("pos", 0);
            default:
                // Each call builds a new dialog, so callers that need one shared dialog must keep
                // the first result.
                return new LoadingProgressDialog(component.getActivity());
        }
    }
}
