/*
 * Turns DV pay step callbacks into timed analytics events. Each onStep call reads the clock once,
 * and the step decides which DvPayStepTracker timestamp it sets, reads or clears. SIGN_PAGE_OPEN
 * starts the sign-page timer. SIGN_RETURN reports the time spent on that page and starts the wait
 * for a result. PAY_SUCCESS, ORDER_FAIL and PAY_FAIL report the time since SIGN_RETURN and reset
 * both marks, so events only come out for the order open, return, result.
 */
package com.cyvatro.pay.dvpay

import com.tools.pay.net.Message
import com.tools.pay.platform.DVPayCallback
import com.tools.pay.platform.DVPayStep
import com.drasarex.report.sdk.XHReportSdk

/**
 * DV 支付回调单例：按支付步骤记录耗时并上报埋点。
 */
internal object DvPayCallbackHub {
    @Volatile
    var registered: Boolean = false

    /** DV 支付步骤回调：记录签约页停留、支付成功与失败的耗时 */
    @JvmField
    val callback: DVPayCallback =
        object : DVPayCallback {
            override fun onStep(step: DVPayStep, payOrderId: String?, message: Message?) {
                // This single timestamp is used for every difference taken in this call.
                val now = System.currentTimeMillis()
                when (step) {
                    DVPayStep.SIGN_PAGE_OPEN -> {
                        DvPayStepTracker.signPageOpenTime = now
                        // Clearing this means a result that arrives before SIGN_RETURN reports
                        // nothing.
                        DvPayStepTracker.lastStepTime = 0L
                    }
                    DVPayStep.SIGN_RETURN -> {
                        val openTime = DvPayStepTracker.signPageOpenTime
                        // Skipped if no SIGN_PAGE_OPEN was seen since the last reset, for example
                        // on a duplicate SIGN_RETURN.
                        if (openTime > 0) {
                            // For example, open at 1000 and return at 4500 reports "3500". A
                            // backward clock jump yields "0".
                            val time = (now - openTime).coerceAtLeast(0).toString()
                            XHReportSdk.reportEvent("dv_pay_alipay_stay", mapOf("time" to time))
                        }
                        DvPayStepTracker.lastStepTime = now
                        DvPayStepTracker.signPageOpenTime = 0L
                    }
                    DVPayStep.PAY_SUCCESS -> {
                        val last = DvPayStepTracker.lastStepTime
                        // A result with no prior SIGN_RETURN reports nothing and leaves both marks
                        // unchanged.
                        if (last > 0) {
                            val time = (now - last).coerceAtLeast(0).toString()
                            XHReportSdk.reportEvent(
                                "dv_pay_success_behavior",
                                buildMap {
                                    put("time", time)
                                    if (!payOrderId.isNullOrEmpty()) put("payOrderId", payOrderId)
                                }
                            )
                            DvPayStepTracker.signPageOpenTime = 0L
                            DvPayStepTracker.lastStepTime = 0L
                        }
                    }
                    DVPayStep.ORDER_FAIL, DVPayStep.PAY_FAIL -> {
                        val last = DvPayStepTracker.lastStepTime
                        if (last > 0) {
                            val time = (now - last).coerceAtLeast(0).toString()
                            // The enum constant name tells ORDER_FAIL from PAY_FAIL.
                            val failType = step.name
                            XHReportSdk.reportEvent(
                                "dv_pay_failed_behavior",
                                buildMap {
                                    put("time", time)
                                    put("failType", failType)
                                    if (!payOrderId.isNullOrEmpty()) put("payOrderId", payOrderId)
                                    if (message != null) {
                                        put("code", message.code.toString())
                                        // A null messageInfo is sent as an empty string.
                                        put("messageInfo", message.messageInfo ?: "")
                                    }
                                }
                            )
                            step.name
                            // The reset means a repeated failure callback is not reported again.
                            DvPayStepTracker.signPageOpenTime = 0L
                            DvPayStepTracker.lastStepTime = 0L
                        }
                    }
                    else -> {}
                }
            }
        }
}
