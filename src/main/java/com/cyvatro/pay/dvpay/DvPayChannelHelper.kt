/*
 * Holds the fixed channel numbers for DV pay: a candidate list, a membership test and a
 * per-product choice.
 */
package com.cyvatro.pay.dvpay

import com.base.subscribe.bean.ProductEntity

/** DV 支付渠道辅助方法。 */
internal object DvPayChannelHelper {
    /** 候选支付渠道列表。 */
    fun getChannelList(): List<Int> = listOf(1, 0, 26)

    /** 判断渠道集合是否包含渠道 1、18 或 26。 */
    fun hasSupportedChannel(channels: Set<Int>): Boolean =
        channels.contains(1) || channels.contains(18) || channels.contains(26)

    /** 根据商品支持的渠道选择支付渠道：优先 18，其次 26，否则默认 1 */
    fun pickPayChannel(productEntity: ProductEntity?): Int {
        // A null product or channel set, or one with neither 18 nor 26, gives 1. For example, {26,
        // 18} gives 18.
        var payChannel = 1
        productEntity?.supportPayChannel()?.let { channelSet ->
            if (channelSet.contains(18)) {
                payChannel = 18
            } else if (channelSet.contains(26)) {
                payChannel = 26
            }
        }
        return payChannel
    }
}
