/*
 * Closes the capture help dialog when the view it is attached to is clicked; every kind takes the
 * same path.
 */
package ai.dordevik.anurasdk.output.capturehelp;

import android.view.View;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.dialog.CaptureHelpDialog;

public final class HelpDialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final CaptureHelpDialog helpDialog;

    public HelpDialogCloseListener(CaptureHelpDialog helpDialog, int kind) {
        this.helpDialog = helpDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View btnTop) {
        switch (this.kind) {
            default:
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state, where a plain dismiss would throw.
                this.helpDialog.dismissAllowingStateLoss();
                return;
            case 0:
                this.helpDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
