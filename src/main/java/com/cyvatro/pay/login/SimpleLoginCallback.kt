package com.cyvatro.pay.login

/**
 * Login results for one LoginManager.login call; override what is needed. Failures go to
 * onLoginFailed, whose default hands them to onLoginError; a chosen login type goes to
 * onLoginTypeChanged, whose default hands it to onLoginTypeSelected.
 */
open class SimpleLoginCallback {
    /** The login page opened with the given type. */
    open fun onLoginStart(type: String) {}

    open fun onLoginTypeChanged(type: String) {
        onLoginTypeSelected(type)
    }

    open fun onLoginTypeSelected(type: String) {}

    /** The one-key login was chosen. */
    open fun onOneClickLogin() {}

    /** Huawei sign-in was chosen; the callback runs it (PaySdk.loginHuawei). */
    open fun onLoginHuaweiLogin(type: String) {}

    open fun onLoginSuccess(type: String) {}

    open fun onLoginFailed(type: String, code: String, reason: String, msg: String) {
        onLoginError(type, code, reason, msg)
    }

    open fun onLoginError(type: String, code: String, reason: String, msg: String) {}
}
