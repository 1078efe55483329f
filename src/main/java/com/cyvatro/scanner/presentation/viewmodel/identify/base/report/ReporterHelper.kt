package com.cyvatro.scanner.presentation.viewmodel.identify.base.report

import android.content.Context
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.impl.FunReporter
import com.umeng.analytics.MobclickAgent

/**
 * Event reporting for the app. An event is a key (e.g. "show", "click") with parameters; [Type]
 * picks the channel: UM is Umeng, FUN and BIGDATA go through [FunReporter] (the XH report SDK),
 * ALL sends to Umeng and FUN.
 */
object ReporterHelper {

    enum class Type { UM, FUN, ALL, BIGDATA }

    var context: Context? = null

    var reportConfig: ReportConfig? = null

    @JvmField
    var logEnabled: Boolean = false

    val funReporter = FunReporter()

    /** The reporters initialised by ScannerApp at start. */
    val reporters: List<Reporter?> = listOf(funReporter)

    private const val TAG = "ReporterHelper"

    @JvmStatic
    fun report(event: String, params: Map<String, String>, type: Type) {
        if (logEnabled) LogHelper.d(TAG, "report $type $event $params")
        val ctx = context
        if (type == Type.UM || type == Type.ALL) {
            try {
                if (params.isEmpty()) MobclickAgent.onEvent(ctx, event) else MobclickAgent.onEvent(ctx, event, params)
            } catch (e: Throwable) {
                if (logEnabled) e.printStackTrace()
            }
        }
        if (type != Type.UM) {
            funReporter.onEvent(ctx, event, params)
        }
    }

    @JvmStatic
    fun report(data: ReportData, event: String, type: Type) =
        report(event, mapOf(data.key to data.value), type)

    @JvmStatic
    fun reportAll(event: String) = report(event, emptyMap(), Type.ALL)

    @JvmStatic
    fun reportAll(data: ReportData, event: String) = report(data, event, Type.ALL)

    /** Sends [eventType] with the parameter [pageName] = [data] to all channels. */
    @JvmStatic
    fun reportParam(eventType: String, pageName: String, data: String) =
        report(ReportData(pageName, data), eventType, Type.ALL)
}

fun report(data: ReportData, event: String, type: ReporterHelper.Type) = ReporterHelper.report(data, event, type)

fun reportAll(data: ReportData, event: String) = ReporterHelper.reportAll(data, event)
