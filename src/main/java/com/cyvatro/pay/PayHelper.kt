/*
 * Gathers the app's subscription checks in one singleton. queryUser takes the user from the pay
 * SDK, caches it in PayLocalConfig and notifies onUserUpdated. isVipActive reads that cache and
 * asks the SDK only when nothing is cached. The gate methods pass a caller through when it is VIP
 * or still has free uses, and otherwise open SubMultiProductsActivity.
 */
package com.cyvatro.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.base.subscribe.PaySdkManager
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import com.cyvatro.pay.sp.BaseSharedPrefs
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.tools.pay.PaySdk
import com.tools.pay.PushMessageHandler
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.PushMessage
import com.tools.pay.entity.User
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

object PayHelper {
    /** The helper itself, for callers that reach it through an instance. */
    @JvmField
    val instance: PayHelper = this

    var enabled = true
    /**
     * A CONFLATED channel keeps only the newest unread event, so a send replaces any pending one.
     * With receiveAsFlow, each event reaches only one collector.
     */
    val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    var onPaySuccess: (() -> Unit)? = null
    var onUserUpdated: (() -> Unit)? = null
    var onPayCancel: (() -> Unit)? = null
    var payEventListener: ((Any?, Any?, Any?, Any?) -> Unit)? = null
    var onPayPageShown: (() -> Unit)? = null
    var payResultListener: ((Any?) -> Unit)? = null
    /** Opens the message list from a notification; set by the app. */
    var messageClickCallback: ((Activity) -> Unit)? = null

    /** The same event listener as payEventListener (event, key, value, type). */
    var paymentCallback: ((Any?, Any?, Any?, Any?) -> Unit)?
        get() = payEventListener
        set(value) {
            // Both aliases write the one shared listener, so setting either replaces whatever the
            // other set.
            payEventListener = value
        }

    /** The same event listener as payEventListener (event, key, value, type). */
    var eventCallback: ((Any?, Any?, Any?, Any?) -> Unit)?
        get() = payEventListener
        set(value) {
            payEventListener = value
        }

    class InitSubPay : PushMessageHandler {
        override fun onNewMessage(pushMessage: PushMessage) {
            pushMessage.toString()
        }

        override fun onNotificationClick(pushMessage: PushMessage) {
            pushMessage.toString()
        }
    }

    /**
     * A non-null SDK result is saved and announced. A null result falls back to the cached user
     * without notifying, so the return is null only when both are null.
     */
    suspend fun queryUser(): User? {
        var user: User? = PaySdk.queryUser()
        if (user != null) {
            PayLocalConfig.saveUser(user)
            onUserUpdated?.invoke()
        } else if (PayLocalConfig.getUser() != null) {
            user = PayLocalConfig.getUser()
        }
        return user
    }

    suspend fun preLoadProductPages() {
        try {
            // Both page loads run at once. If either throws, coroutineScope cancels the other and
            // rethrows into the catch below, so this method returns normally.
            coroutineScope {
                val skusPage1 = async {
                    val skus = DvPayChannelHelper.getChannelList()
                    PaySdkManager.perLoadProduct("page1", skus)
                }
                val skusPage2 = async {
                    val skus = DvPayChannelHelper.getChannelList()
                    PaySdkManager.perLoadProduct("page2", skus)
                }
                "preLoadProduct skusPage1: ${skusPage1.await()}, skusPage2: ${skusPage2.await()}"
            }
        } catch (e : Exception) {
            e.message
        }
    }

    /** isVipActive() read as a property. */
    @get:JvmName("isVipActiveNow")
    val isVipActive: Boolean
        get() = isVipActive()

    @JvmStatic
    fun isVipActive(): Boolean {
        val user = PayLocalConfig.getUser()
        return if (user != null) {
            // The expiry must still lie in the future. With an expiry 1000 ms ahead the difference
            // is 1000 and the user counts as VIP; an expiry equal to now gives 0, so the user does
            // not.
            user.isVip && user.vipExpireTimeTimestamp - System.currentTimeMillis() > 0
        } else {
            PaySdk.isVip()
        }
    }

    fun runStartAndDelayEnd(onStart: () -> Unit, onEnd: () -> Unit) {
        onStart()
        // onStart runs at once on the caller's thread. onEnd runs on the main handler 2000 ms
        // later, whatever thread called.
        UiRunner.mainHandler.postDelayed({ onEnd() }, 2000)
    }

    suspend fun queryExtraConfig(): String? {
        // Gives null when there is no config or the config has no ext.
        val config: PkgConfig? = PaySdk.queryPkgConfig()
        val ext = config?.ext
        return ext
    }

    /** Opens the paywall. */
    fun openPayPage(context: Context) {
        context.startActivity(
            Intent(context, SubMultiProductsActivity::class.java)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    /** Opens the paywall; source names the feature that asked for it. */
    fun showPayPage(context: Context, source: String?) {
        openPayPage(context)
    }

    @JvmStatic
    fun runIfVipOrPay(context: Context, block: (() -> Unit)?) {
        if (isVipActive()) {
            block?.invoke()
        } else {
            context.startActivity(
                Intent(context, SubMultiProductsActivity::class.java)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun checkFreeUseWithFallback(
        context: Context,
        source: String,
        nextCallback: (Boolean) -> Unit,
        payAction: (() -> Unit)? = null,
        enableFreeUse: Boolean = true
    ) = checkFreeUseOrPay(context, source, nextCallback, payAction, enableFreeUse)

    @JvmStatic
    fun checkFreeUseOrPay(
        context: Context,
        source: String,
        nextCallback: (Boolean) -> Unit,
        payAction: (() -> Unit)? = null,
        enableFreeUse: Boolean = true
    ) {
        // The free-use preferences are opened lazily on first access
        val prefs: BaseSharedPrefs = FreeUseCountSp.instance
        if (prefs.preferences == null) {
            // The preferences are stored on the shared instance, so only the first call opens
            // them.
            prefs.preferences = BaseSharedPrefs.application.getSharedPreferences("AppFreeUseCountSp", Context.MODE_PRIVATE)
        }
        // && binds tighter than ||, so a VIP always passes, even with enableFreeUse false. A
        // non-VIP passes only while enabled and the stored count is below 3. A missing key reads
        // as 0, and this method never changes the count.
        if (
                prefs.preferences!!.getInt("key_free_count_num", 0) < 3 && enableFreeUse
                || isVipActive()
        ) {
            // This method only ever passes true; a refusal goes to payAction or the paywall
            // instead.
            nextCallback.invoke(true)
        } else {
            // A given payAction takes the place of the paywall, which is then not opened.
            if (payAction != null) {
                payAction()
            } else {
                context.startActivity(
                        Intent(context, SubMultiProductsActivity::class.java)
                                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
        }
    }
}
