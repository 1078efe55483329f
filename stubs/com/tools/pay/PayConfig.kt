// Stand-in for the pay SDK's setup types (com.tools.pay.PayConfig, Env, UIBridge,
// PlatformPollConfig, PushConfig). The billing service itself can't be had.
package com.tools.pay

import android.app.Activity

/** Server environment of the pay SDK. */
enum class Env { DEV, TEST, RELEASE }

/** Lets the SDK show the app's own loading UI. */
interface UIBridge {
    fun showLoading(activity: Activity) {}
    fun hideLoading(activity: Activity) {}
}

/** How often and how long a platform's order status is polled after paying. */
class PlatformPollConfig(val payChannel: Int, val intervalMillis: Long = 2000L, val maxCount: Int = 5)

/** Push set-up: the handler receives new messages and notification clicks. */
class PushConfig(val handler: PushMessageHandler? = null)

class PayConfig(
    val isDebug: Boolean,
    val env: Env,
    val uiBridge: UIBridge? = null,
    val pushConfig: PushConfig? = null,
    val huaweiEnvAppId: String? = null,
    val oaid: String? = null,
    val platformPollConfigs: List<PlatformPollConfig> = listOf()
)
