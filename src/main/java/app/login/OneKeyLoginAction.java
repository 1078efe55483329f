/*
 * Function0 action that sends one_key_login to PhoneLoginHelper's callback and returns null.
 * Callers must ensure getPlCallback is non-null.
 */
package app.login;

import com.callaren.phonelogin.PhoneLoginHelper;

import kotlin.jvm.functions.Function0;

public final class OneKeyLoginAction implements Function0 {
    @Override
    public final Object invoke() {
        PhoneLoginHelper.INSTANCE.getPlCallback().notifyEvent("one_key_login");
        return null;
    }
}
