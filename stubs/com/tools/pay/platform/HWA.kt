// Stand-in for the pay SDK's HMS account helper (com.tools.pay.platform.HWA), called members only.
// HMS Core can't be had (see HuaweiService): a Huawei sign-in that reaches these handlers ends as
// HuaweiService.signIn ends one, with an error to the login listener; no user is made.
package com.tools.pay.platform

import android.app.Activity
import com.huawei.hms.support.account.result.AuthAccount
import com.tools.pay.LoginListener

object HWA {
    @JvmStatic
    fun onSignInSuccess(activity: Activity?, listener: LoginListener?, account: AuthAccount?) {
        listener?.onError(-1, "", "HMS unavailable")
    }

    @JvmStatic
    fun notifyFailure(callback: Function1<Any?, Any?>?, e: Exception?) {
        callback?.invoke(Result.failure<Any?>(e ?: IllegalStateException("HMS unavailable")))
    }
}
