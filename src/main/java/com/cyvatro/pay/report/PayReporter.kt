package com.cyvatro.pay.report

import com.cyvatro.pay.PayHelper

/**
 * Forwards payment failures to the callback registered on [PayHelper].
 */
abstract class PayReporter {

    companion object {

        @JvmStatic
        fun reportFailure(reason: String) {
            // Nothing is reported while PayHelper has no callback set.
            PayHelper.paymentCallback?.invoke("fail", "reason", reason, 0)
        }
    }
}
