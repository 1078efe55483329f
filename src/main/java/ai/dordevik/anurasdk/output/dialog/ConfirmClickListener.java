/*
 * Handles a click on one of a confirm dialog's buttons. Index 0 runs the dialog's cancel callback
 * and any other index runs its confirm callback, and each callback receives the dialog itself.
 */
package ai.dordevik.anurasdk.output.dialog;

import android.view.View;

import com.cyvatro.pay.base.ui.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int index;
    public final ConfirmDialog mData;

    public ConfirmClickListener(ConfirmDialog confirmDialog, int i) {
        this.index = i;
        this.mData = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Function1 function1 = this.mData.getOnCancel();
                // If the callback is missing or returns false, the dialog is dismissed. Only a
                // callback that returns true leaves the dialog showing.
                if (!(function1 != null && ((Boolean) function1.invoke(this.mData)).booleanValue())) {
                    this.mData.dismiss();
                    return;
                }
                return;
            default:
                Function1 function12 = this.mData.getOnConfirm();
                if (!(function12 != null && ((Boolean) function12.invoke(this.mData)).booleanValue())) {
                    this.mData.dismiss();
                    return;
                }
                return;
        }
    }

}
