/*
 * Merges a Sku into a map of product entities keyed by tag. For a known tag, the Sku is added
 * under its pay channel unless the entity's own Sku already uses that channel. For an unknown tag,
 * a new entity is created only while the map is empty, and it is published through both entityRef
 * and the map; otherwise nothing changes.
 */
package app.subscribe.sub

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuChannelUpdater(
    private val skuMap: ConcurrentHashMap<String, ProductEntity>,
    private val sku: Sku,
    private val entityRef: Ref.ObjectRef<ProductEntity?>,
    private val renewal: Boolean,
    private val skuType: String,
    private val payConfig: PayChanelConfig,
    private val autoRenew: Boolean
) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        val internal = skuMap.containsKey(skuTag)
        if (internal) {
            val entity: ProductEntity? = skuMap[skuTag]
            // When the map holds null for the tag, entity is null and the putPaySku call is
            // skipped.
            if (sku.payChannel != entity?.sku?.payChannel) {
                entity?.putPaySku(sku.payChannel, sku)
            }
        } else {
            if (skuMap.isEmpty()) {
                val entity = SkuDataHolder.createNewSkuDetail(
                    renewal,
                    skuType,
                    sku,
                    payConfig,
                    autoRenew
                )
                entityRef.element = entity
                entityRef.element?.let { skuMap[skuTag] = it }
            }
        }
    }
}
