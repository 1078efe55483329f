package com.base.subscribe

import android.os.Build
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PaySdkManager {
    /** Channels asked for a subscription when the caller names none: Huawei, Alipay, DV, WeChat. */
    private val subscribeChannels = listOf(5, 1, 26, 0)

    /**
     * Loads a page's products ahead of time into SkuDataHolder; returns how many were found.
     */
    suspend fun perLoadProduct(page: String, payChannels: List<Int>): Int {
        val products: List<ProductEntity> = SkuDataHolder.loadProducts(page, PayChanelConfig(payChannels))
        return products.size
    }

    /** Honor pay is offered only on Honor devices. */
    fun isSupportHonorPay(): Boolean = Build.MANUFACTURER.equals("honor", ignoreCase = true)

    /**
     * The subscription in the given channel, or with null the first one found in any channel.
     */
    suspend fun querySubscribeInfo(payChannel: Int?): SubscribeInfo? {
        if (payChannel != null) return PaySdk.querySubscribeInfo(payChannel)
        for (channel in subscribeChannels) {
            PaySdk.querySubscribeInfo(channel)?.let { return it }
        }
        return null
    }

    /**
     * Test VIP days live on the billing server, which removes them; onDone runs on the main
     * thread afterwards.
     */
    fun clearTestVip(onDone: () -> Any?) {
        MainScope().launch {
            withContext(Dispatchers.IO) { PaySdk.clearAll() }
            onDone()
        }
    }
}
