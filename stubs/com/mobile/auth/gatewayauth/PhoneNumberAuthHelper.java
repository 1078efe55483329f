// Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth, one-key login),
// which no registry serves: called members only. The carrier gateway is unavailable, as on a
// device without the SDK: no auth page opens and every token request fails.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** Code of an unusable terminal environment (no gateway SDK / cellular data). */
    public static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {}

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public void setUIClickListener(AuthUIControlClickListener listener) { this.uiClickListener = listener; }

    public void setAuthSDKInfo(String secret) {}

    public void setLoggerEnable(boolean enable) {}

    private String failure(String msg) {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_ENV_UNAVAILABLE);
        ret.setMsg(msg);
        return ret.toJsonString();
    }

    /** Reports through onTokenFailed that the environment can't do one-key login. */
    public void checkEnvAvailable(int type) {
        if (listener != null) listener.onTokenFailed(failure("number authentication unavailable"));
    }

    /** No auth page can open: onTokenFailed. */
    public void getLoginToken(Context context, int timeout) {
        if (listener != null) listener.onTokenFailed(failure("number authentication unavailable"));
    }

    public void accelerateLoginPage(int timeout, Object listener) {}

    public void quitLoginPage() {}

    public void hideLoginLoading() {}

    public String getCurrentCarrierName() { return ""; }
}
