/*
 * One-argument callback that ends a scan-result save. The mode picks which result view the stored
 * ActivityView is cast to: 0 gives ScanMultiResultView, and any other value gives ScanResultView.
 * The toSave flag then picks between that view's save method and savePdf. The Boolean argument is
 * only checked, never used.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result;


import com.cyvatro.kitcommon.base.ActivityView;
import com.cyvatro.kitcommon.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ScanResultSaveAction implements Function1 {

    public final int mode;

    public final boolean toSave;

    public final ActivityView view;

    /**
     * The mode must match the real view type: mode 0 with a ScanResultView, for example, throws
     * ClassCastException when invoked.
     */
    public ScanResultSaveAction(final boolean toSave, final ActivityView view, final int mode) {
        this.mode = mode;
        this.toSave = toSave;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object value) {
        final int mode = this.mode;
        final boolean toSave = this.toSave;
        final ActivityView view = this.view;
        // The argument is cast to Boolean only to check it; a null throws NullPointerException, a
        // non-Boolean throws ClassCastException.
        switch (mode) {
            default: {
                ((Boolean) value).getClass();
                if (toSave) {
                    // The single-result save needs the hosting activity, taken from the view
                    // itself.
                    BaseActivity activity = ((ScanResultView) view).getActivity();
                    ((ScanResultView) view).toSave(activity);
                } else {
                    ((ScanResultView) view).savePdf();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ((Boolean) value).getClass();
                // The multi-result save takes no activity, unlike the single-result path.
                if (toSave) {
                    ((ScanMultiResultView) view).toSave();
                    return Unit.INSTANCE;
                }
                ((ScanMultiResultView) view).savePdf();
                return Unit.INSTANCE;
            }
        }
    }
}
