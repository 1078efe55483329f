/*
 * Forwards clicks on a login activity's views to one of three static handlers, chosen by the kind
 * fixed when the listener is built.
 */
package ai.dordevik.anurasdk.output.login;

import android.view.View;

import com.base.subscribe.module.login.ALiLoginActivity;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final ALiLoginActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ALiLoginActivity.onPrimaryClick(this.activity, view);
        } else if (i == 1) {
            ALiLoginActivity.onSecondaryClick(this.activity, view);
        } else {
            // Any kind other than 0 or 1, including negative values, reaches the tertiary handler.
            ALiLoginActivity.onTertiaryClick(this.activity, view);
        }
    }

    public LoginActivityClickListener(ALiLoginActivity aLiLoginActivity, int i) {
        this.kind = i;
        this.activity = aLiLoginActivity;
    }
}
