/*
 * Shared step timestamps for DvPayCallbackHub; 0 means not recorded.
 */
package com.cyvatro.pay.dvpay

/**
 * DV新支付流程 - 步骤耗时跟踪
 */
internal object DvPayStepTracker {
    var signPageOpenTime: Long = 0L
    var lastStepTime: Long = 0L
}
