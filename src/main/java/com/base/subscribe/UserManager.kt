/*
 * Login check that answers false until PaySdk has been initialized.
 */
package com.base.subscribe

import com.tools.pay.PaySdk

object UserManager {
    @JvmStatic
    fun isLogin(): Boolean = PaySdk.isInitialized() && PaySdk.isLogin()
}
