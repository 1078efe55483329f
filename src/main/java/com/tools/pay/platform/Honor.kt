/*
 * Implements the platform interface for payment channel 7 as a stub: the environment check,
 * payment and login all report failure through their callbacks with code -1, init reports success
 * with code 0, activity results are ignored, and owned-purchase queries return an empty list.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.tools.pay.LoginListener

object Honor : IPlatform {
    override val payChannel: Int get() = 7

    fun checkEnv(callback: (Result<Boolean>) -> Unit) {
        callback(Result.failure(IllegalArgumentException("not support")))
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        callback.onFail(-1, "暂不支持该支付方式")
    }

    override fun login(request: LoginRequest, listener: LoginListener?) {
        listener?.onError(-1,"", "暂不支持该登录方式")
    }

    fun init(appId: String, cpId: String, callback: (Int, String) -> Unit) {
        callback(0, "")
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun queryOwnedPurchases(skuType: Int): List<String> = emptyList()
}
