/*
 * Declares what every payment platform must provide (pay and login with callbacks) and adds shared
 * default helpers. configureSkus fills coin amounts for type-3 SKUs from their external JSON.
 * Lifecycle callbacks live in a companion map keyed by platform instance, because an interface
 * cannot hold state; resetLifecycleCallbacks unregisters them and drops the entry.
 * withNextResumedAfterStopped suspends until a given activity has stopped and then resumed, runs a
 * block and returns its result.
 */
package com.tools.pay.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 支付平台抽象接口：所有三方支付实现均需遵循统一的能力协定
 */
interface IPlatform {

    /** 当前平台对应的支付通道标识 */
    val payChannel: Int

    /** 可选初始化钩子，提供平台级的准备逻辑 */
    fun init(context: Context) {
        // 默认空实现，由具体平台按需覆盖
    }

    /**
     * 根据后端返回的 SKU 列表补充本地字段：类型为 3 的 SKU 从 [Sku.external] 的 JSON 中读取金币数量，
     * 解析失败时忽略
     */
    suspend fun configureSkus(autoQueryThirdSku: Boolean, skus: List<Sku>) {
        skus.forEach { sku ->
            if (sku.skuType == 3) {
                // A parse failure skips only this SKU and leaves its coin fields unchanged, while
                // the loop carries on with the rest.
                runCatching {
                    val json = JSONObject(sku.external.orEmpty())
                    // optLong yields 0 when a key is absent, so a JSON with only "coin" sets
                    // bonusCoin to 0.
                    sku.coin = json.optLong("coin", 0L)
                    sku.bonusCoin = json.optLong("bonusCoin", 0L)
                }
            }
        }
    }

    /**
     * 发起支付，平台需通过回调返回结果
     */
    fun pay(request: PayRequest, callback: PayCallback)

    /**
     * 登录操作
     */
    fun login(request: LoginRequest, listener: LoginListener?)

    /** 当前平台持有的生命周期监听，按平台实例保存在 [callbacksByPlatform] 中 */
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks?
        get() = callbacksByPlatform[this]
        set(value) {
            // A null assignment removes the entry, because ConcurrentHashMap does not accept null
            // values.
            if (value == null) callbacksByPlatform.remove(this) else callbacksByPlatform[this] = value
        }

    /** 释放平台级生命周期监听 */
    fun resetLifecycleCallbacks(activity: Activity? = null) {
        // Unregistering needs the Application, taken from the activity if given, otherwise from
        // PaySdk.context.
        lifecycleCallbacks?.let { ((activity?.applicationContext ?: PaySdk.context) as Application).unregisterActivityLifecycleCallbacks(it) }
        lifecycleCallbacks = null
    }

    /**
     * 等待目标 Activity 先进入 stopped、再次 resumed 后执行 [block] 并返回其结果
     */
    suspend fun <R> withNextResumedAfterStopped(activity: Activity, block: () -> R): R {
        return suspendCancellableCoroutine { c ->
            val app = activity.applicationContext as Application
            // Despite its name, this flag is set on stop. A resume that arrives before any stop is
            // ignored, so only a stop followed by a resume runs the block.
            var resumed = false
            var callbacks: Application.ActivityLifecycleCallbacks? = null

            fun unregister() {
                callbacks?.let { app.unregisterActivityLifecycleCallbacks(it) }
                callbacks = null
            }

            val observer = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(current: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(current: Activity) {}
                override fun onActivityPaused(current: Activity) {}
                override fun onActivitySaveInstanceState(current: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(current: Activity) {}

                override fun onActivityResumed(current: Activity) {
                    if (current == activity && resumed) {
                        unregister()
                        // Exceptions from block become a failed result and are rethrown at the
                        // suspension point. The isActive check skips resuming after cancellation.
                        if (c.isActive) c.resumeWith(runCatching { block() })
                    }
                }

                override fun onActivityStopped(current: Activity) {
                    if (current == activity) resumed = true
                }
            }
            callbacks = observer

            app.registerActivityLifecycleCallbacks(observer)
            // Cancellation unregisters the observer, so an abandoned wait leaves no listener
            // registered.
            c.invokeOnCancellation { unregister() }
        }
    }

    companion object {
        /**
         * This map is shared by all platform instances; the concurrent map lets them be set and
         * read from any thread.
         */
        val callbacksByPlatform = ConcurrentHashMap<IPlatform, Application.ActivityLifecycleCallbacks>()
    }
}
