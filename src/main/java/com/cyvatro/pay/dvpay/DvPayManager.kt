/*
 * Polls the payment status for pendingPayOrderId, which DvPaySupport fills after creating an
 * order. On success it clears both the saved DV pay Sku and the id.
 */
package com.cyvatro.pay.dvpay

import com.cyvatro.pay.base.PayLocalConfig
import com.tools.pay.PaySdk
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * DV-Pay 待确认订单的状态轮询。
 */
object DvPayManager {
    /** 待查询的支付订单号（置空写 ""） */
    var pendingPayOrderId: String = ""

    /** 轮询订单支付状态，至多查询 5 次；支付成功时清除暂存的 Sku 与订单号 */
    suspend fun tryFetchDvPayOrderStatus(): Boolean {
        // 在 IO 调度器上轮询
        return withContext(Dispatchers.IO) {
            // An empty id means nothing is pending, so no query is made.
            if (pendingPayOrderId.isEmpty()) return@withContext false
            var count = 0
            var orderStatus = PaySdk.queryPayOrderStatus(pendingPayOrderId)
            // A null status counts as not yet paid.
            while (orderStatus?.isPaySuccess != true) {
                count++
                if (count >= 5) return@withContext false
                // Waits 2 s before queries 2 and 3 and 3 s before queries 4 and 5. That is at most
                // 5 queries over about 10 s.
                val delayDuration: Duration = if (count < 3) 2000.milliseconds else 3000.milliseconds
                delay(delayDuration)
                orderStatus = PaySdk.queryPayOrderStatus(pendingPayOrderId)
            }
            PayLocalConfig.saveLastDvPaySku(null)
            pendingPayOrderId = ""
            true
        }
    }
}
