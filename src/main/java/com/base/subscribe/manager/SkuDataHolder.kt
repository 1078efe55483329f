package com.base.subscribe.manager

import app.subscribe.sub.AppLogger
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Products of each paywall page, loaded through PaySdk and kept for the process.
 */
object SkuDataHolder {
    private const val TAG = "SkuDataHolder"

    private val pages = ConcurrentHashMap<String, List<ProductEntity>>()

    /** Whether a SKU whose external JSON is empty may still be listed. */
    @Volatile
    private var allowExternalEmpty = true

    fun setAllowExternalEmpty(allow: Boolean) {
        allowExternalEmpty = allow
    }

    fun isLocalMultiHadData(page: String): Boolean = !pages[page].isNullOrEmpty()

    fun getLocalData(page: String): List<ProductEntity>? = pages[page]

    fun saveLocalData(page: String, products: List<ProductEntity>) {
        pages[page] = products
    }

    /**
     * Builds the product of a SKU; skuType "2" is an auto-renewing subscription.
     */
    fun createNewSkuDetail(
        renewal: Boolean,
        skuType: String,
        sku: Sku,
        payConfig: PayChanelConfig,
        autoRenew: Boolean
    ): ProductEntity {
        return ProductEntity(sku, isRenewal = renewal || autoRenew || skuType == "2", skuTag = tagOf(sku))
    }

    /** SKUs of one product share name, type and prices across channels. */
    private fun tagOf(sku: Sku): String = "${sku.name}_${sku.skuType}_${sku.price}_${sku.showPrice}"

    /**
     * Queries a page's SKUs in the configured channels, groups them into products (first
     * channel's SKU shown) and selects the first default one.
     */
    suspend fun loadProducts(page: String, config: PayChanelConfig): List<ProductEntity> {
        val skus = PaySdk.queryProducts(page, config.payChannels)
        val byTag = LinkedHashMap<String, ProductEntity>()
        for (sku in skus) {
            if (!allowExternalEmpty && sku.external.isNullOrEmpty()) continue
            val tag = tagOf(sku)
            AppLogger.log(TAG, "sku ${sku.id} tag = $tag")
            val entity = byTag[tag]
            if (entity == null) {
                byTag[tag] = createNewSkuDetail(sku.skuType == 2, sku.skuType.toString(), sku, config, false)
            } else {
                entity.putPaySku(sku.payChannel, sku)
            }
            if (sku.payChannel == 0 && wxDefault(sku)) byTag[tag]?.isDefaultSelectedWxPay = true
        }
        val products = byTag.values.toList()
        val selected = products.firstOrNull { it.sku.defaultSelected } ?: products.firstOrNull()
        selected?.apply {
            isCurrentSelected = true
            isXhDefaultSelected = true
        }
        if (products.isNotEmpty()) saveLocalData(page, products)
        return products
    }

    private fun wxDefault(sku: Sku): Boolean = try {
        JSONObject(sku.external ?: "{}").optBoolean("wxDefault", false)
    } catch (e: Exception) {
        false
    }
}
