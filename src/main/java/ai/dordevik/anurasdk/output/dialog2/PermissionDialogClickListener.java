package ai.dordevik.anurasdk.output.dialog2;

import android.view.View;

import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionDialog;
import com.cyvatro.scanner.utils.permission.SettingDialogManager$toSetting$3$1;

/**
 * Mode 0 maps to cancel and any other value to confirm. The dialog's listener must be a
 * SettingDialogManager$toSetting$3$1, or the cast throws ClassCastException.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PermissionDialog.OnPermClickListener listener = this.dialog.clickListener;
                // With no listener set, the click does nothing and the dialog stays open.
                if (listener != null) {
                    SettingDialogManager$toSetting$3$1 settingListener = (SettingDialogManager$toSetting$3$1) listener;
                    // The dialog is dismissed before the callback runs.
                    settingListener.dialog.dismiss();
                    settingListener.onCancel.invoke();
                }
                return;
            }
            default: {
                PermissionDialog.OnPermClickListener listener = this.dialog.clickListener;
                if (listener != null) {
                    SettingDialogManager$toSetting$3$1 settingListener = (SettingDialogManager$toSetting$3$1) listener;
                    settingListener.dialog.dismiss();
                    settingListener.onConfirm.invoke();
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
