package ai.dordevik.anurasdk.output.suppliers;

import androidx.room.coroutines.ConnectionPoolImpl;

import com.cyvatro.kitcommon.base.ActivityView;
import com.cyvatro.pay.PayHelper;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultSaveAction;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 forwards value and flag to ConnectionPoolImpl. Kinds 1 and 2 run the free-use check with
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
                return ConnectionPoolImpl.I((ConnectionPoolImpl) value, flag);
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
