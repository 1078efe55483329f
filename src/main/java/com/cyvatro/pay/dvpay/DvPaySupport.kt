/*
 * Saves a Sku for channel 26 and later uses it to create an order if the channel 26 subscription
 * is signed. saveDvPaySku writes the Sku as JSON through PayLocalConfig. checkAndCreateDvPayOrder
 * reads JSON from the key_last_dv_pay_sku preference, checks login and renewal, and reports
 * events. It then hands any created order id to DvPayManager for polling.
 */
package com.cyvatro.pay.dvpay

import com.google.gson.Gson
import com.cyvatro.pay.base.PayLocalConfig
import com.tools.pay.PaySdk
import com.tools.pay.entity.CommonPayReq
import com.tools.pay.entity.Sku
import com.drasarex.report.sdk.XHReportSdk

/**
 * DV-Pay 续约持久化与探测入口：
 * - saveDvPaySku：渠道 26 时以 JSON 暂存 Sku；
 * - checkAndCreateDvPayOrder：读取暂存的 Sku，已签约时补建订单。
 */
internal object DvPaySupport {
    /**
     * 仅暂存渠道 26 待续约的 Sku。
     */
    fun saveDvPaySku(
        payChannel: Int,
        sku: Sku
    ) {
        // Either the passed channel or the Sku's own channel may be 26. Other Skus are not saved,
        // and an earlier saved one is kept.
        if (payChannel == 26 || sku.payChannel == 26) {
            PayLocalConfig.saveLastDvPaySku(gson.toJson(sku))
            sku.name
        }
    }

    /** 渠道 26 时清除暂存的 Sku */
    fun clearDvPaySku(payChannel: Int) {
        if (payChannel == 26) {
            PayLocalConfig.saveLastDvPaySku(null)
        }
    }

    /**
     * One Gson instance serves both the save and the parse.
     */
    private val gson = Gson()

    /** 读取暂存的 Sku，登录后查询续约状态，已签约则补建订单 */
    suspend fun checkAndCreateDvPayOrder() {
        val skuJson =
            try {
                // A missing context, a read failure or a parse failure ends the call quietly, with
                // no event.
                PayLocalConfig.getPreferences(PayLocalConfig.application?.applicationContext ?: return)
                    .getString("key_last_dv_pay_sku", null)
            } catch (_: Throwable) {
                null
            } ?: return
        val sku =
            try {
                gson.fromJson(skuJson, Sku::class.java)
            } catch (_: Throwable) {
                null
            } ?: return
        // When not logged in, the saved Sku stays for a later call.
        if (!PaySdk.isLogin()) return
        // 查询渠道 26 的续约状态
        val subscribeInfo = PaySdk.querySubscribeInfo(26)
        // A null response counts as not signed.
        val isSigned =
            subscribeInfo != null &&
                (
                    subscribeInfo.renewalStatus == 1 ||
                        subscribeInfo.isRenewal
                )
        XHReportSdk.reportEvent(
            "dv_pay_launcher_check_sign_behavior",
            mapOf("signed" to isSigned.toString())
        )
        if (isSigned) {
            // 已续约，创建订单
            val currencyCode = sku.currencyCode ?: return
            val createResponse =
                PaySdk.createSkuPayOrder(
                    sku.id,
                    emptyMap(),
                    currencyCode
                )
            // Only a CommonPayReq result yields an order id.
            val payOrderId =
                when (
                    val result = createResponse?.result
                ) {
                    is CommonPayReq -> result.payOrderId
                    else -> null
                }
            XHReportSdk.reportEvent(
                "dv_pay_launcher_create_order_behavior",
                mapOf("isSuccess" to (!payOrderId.isNullOrEmpty()).toString())
            )
            // An empty id is stored too, and DvPayManager treats it as nothing pending.
            if (payOrderId != null) {
                DvPayManager.pendingPayOrderId = payOrderId
            }
        }
    }
}
