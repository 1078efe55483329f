/*
 * Reacts to login events from the pay library's login flow: it remembers the chosen login type,
 * reports analytics events through PayHelper.eventCallback, shows a toast for success or failure,
 * and asks the settings view to reload user info after a successful login. The lastLoginType field
 * links onLoginTypeSelected to onLoginSuccess, so an "sms_login" success is reported together with
 * the type picked before it. onLoginHuaweiLogin closes the phone login page and runs a separate
 * PaySdk.loginHuawei flow. Its listener shows and hides the view's shared loadingDialog.
 */
package com.cyvatro.scanner.presentation.ui.settings

import android.content.Context
import android.widget.Toast
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.login.SimpleLoginCallback
import com.cyvatro.pay.report.PayReporter
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei

class LoginCallback(private val context: Context, private val view: SettingFragmentView): SimpleLoginCallback() {

    /**
     * Empty until onLoginTypeSelected runs. If an "sms_login" success arrives first, the reported
     * source becomes "_sms_login".
     */
    private var lastLoginType: String = ""


    override fun onLoginStart(type: String) {
    }
    override fun onLoginTypeSelected(type: String) {
        lastLoginType = type
        if (type == "dire_open") {
            PayHelper.eventCallback?.invoke("code_login", "code", "code", 0)
        }
    }
    override fun onLoginSuccess(type: String) {

        // PaySdk is told about the login before the event is reported and the view refreshes.
        PaySdk.onLoginSuccess()
        var mTextCs = type
        if (type == "sms_login") {
            // Example: selected "dire_open" followed by success "sms_login" gives
            // "dire_open_sms_login".
            mTextCs = lastLoginType + "_" + type
        }
        PayHelper.eventCallback?.invoke("login_ss", "source", mTextCs, 2)
        Toast.makeText(context, 2131952217, Toast.LENGTH_SHORT).show()

        view.refreshUserInfo()
    }
    override fun onLoginError(
        type: String,
        code: String,
        reason: String,
        msg: String,
    ) {
        // The joined code and reason are reported for every failure, including the one_key_login
        // branch.
        PayReporter.reportFailure(code + "_" + reason)
        // One-key failures always get one fixed message, whatever the code.
        if (type == "one_key_login") {
            Toast.makeText(context, 2131952284, Toast.LENGTH_SHORT).show()
        } else {
            val netFailed = code + "_" + reason
            // Matches the joined pair, e.g. code "401" and reason "H4002" give "401_H4002". Any
            // pair not listed falls through to the default message.
            val tipRes = when (netFailed) {
                "401_H4002" -> {
                    2131952916
                }

                "300_H3017" -> {
                    2131951926
                }

                "-1_net_err" -> {
                    2131952216
                }

                else -> {
                    2131952213
                }
            }
            Toast.makeText(context, tipRes, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onLoginHuaweiLogin(type: String) {
        // The phone login page is closed before the other login starts.
        PhoneLoginHelper.closeLoginPage()
        PaySdk.loginHuawei(
            view.fragment().requireActivity(),
            object : LoginListener {
                override fun onError(code: Int, messageInfo: String, message: String) {
                    // Example: code 401 with messageInfo "abc" is reported as "401_abc".
                    val errorkey = "${code}_${messageInfo}"
                    PayHelper.eventCallback?.invoke("hw_login_fail", "reason", errorkey, 0)
                    view.loadingDialog?.dismiss()


                    LogHelper.d(SettingFragmentView.TAG, "loginHuawei fail")
                    if (message == "H3017") {
                        Toast.makeText(view.fragment().requireActivity(), 2131952213, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(view.fragment().requireActivity(), 2131952213, Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onStart() {
                    // The dialog is reused across attempts. If the fragment has no activity, none
                    // is created and show does nothing.
                    if (view.loadingDialog == null){
                        view.fragment().activity?.let { activity ->
                            view.loadingDialog = LoadingDialog(activity)
                        }
                    }
                    view.loadingDialog?.show()
                }
                override fun onSuccess(user: User?) {
                    // PaySdk.onLoginSuccess runs only for a non-null user. The success event,
                    // dismiss and refresh run either way.
                    user?.let {
                        PaySdk.onLoginSuccess()
                    }
                    PayHelper.eventCallback?.invoke("hw_login_ss", "success", "success", 0)

                    view.loadingDialog?.dismiss()
                    view.refreshUserInfo()
                }
            })
    }

    override fun onOneClickLogin() {
        PayHelper.eventCallback?.invoke("one_click_login", "one_ck", "one_ck", 0)
    }
}
