/*
 * Holds the hosting Activity and the PhoneNumberAuthHelper for a login page, plus public feature
 * flags that all start false, so every optional login button and the privacy check stay off until
 * something sets them.
 */
package app.login;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AbstractLoginPage {
    public final Activity activity;
    public final PhoneNumberAuthHelper authHelper;
    public boolean aliPayEnabled;
    public boolean huaweiEnabled;
    public boolean honorEnabled;
    public boolean wxEnabled;
    public boolean privacyCheckRequired;

    public AbstractLoginPage(Activity activity, PhoneNumberAuthHelper activity_phoneNumberAuthHelper) {
        super();
        this.aliPayEnabled = false;
        this.huaweiEnabled = false;
        this.honorEnabled = false;
        this.wxEnabled = false;
        this.privacyCheckRequired = false;
        this.activity = activity;
        this.activity.getApplicationContext();
        this.authHelper = activity_phoneNumberAuthHelper;
        return;
    }
}
