package com.cyvatro.pay.login

import android.app.Activity
import android.content.Intent
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.PlCallback
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.cyvatro.pay.base.PayLocalConfig
import com.tools.pay.PaySdk

/**
 * Starts the phone login and routes its results to a SimpleLoginCallback; logs out.
 */
object LoginManager {

    /**
     * Opens the login page. The one-key login needs the carrier SDK, which this device lacks, so
     * the SMS page opens directly (type "dire_open").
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
        callback.onLoginStart("dire_open")
        callback.onLoginTypeChanged("dire_open")
        activity.startActivity(
            Intent(activity, PlNoteLoginActivity::class.java).putExtra("open_type", "dire_open")
        )
    }

    /** Forgets the account and the cached user; true when done. */
    fun logout(): Boolean {
        PaySdk.clearAll()
        PayLocalConfig.clearUser()
        return true
    }
}
