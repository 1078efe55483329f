// Stand-in for the pay SDK's platform extensions on PaySdk (com.tools.pay.platform): Honor set-up
// and Huawei sign-in, routed to the Honor and Huawei platform objects.
package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk

fun PaySdk.initHonor(appId: String, cpId: String, callback: (Int, String) -> Unit) {
    Honor.init(appId, cpId, callback)
}

fun PaySdk.setHonorSandBoxTest(sandBox: Boolean) {}

fun PaySdk.loginHuawei(activity: Activity, listener: LoginListener?) {
    Huawei.login(LoginRequest(activity), listener)
}
