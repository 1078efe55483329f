/*
 * Handles clicks on a ConfirmCancelDialog's buttons. Mode 0 dismisses the dialog and runs its
 * cancel action, and any other mode dismisses it and runs its done action. The action is read from
 * the dialog at click time, so an action set after construction still runs.
 */
package ai.dordevik.anurasdk.output.dialog2;

import android.view.View;

import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmCancelDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The dialog is dismissed before the action is looked up, so it closes even when
                // no action is set.
                this.dialog.dismiss();
                Function0 action = this.dialog.getOnBtnCancelAction();
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                this.dialog.dismiss();
                Function0 action = this.dialog.getOnBtnDoneAction();
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }

    public ConfirmCancelClickListener(ConfirmCancelDialog confirmCancelDialog, int n) {
        this.mode = n;
        this.dialog = confirmCancelDialog;
    }
}
