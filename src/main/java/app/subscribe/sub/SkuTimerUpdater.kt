/*
 * Decides, per countdown tag, whether a product entity joins the list and map, and sets its
 * default selection. The first pass resets the timer start and always adds the entity. Later
 * passes store the current time as the start and, when checkTimer is set, skip the entity if the
 * timer check holds. hasDefault is shared across calls, so among updaters using one ref only the
 * first entity with defaultSelected stays selected.
 */
package app.subscribe.sub

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuTimerUpdater(
    private val isInitial: Boolean,
    private val entities: ArrayList<ProductEntity>,
    private val entity: ProductEntity,
    private val entityMap: ConcurrentHashMap<String, ProductEntity>,
    private val skuTagRef: Ref.ObjectRef<String?>,
    private val hasDefault: Ref.BooleanRef,
    private val sku: Sku,
    private val checkTimer: Boolean,
    private val external: SkuExternal
) : (String) -> Unit {
    override fun invoke(timerTag: String) {
        AppLogger.log("SkuDataHolder", "当前sku的倒计时特征值 = $timerTag")
        if (isInitial) {
            // 第一次添加时，将当前时间设置为开始时间
            ProductDownTimeManager.resetStartTime(timerTag)

            entities.add(entity)
            // skuTagRef must already hold a tag here; a null element throws NullPointerException.
            entityMap[skuTagRef.element!!] = entity

            // 商品是否默认选中
            if (!hasDefault.element) {
                entity.isCurrentSelected = sku.defaultSelected
                if (entity.isCurrentSelected) {
                    // 消费者默认选中的具体商品
                    entity.isXhDefaultSelected = true
                    hasDefault.element = true
                }
            } else {
                // Once a default exists, every later entity is forced unselected.
                entity.isCurrentSelected = false
                entity.isXhDefaultSelected = false
            }
        } else {
            val instance = System.currentTimeMillis()

            // 记录当前时间为开始时间
            val manager = ProductDownTimeManager
            manager.saveStartTime(timerTag, instance)

            if (checkTimer) {
                var timeKey = false
                val spStartTime = manager.getStartTime(timerTag)
                AppLogger.log("SkuDataHolder", "spStartTime = $spStartTime")

                // With no stored start (-1), the check measures interval hours from now. For
                // example, interval 2 gives instance + 7,200,000 ms, which is not behind the clock
                // read just after, so timeKey is true.
                timeKey = if (spStartTime == -1L) {
                    (external.interval * 3600000L + instance) >= System.currentTimeMillis()
                } else {
                    manager.isTimeEnd(timerTag,external.interval)
                }

                // A true timer check returns early, so the entity is neither listed nor mapped and
                // its selection flags stay untouched.
                if (timeKey) {
                    return
                }
            }

            entities.add(entity)
            entityMap[skuTagRef.element!!] = entity

            // 商品是否默认选中
            if (!hasDefault.element) {
                entity.isCurrentSelected = sku.defaultSelected
                if (entity.isCurrentSelected) {
                    hasDefault.element = true
                    // 消费者默认选中的具体商品
                    entity.isXhDefaultSelected = true
                }
            } else {
                entity.isXhDefaultSelected = false
                entity.isCurrentSelected = false
            }
        }
    }
}
