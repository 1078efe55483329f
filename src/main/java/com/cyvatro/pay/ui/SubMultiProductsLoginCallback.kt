/*
 * Handles login results for SubMultiProductsFragment. On a normal login success, it queries the
 * user inside the fragment's lifecycle scope. On the Huawei path, it closes the phone login page,
 * shows loading and calls PaySdk.loginHuawei, then saves the returned user and fires
 * PayHelper.onUserUpdated. Both success paths hide the loading indicator and go to
 * handleLoginSuccess, which finishes the activity for a VIP user and otherwise resumes payment
 * through continuePayAfterLogin. Failures show a toast chosen by login type, or by code and
 * reason, and only while the fragment has a context.
 */
package com.cyvatro.pay.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.login.SimpleLoginCallback
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import kotlinx.coroutines.launch

class SubMultiProductsLoginCallback(
    private val fragment: SubMultiProductsFragment,
    private val activity: FragmentActivity,
) : SimpleLoginCallback() {

    override fun onLoginSuccess(type: String) {
        fragment.lifecycleScope.launch {
            val user = PayHelper.queryUser()
            fragment.hideLoadingOnActivity()
            handleLoginSuccess(fragment, user, activity)
        }
    }
    override fun onLoginHuaweiLogin(type: String) {
        // Nothing happens if the fragment is detached. The lambda's activity shadows the
        // constructor's activity and is the one passed to handleLoginSuccess.
        fragment.activity?.let { activity ->
            PhoneLoginHelper.closeLoginPage()
            fragment.showLoadingOnActivity()
            PaySdk.loginHuawei(
                activity,
                object : LoginListener {
                    override fun onStart() {
                    }
                    override fun onSuccess(user: User?) {
                        // A null user is not saved, but listeners are still notified, and
                        // handleLoginSuccess treats a null user as non-VIP.
                        user?.let { PayLocalConfig.saveUser(it) }
                        PayHelper.onUserUpdated?.invoke()
                        fragment.hideLoadingOnActivity()
                        handleLoginSuccess(fragment, user, activity)
                    }
                    override fun onError(code: Int, messageInfo: String, message: String) {
                        fragment.hideLoadingOnActivity()
                        if (fragment.context != null) {
                            showResourceToast(R.string.ai_measure_l_f)
                        }
                    }
                },
            )
        }
    }

    override fun onLoginFailed(
        type: String,
        code: String,
        reason: String,
        msg: String
    ) {
        // One-key login failures show their own message and return before the code-and-reason
        // lookup below.
        if (type == "one_key_login") {
            if (fragment.context != null) {
                showResourceToast(R.string.ai_measure_o_k_l_f_s_t_s_l)
            }
            return
        }
        // 按 "错误码_原因" 选择提示文案
        val errorString = when ("${code}_${reason}") {
            "300_H3017" -> R.string.ai_measure_b_f
            "401_H4002" -> R.string.ai_measure_v_c_e
            "-1_net_err" -> R.string.ai_measure_l_p_f
            else -> R.string.ai_measure_l_f
        }
        if (fragment.context != null) {
            showResourceToast(errorString)
        }
    }
}

/**
 * 登录成功后：已是会员则提示并关闭页面，否则继续支付
 */
private fun handleLoginSuccess(
    fragment: SubMultiProductsFragment,
    user: User?,
    activity: Activity
) {
    fragment.lifecycleScope.launch {
        if (user != null && user.isVip) {
            if (fragment.context != null) {
                showResourceToast(R.string.ai_measure_str_pay_already_vip)
            }
            activity.finish()
        } else {
            fragment.continuePayAfterLogin()
        }
    }
}
