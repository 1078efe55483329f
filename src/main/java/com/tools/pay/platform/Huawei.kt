/*
 * Routes payments, sign-in, owned-purchase queries and product lookups for payment channel 5 to
 * HuaweiService, and turns the results into SDK callbacks and report events. Before each purchase
 * or ownership query, the sku type is mapped to a price type: 1 becomes 1, 3 becomes 0, and
 * anything else becomes 2. The same price types group skus when product details are fetched.
 * configureSkus runs the shared setup first. When automatic lookup is on, it then queries each
 * group and stores the returned product info on the matching Sku objects.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.jos.JosApps
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.Reporter
import com.tools.pay.entity.Sku
import com.tools.pay.R

object Huawei : IPlatform {
    override val payChannel: Int get() = 5

    fun checkEnv(openHuaweiLoginPage: Boolean = false, callback: (Result<Boolean>) -> Unit) {
        HuaweiService.checkEnvironment { result ->
            callback(result)
            val e = result.exceptionOrNull()
            // The callback gets the result first. resolveError runs whenever the page was
            // requested and the error is not a ClassNotFoundException, which also covers a success
            // where e is null.
            if (openHuaweiLoginPage && e !is ClassNotFoundException) {
                HuaweiService.resolveError(e)
            }
        }
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        val activity = request.activity
        val thirdSkuId = request.sku.thirdSkuId.orEmpty()
        // A null thirdSkuId becomes empty through orEmpty and is rejected here. Any missing
        // prerequisite fails with -99 before a purchase starts.
        if (activity == null || thirdSkuId.isEmpty() || !HuaweiService.isReady) {
            callback.onFail(-99, PaySdk.context.getString(R.string.pay_sdk_huawei_param_fail))
            return
        }

        // Maps the sku type to the Huawei price type
        val priceType = when (request.sku.skuType) {
            // For example, a type 3 sku is bought with price type 0, and type 2 or any unknown
            // type uses price type 2.
            1 -> 1
            3 -> 0
            else -> 2
        }

        HuaweiService.purchase(activity, thirdSkuId, priceType, request.customData) { result, orderStr ->
            if (result.isSuccess) {
                Reporter.onEvent("pay_hw_suc")
                callback.onSuccess()
            } else {
                val e = result.exceptionOrNull()
                if (e is IapApiException) {
                    // Only these three status codes get their own event and a localized message.
                    // For 60051, priceType 2 selects the subscription wording.
                    val errorMsg = when (e.statusCode) {
                        60000 -> {
                            Reporter.onEvent("pay_hw_cancel")
                            PaySdk.context.getString(com.tools.pay.R.string.pay_sdk_failed_to_pay_user_cancel)
                        }

                        60050 -> {
                            Reporter.onEvent("pay_hw_fail_not_login")
                            PaySdk.context.getString(R.string.pay_sdk_huawei_not_login)
                        }

                        60051 -> {
                            Reporter.onEvent("pay_hw_fail_owned")
                            PaySdk.context.getString(
                                if (priceType == 2) R.string.pay_sdk_huawei_owned_sub
                                else R.string.pay_sdk_huawei_owned
                            )
                        }

                        else -> {
                            // The event name carries the raw code, so status 123 reports
                            // pay_hw_fail_123. The message passed on is null.
                            Reporter.onEvent("pay_hw_fail_${e.statusCode}")
                            null
                        }
                    }
                    callback.onFail(e.statusCode, errorMsg, orderStr)
                } else {
                    // Errors that are not IapApiException use code -1 with no message, but still
                    // pass on the order string.
                    callback.onFail(-1, null, orderStr)
                }
            }
        }
    }

    override fun login(request: LoginRequest, listener: LoginListener?) {
        val activity = request.activity
        // A finishing or destroyed activity cannot host sign-in, so it fails with -99 instead.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            HuaweiService.signIn(activity, listener)
        } else {
            listener?.onError(-99,"", PaySdk.context.getString(R.string.pay_sdk_huawei_auth_fail))
        }
    }

    override suspend fun configureSkus(autoQueryThirdSku: Boolean, skus: List<Sku>) {
        // The base setup runs even when automatic lookup is off.
        super.configureSkus(autoQueryThirdSku, skus)
        if (!autoQueryThirdSku) {
            return
        }

        val channelSkus = skus.filter { it.payChannel == payChannel }
        if (channelSkus.isEmpty()) {
            return
        }

        // Each group is queried with its own price type. A null thirdSkuId is sent as an empty
        // string, and an empty group sends no query.
        val subs = channelSkus.filter { it.skuType == 2 }
        attachThirdSkuInfo(channelSkus, 2, subs.map { it.thirdSkuId ?: "" })

        val products = channelSkus.filter { it.skuType == 3 }
        attachThirdSkuInfo(channelSkus, 0, products.map { it.thirdSkuId ?: "" })

        val vips = channelSkus.filter { it.skuType == 1 }
        attachThirdSkuInfo(channelSkus, 1, vips.map { it.thirdSkuId ?: "" })
    }

    /**
     * Uses the same mapping as pay, so sku type 3 queries price type 0.
     */
    suspend fun queryOwnedPurchases(skuType: Int): List<String> {
        return HuaweiService.queryOwnedProductIds(
            when (skuType) {
                1 -> 1
                3 -> 0
                else -> 2
            }
        )
    }

    suspend fun queryOwnedSubscriptions(): List<String> {
        // Gives the same result as queryOwnedPurchases with any sku type other than 1 or 3.
        return HuaweiService.queryOwnedProductIds(2)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        HuaweiService.handleActivityResult(activity, requestCode, resultCode, data)
    }

    fun openSubscriptionPage(activity: Activity, productId: String? = null) {
        HuaweiService.showSubscriptions(activity, productId)
    }

    fun checkHMSCore(activity: Activity) {
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, HuaweiUpdateCallback(activity))
    }

    /**
     * Each returned product is attached to the first sku in the whole channel list whose
     * thirdSkuId equals its productId. The match is not limited to the queried group, and products
     * with no match are dropped.
     */
    suspend fun attachThirdSkuInfo(channelSkus: List<Sku>, priceType: Int, productIds: List<String>) {
        if (productIds.isEmpty()) {
            return
        }

        val results = HuaweiService.queryProducts(priceType, productIds)
        for (thirdSkuInfo in results) {
            channelSkus.firstOrNull { it.thirdSkuId == thirdSkuInfo.productId }?.thirdSku = thirdSkuInfo
        }
    }
}
