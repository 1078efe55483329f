/*
 * Sends a PermissionDialog button click to the dialog's OnPermClickListener. The listener is read
 * at click time, and when none is set the click does nothing at all, so the dialog is not even
 * dismissed. When a listener is set, the dialog is dismissed before the callback runs.
 */
package ai.dordevik.anurasdk.output.dialog2;

import android.view.View;

import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionDialog;

/**
 * Mode 0 maps to cancel and any other value to confirm, both on the dialog's click listener.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PermissionDialog.OnPermClickListener listener = this.dialog.getClickListener();
                if (listener != null) {
                    this.dialog.dismiss();
                    listener.onCancel();
                }
                return;
            }
            default: {
                PermissionDialog.OnPermClickListener listener = this.dialog.getClickListener();
                if (listener != null) {
                    this.dialog.dismiss();
                    listener.onConfirm();
                }
                return;
            }
        }
    }

    public PermissionDialogClickListener(PermissionDialog permissionDialog, int n) {
        this.mode = n;
        this.dialog = permissionDialog;
    }
}
