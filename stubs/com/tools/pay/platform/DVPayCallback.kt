// Stand-in for the pay SDK's DV (Alipay signing) step callback (com.tools.pay.platform).
package com.tools.pay.platform

import com.tools.pay.net.Message

enum class DVPayStep { SIGN_PAGE_OPEN, SIGN_RETURN, PAY_SUCCESS, ORDER_FAIL, PAY_FAIL }

interface DVPayCallback {
    fun onStep(step: DVPayStep, payOrderId: String?, message: Message?)
}
