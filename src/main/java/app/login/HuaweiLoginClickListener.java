/*
 * Click handler for the llPlHuaWeiLogin button. It sends one_key_login through the
 * PhoneLoginHelper callback, gated by the controller's privacyCheckRequired flag. When consent is
 * required but not yet given, it asks for consent first instead of logging in.
 */
package app.login;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.callaren.phonelogin.PhoneLoginHelper;
import com.callaren.phonelogin.R;

public final class HuaweiLoginClickListener implements View.OnClickListener {
    public final LoginButtonsDelegate page;

    public HuaweiLoginClickListener(LoginButtonsDelegate loginButtonsDelegate) {
        super();
        this.page = loginButtonsDelegate;
    }

    @Override
    public final void onClick(View view) {
        // Ignores the tap when ViewClickUtils.isClickTooFast flags it within its 500 ms window.
        if (ViewClickUtils.isClickTooFast(500L, view)) {
            return;
        }

        PhoneLoginHelper helper = PhoneLoginHelper.INSTANCE;
        // Without a callback nothing can receive the event, so the tap does nothing.
        if (helper.getPlCallback() == null) {
            return;
        }

        boolean requirePrivacy = this.page.controller.privacyCheckRequired;
        if (requirePrivacy) {
            boolean alreadyAgreed = helper.getOneKeyPrivacyState();
            if (alreadyAgreed) {
                helper.getPlCallback().notifyEvent("one_key_login");
            } else {
                Activity currentActivity = helper.getTopActivity();
                if (currentActivity != null) {
                    // The dialog gets OneKeyLoginAction, which sends the same one_key_login event.
                    // With no top activity to host the dialog, a toast with
                    // pl_str_login_before_read_privacy is shown instead.
                    PrivacyDialog dialog = new PrivacyDialog(currentActivity, new OneKeyLoginAction());
                    dialog.show();
                } else {
                    Toast.makeText(PhoneLoginHelper.application, R.string.pl_str_login_before_read_privacy, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            helper.getPlCallback().notifyEvent("one_key_login");
        }
    }
}
