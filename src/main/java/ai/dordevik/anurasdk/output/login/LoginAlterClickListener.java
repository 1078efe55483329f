/*
 * Dispatches clicks on a login dialog's views to one of two static handlers, selected by the kind
 * supplied at construction.
 */
package ai.dordevik.anurasdk.output.login;

import android.view.View;

import com.base.subscribe.module.login.LoginAlterDialog;

public final class LoginAlterClickListener implements View.OnClickListener {
    public final LoginAlterDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            LoginAlterDialog.onPrimaryClick(this.dialog, view);
        } else {
            // Every non-zero kind, not only 1, lands on the secondary handler.
            LoginAlterDialog.onSecondaryClick(this.dialog, view);
        }
    }

    public LoginAlterClickListener(LoginAlterDialog loginAlterDialog, int i) {
        this.kind = i;
        this.dialog = loginAlterDialog;
    }
}
