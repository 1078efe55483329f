package ai.dordevik.anurasdk.output.suppliers;


import com.cyvatro.kitcommon.base.ActivityView;
import com.cyvatro.pay.PayHelper;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultSaveAction;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 is left empty (a Room lambda that the app never selects). Kinds 1 and 2 run the free-use check with
 * a save action for a multi-result or a single-result view.
 */
public final class ScanResultDialogAction implements Function0 {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public ScanResultDialogAction(Object value, int kind, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        PayHelper payHelper;
        switch (kind) {
            case 0:
                // Room's own lambda (ConnectionPoolImpl internals), merged in by the shrinker;
                // the app never selects kind 0.
                return null;
            case 1: {
                // value must be a ScanMultiResultView here, and a ScanResultView in the default
                // branch, or the cast throws.
                ActivityView scanMultiResultView = (ScanMultiResultView) value;
                payHelper = PayHelper.instance;
                // Identical to the default branch apart from the view type and the last
                // ScanResultSaveAction argument.
                PayHelper.checkFreeUseWithFallback(scanMultiResultView.getActivity(), "", new ScanResultSaveAction(flag, scanMultiResultView, 0), null, true);
                // Returns Unit, so callers get no value from the UI kinds.
                return Unit.INSTANCE;
            }
            default: {
                ActivityView scanResultView = (ScanResultView) value;
                payHelper = PayHelper.instance;
                PayHelper.checkFreeUseWithFallback(scanResultView.getActivity(), "", new ScanResultSaveAction(flag, scanResultView, 1), null, true);
                return Unit.INSTANCE;
            }
        }
    }
}
