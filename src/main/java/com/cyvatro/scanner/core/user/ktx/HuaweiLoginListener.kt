/*
 * Listener for the loginHuawei flow that reports each outcome through PayHelper.paymentCallback,
 * logs it, and on success refreshes the user on an IO coroutine tied to the owner's lifecycle.
 */
package com.cyvatro.scanner.core.user.ktx

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HuaweiLoginListener(
    private val activity: Activity,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : com.tools.pay.LoginListener {

    override fun onStart() {
        LogHelper.log(
            "login",
            "onStart() 华为开始登录"
        )
    }

    override fun onSuccess(user: User?) {
        // PaySdk.onLoginSuccess runs only for a non-null user, but the success event and user
        // query below happen either way.
        if (user != null) {
            PaySdk.onLoginSuccess()
        }
        PayHelper.paymentCallback
            ?.invoke(
                "hw_login_ss",
                "success",
                "success",
                0
            )
        LogHelper.log(
            "login",
            "login success"
        )
        // lifecycleScope cancels the query if the owner is destroyed before it finishes.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            PayHelper.queryUser()
        }
    }

    override fun onError(code: Int, messageInfo: String, message: String) {
        // Joins code and messageInfo for the failure event, e.g. 300 and "H3017" give "300_H3017".
        val code1 = "$code" + "_" + messageInfo
        PayHelper.paymentCallback?.invoke(
            "hw_login_fail",
            "reason",
            code1,
            0
        )
        LogHelper.log(
            "login",
            "loginHuawei fail"
        )
        if (message == "H3017") {
            Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
