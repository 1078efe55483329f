package com.base.subscribe.bean

import com.tools.pay.entity.Sku

/**
 * One product of a paywall page. The same product is sold in several pay channels, each with its
 * own SKU; sku is the one shown (the first channel's).
 */
class ProductEntity(
    var sku: Sku,
    /** Auto-renewing subscription. */
    val isRenewal: Boolean = sku.skuType == 2,
    val skuTag: String = "",
) {
    var isCurrentSelected: Boolean = false
    var isXhDefaultSelected: Boolean = false
    /** WeChat is the preselected channel when the product has several. */
    var isDefaultSelectedWxPay: Boolean = false

    private val paySkus = LinkedHashMap<Int, Sku>().apply { put(sku.payChannel, sku) }

    fun putPaySku(payChannel: Int, sku: Sku) {
        paySkus[payChannel] = sku
    }

    /** The SKU to pay with in a channel; null when the product isn't sold there. */
    fun getPaySku(payChannel: Int): Sku? = paySkus[payChannel]

    fun supportPayChannel(): Set<Int>? = paySkus.keys.toSet()

    fun isSubProduct(): Boolean = isRenewal

    val isOnceProduct: Boolean get() = !isRenewal

    /** The renewal period text, e.g. "月". */
    val renewalPeriod: String get() = sku.renewalPeriod ?: ""

    companion object {
        /** Whether key is one of keys (a product tag filter). */
        @JvmStatic
        fun matchKey(key: String, keys: Array<String>): Boolean = keys.contains(key)
    }
}
