package com.cyvatro.pay.login

import android.app.Activity
import app.login.LoginPageController
import app.login.TokenResultHandler
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.PhoneLoginManager
import com.callaren.phonelogin.PlCallback
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.cyvatro.pay.base.PayLocalConfig
import com.tools.pay.PaySdk

/**
 * Starts the phone login and routes its results to a SimpleLoginCallback; logs out.
 */
object LoginManager {

    /**
     * Starts the one-key login. Its result goes to TokenResultHandler; when the number-auth SDK
     * fails, that handler opens the SMS page (open_type "dire_open").
     */
    fun login(activity: Activity, callback: SimpleLoginCallback) {
        PhoneLoginHelper.setTopActivity(activity)
        PhoneLoginHelper.mPlCallback = object : PlCallback {
            override fun onSuccess(type: String) {
                callback.onLoginSuccess(type)
            }

            override fun onFailure(type: String, code: String, reason: String, msg: String) {
                callback.onLoginFailed(type, code, reason, msg)
            }

            override fun onAuthPageOpened() {
                callback.onLoginStart("one_key_login")
            }

            override fun notifyEvent(type: String) {
                onEvent(type)
            }

            override fun onEvent(type: String) {
                when (type) {
                    "one_key_login" -> callback.onOneClickLogin()
                    "huawei_login" -> callback.onLoginHuaweiLogin(type)
                    else -> callback.onLoginTypeChanged(type)
                }
            }
        }
        val authHelper = PhoneNumberAuthHelper.getInstance(activity, TokenResultHandler(activity))
        PhoneLoginManager.authHelper = authHelper
        PhoneLoginManager.loginCallback = LoginPageController(activity, authHelper)
        authHelper.getLoginToken(activity, 5000)
    }

    /** Forgets the account and the cached user; true when done. */
    fun logout(): Boolean {
        PaySdk.clearAll()
        PayLocalConfig.clearUser()
        return true
    }
}
