/*
 * Logs each product tag it receives under the MultProductFragment tag.
 */
package app.subscribe.sub

object SkuTagLogger : (String) -> Unit {
    override fun invoke(skuTag: String) {
        AppLogger.log("MultProductFragment", "updatePayWay() 当前商品的特征值 => $skuTag")
    }
}
