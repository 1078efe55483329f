/*
 * Sends one analytics event to both UMeng (MobclickAgent) and XHReportSdk through a single static
 * entry point that subclass companions and objects call by name. The application context comes
 * from KitCommManager, and every call is also written to the error log.
 */
package com.cyvatro.scanner.presentation.ui.pulse.track

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.umeng.analytics.MobclickAgent
import com.drasarex.report.sdk.XHReportSdk

/**
 * 埋点上报基类，提供事件上报能力
 *
 * 统一接入三方埋点平台：
 * - 友盟（UMeng）
 * - 悬壶（XHReport）
 *
 * 子类（如 MeasureReporter）只需调用 reportEvent() 即可同时上报所有平台。
 */
abstract class BaseReporter {

    companion object {
        private const val TAG = "BaseReporter"

        /**
         * 上报事件到所有接入的三方平台
         *
         * @param event  事件标识
         * @param action 事件附带参数（可为空）
         */
        @JvmStatic
        fun reportEvent(event: String, action: Map<String, String>? = null) {
            val context = KitCommManager.getContext()
            // A null or empty map takes the bare-event branch. For example, reportEvent("x",
            // emptyMap()) calls the two-argument onEvent and XHReportSdk.report("x", null).
            if (action.isNullOrEmpty() || action.keys.isEmpty()) {
                LogHelper.e(TAG, "event: $event")
                // 友盟
                MobclickAgent.onEvent(context, event)
                // 悬壶
                XHReportSdk.report(event, null)
                LogHelper.e("xuanhuTag", "悬壶：key:$event")
            } else {
                LogHelper.e(TAG, "event: $event, action: $action")
                // 友盟
                MobclickAgent.onEvent(context, event, action)
                // 悬壶
                XHReportSdk.report(event, action)
                LogHelper.e("xuanhuTag", "悬壶：key:$event,value:$action")
            }
        }
    }
}
