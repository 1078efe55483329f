/*
 * Sends payment funnel events: each public call logs the event name through AppLogger and then
 * reports the same name to XHReportSdk. paySuccess(Int) always sends the generic success event
 * first, then one channel-specific event chosen by the channel code.
 */
package com.base.subscribe.report

import androidx.annotation.Keep

import app.subscribe.sub.AppLogger

import com.drasarex.report.sdk.XHReportSdk

@Keep
object SubXhReport {

    fun payShow(){
        AppLogger.info("XhReport","event = pay_show")
        XHReportSdk.reportEvent("pay_show")
    }

    fun payClick(){
        AppLogger.info("XhReport","event = pay_click")
        XHReportSdk.reportEvent("pay_click")
    }

    fun paySuccess(payChancel: Int){
        paySuccess()
        // Codes 0, 5 and 7 map to their own events; every other code, including negative or
        // unknown ones, falls through to pay_success_a.
        when(payChancel) {
            0 -> weChatPaySuccess()
            5 -> hwPaySuccess()
            7 -> honorPaySuccess()
            else -> aLiPaySuccess()
        }
    }

    private fun paySuccess(){
        AppLogger.info("XhReport","event = pay_success")
        XHReportSdk.reportEvent("pay_success")
    }

    private fun weChatPaySuccess(){
        AppLogger.info("XhReport","event = pay_success_w")
        XHReportSdk.reportEvent("pay_success_w")
    }

    private fun aLiPaySuccess(){
        AppLogger.info("XhReport","event = pay_success_a")
        XHReportSdk.reportEvent("pay_success_a")
    }

    private fun hwPaySuccess(){
        AppLogger.info("XhReport","event = pay_success_hw")
        XHReportSdk.reportEvent("pay_success_hw")
    }

    private fun honorPaySuccess(){
        AppLogger.info("XhReport","event = pay_success_honor")
        XHReportSdk.reportEvent("pay_success_honor")
    }
}
