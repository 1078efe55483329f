/*
 * Click listener that, unless ViewClickUtils flags the tap as too fast within 500 ms, sends
 * one_key_login through the PhoneLoginHelper callback's onEvent. It does nothing when no callback
 * is set.
 */
package app.login;

import android.view.View;

import com.callaren.phonelogin.PhoneLoginHelper;

public final class OneKeyLoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (!ViewClickUtils.isClickTooFast(500L, view)) {
            PhoneLoginHelper helper = PhoneLoginHelper.INSTANCE;
            if (helper.getPlCallback() != null) {
                helper.getPlCallback().onEvent("one_key_login");
            }
        }
    }
}
