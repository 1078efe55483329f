// Stand-in for the pay SDK's platform request and result types (com.tools.pay.platform.PayRequest,
// LoginRequest, PayCallback) used by the platform implementations.
package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.entity.Sku
import com.tools.pay.net.Message

class PayRequest(val activity: Activity?, val sku: Sku, val customData: String? = null)

class LoginRequest(val activity: Activity?)

interface PayCallback {
    fun onSuccess(payOrderId: String? = null)

    fun onFail(code: Int, msg: String? = null, serverMessage: Message? = null, payOrderId: String? = null)

    /** A failure that carries the platform's order string instead of a server message. */
    fun onFail(code: Int, msg: String?, payOrderId: String?) = onFail(code, msg, null, payOrderId)
}
