/*
 * Handles login callbacks: it records the selected login type, reports events through
 * PayHelper.paymentCallback, maps failures to toasts, hands the loginHuawei option to
 * HuaweiLoginListener, and on success notifies PaySdk and refreshes the user on an IO coroutine.
 */
package com.cyvatro.scanner.core.user.ktx

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.login.SimpleLoginCallback
import com.cyvatro.pay.report.PayReporter
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.tools.pay.PaySdk
import com.tools.pay.platform.loginHuawei
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginCallback(
    private val activity: ReviewRewardActivity,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : SimpleLoginCallback() {
    /**
     * Last type from onLoginTypeChanged; stays empty until that is called and is read by
     * onLoginSuccess.
     */
    private var loginType = ""

    override fun onLoginTypeChanged(type: String) {
        loginType = type
        if (type == "dire_open") {
            PayHelper.paymentCallback
                ?.invoke(
                    "code_login",
                    "code",
                    "code",
                    0
                )
        }
    }

    override fun onLoginFailed(
        type: String,
        code: String,
        reason: String,
        msg: String
    ) {
        PayReporter.reportFailure("${code}_${reason}")

        if ("one_key_login" == type) {
            Toast.makeText(activity, R.string.share_verify_failed, Toast.LENGTH_SHORT).show()
        } else {
            // The key is code and reason joined by an underscore, e.g. code "401" and reason
            // "H4002" give "401_H4002" and the timeout toast; unmatched keys fall to the generic
            // failure message.
            when ("$code" + "_" + reason) {
                "401_H4002" -> {
                    Toast.makeText(activity, R.string.verification_code_timeout, Toast.LENGTH_SHORT)
                        .show()
                }

                "300_H3017" -> {
                    Toast.makeText(activity, R.string.request_error, Toast.LENGTH_SHORT).show()
                }

                "-1_net_err" -> {
                    Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOneClickLogin() {
        PayHelper.paymentCallback
            ?.invoke(
                "one_click_login",
                "one_ck",
                "one_ck",
                0
            )
    }

    override fun onLoginHuaweiLogin(type: String) {
        // The phone login page is closed before the loginHuawei flow starts; the type argument is
        // not used.
        PhoneLoginHelper.closeLoginPage()
        PaySdk.loginHuawei(
            activity,
            HuaweiLoginListener(activity, lifecycleOwner)
        )
    }

    override fun onLoginSuccess(type: String) {
        PaySdk.onLoginSuccess()

        var eventType = type
        // SMS logins are tagged with the prior login type, e.g. "dire_open" and "sms_login" give
        // "dire_open_sms_login"; with no prior type the result is "_sms_login".
        if (type == "sms_login") {
            eventType = "${loginType}_$type"
        }

        PayHelper.paymentCallback
            ?.invoke(
                "login_ss",
                "source",
                eventType,
                2
            )
        Toast.makeText(activity, R.string.login_successful, Toast.LENGTH_SHORT).show()

        // Runs on Dispatchers.IO in lifecycleScope, so it is cancelled if the owner is destroyed
        // first.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            PayHelper.queryUser()
        }
    }

}
