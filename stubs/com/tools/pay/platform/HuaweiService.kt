// Stand-in for the pay SDK's wrapper of Huawei HMS IAP and Account (com.tools.pay.platform
// .HuaweiService). HMS can't be had: the environment check fails as on a device without HMS Core,
// nothing is ready, purchases and sign-in fail, and no products or owned items are found.
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.tools.pay.LoginListener

internal object HuaweiService {
    /** A product the HMS catalogue would describe. */
    class ProductInfo(val productId: String)

    private fun missing() = ClassNotFoundException("com.huawei.hms.iap.Iap")

    val isReady: Boolean get() = false

    fun checkEnvironment(callback: (Result<Boolean>) -> Unit) {
        callback(Result.failure(missing()))
    }

    fun resolveError(e: Throwable?) {}

    fun purchase(
        activity: Activity, productId: String, priceType: Int, customData: String?,
        callback: (Result<Unit>, String?) -> Unit
    ) {
        callback(Result.failure(missing()), null)
    }

    fun signIn(activity: Activity, listener: LoginListener?) {
        listener?.onError(-1, "", "HMS unavailable")
    }

    suspend fun queryProducts(priceType: Int, productIds: List<String>): List<ProductInfo> = emptyList()

    suspend fun queryOwnedProductIds(priceType: Int): List<String> = emptyList()

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    fun showSubscriptions(activity: Activity, productId: String?) {}
}
