// Stand-in for the pay SDK client (com.tools.pay.PaySdk): billing, account, subscription and
// config calls of a service that can't be had. It answers as for a device that has never paid
// (logged in only once the app reports a login, then a plain user): not VIP, not subscribed, orders unpaid,
// payments and test VIP days refused. Products and the package config come from
// assets/pay_stand_in.json so screens have items.
package com.tools.pay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.tools.pay.entity.CommonPayReq
import com.tools.pay.entity.PayOrderStatus
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.Sku
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.entity.User
import com.tools.pay.net.ApiResponse
import com.tools.pay.net.Message
import com.tools.pay.platform.DVPayCallback
import com.tools.pay.platform.PayCallback

object PaySdk {
    private const val TAG = "PaySdk"
    /** Code of every refused server call: the service is not reachable. */
    const val CODE_UNAVAILABLE = -1

    /** The application context (IPlatform casts it to Application). */
    lateinit var context: Context
        private set

    var config: PayConfig? = null
        private set

    private var dvPayCallback: DVPayCallback? = null

    fun init(app: Application, config: PayConfig) {
        context = app
        this.config = config
        Log.d(TAG, "init env=${config.env} debug=${config.isDebug}")
    }

    fun isInitialized(): Boolean = this::context.isInitialized

    private fun unavailable(): Message = Message(CODE_UNAVAILABLE, "pay service unavailable")

    // ---- account ----

    private fun accountPrefs() = context.getSharedPreferences("pay_sdk_account", Context.MODE_PRIVATE)

    /** Logged in from the app's report of a login (onLoginSuccess) until clearAll. */
    fun isLogin(): Boolean = isInitialized() && accountPrefs().getBoolean("logged_in", false)

    fun isVip(): Boolean = false

    /** The logged-in account: a plain user (no nickname, never VIP); null when logged out. */
    suspend fun queryUser(): User? = if (!isLogin()) null else
        com.google.gson.Gson().fromJson("{\"userId\":\"" + accountPrefs().getString("user_id", "") + "\"}", User::class.java)

    fun onLoginSuccess() {
        if (isInitialized()) accountPrefs().edit().putBoolean("logged_in", true)
            .putString("user_id", java.util.UUID.randomUUID().toString()).apply()
    }

    /** Forgets the logged-in account. */
    fun clearAll() {
        if (isInitialized()) accountPrefs().edit().clear().apply()
    }

    /** Test VIP days are granted by the server only; the stand-in grants none. */
    suspend fun addVipDay(key: String, secret: String): Boolean = false

    // ---- products and orders ----

    /** The products of a paywall page offered in the given channels. */
    suspend fun queryProducts(page: String, payChannels: List<Int>): List<Sku> {
        if (!isInitialized()) return emptyList()
        return LocalPayData.skus(context, page, payChannels)
    }

    /** Starts paying for a product; the stand-in can't reach the billing service, so it fails. */
    fun pay(activity: Activity, sku: Sku, payChannel: Int, callback: PayCallback) {
        Log.d(TAG, "pay ${sku.id} channel=$payChannel refused: service unavailable")
        callback.onFail(CODE_UNAVAILABLE, "pay service unavailable")
    }

    suspend fun createSkuPayOrder(skuId: String, params: Map<String, Any?>, currencyCode: String): ApiResponse<CommonPayReq>? =
        ApiResponse(unavailable(), null)

    suspend fun queryPayOrderStatus(payOrderId: String): PayOrderStatus? = PayOrderStatus(false)

    // ---- subscriptions ----

    suspend fun isOnSubscribe(): Boolean = false

    suspend fun querySubscribeInfo(payChannel: Int): SubscribeInfo? = null

    suspend fun querySubscribeRecords(): List<SubscribeRecord> = emptyList()

    suspend fun cancelSubscribeBySubId(subId: Long): ApiResponse<Any>? = ApiResponse(unavailable(), null)

    fun registerDVPayCallback(callback: DVPayCallback) {
        dvPayCallback = callback
    }

    // ---- config ----

    suspend fun queryPkgConfig(): PkgConfig? {
        if (!isInitialized()) return null
        return LocalPayData.pkgConfig(context)
    }

    // ---- activity hand-offs (results of pay pages that never open here) ----

    @JvmStatic
    fun handleActivityTask(activity: Activity) {}

    @JvmStatic
    fun handleAlternateActivityTask(activity: Activity) {}
}
