/*
 * Merges a Sku into a tag-keyed map of product entities. A known tag always gets the Sku added
 * under its pay channel. An unknown tag creates a new entity only when the map is empty; if other
 * tags are present, the Sku is not stored.
 */
package app.subscribe.sub

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuEntityUpdater(
    private val skuMap: ConcurrentHashMap<String, ProductEntity>,
    private val sku: Sku,
    private val entityRef: Ref.ObjectRef<ProductEntity?>,
    private val renewal: Boolean,
    private val skuType: String,
    private val payConfig: PayChanelConfig,
    private val autoRenew: Boolean
) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        if (skuMap.containsKey(skuTag)) {
            skuMap[skuTag]?.putPaySku(sku.payChannel, sku)
        } else {
            if (skuMap.isEmpty()) {
                val entity = SkuDataHolder.createNewSkuDetail(
                    renewal,
                    skuType,
                    sku,
                    payConfig,
                    autoRenew
                )
                // The caller can read the created entity from entityRef after invoke returns.
                entityRef.element = entity
                entityRef.element?.let { skuMap[skuTag] = it }
            }
        }
    }
}
