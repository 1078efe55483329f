package com.cyvatro.scanner.presentation.viewmodel.identify.base.report.impl

import ai.dordevik.anurasdk.output.tasks.TaskRunnable
import ai.dordevik.anurasdk.output.tasks2.BackgroundTask
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.Reporter
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.utils.shake.SensorManagerHelper
import com.drasarex.report.sdk.ReportCore
import com.drasarex.report.sdk.XHReportSdk

/**
 * The XH report channel. At start it also sends two start-info events: the battery level
 * ("battery_inf") and whether the phone was shaken in the first seconds ("shake_inf").
 */
class FunReporter : Reporter {

    /** Shake watcher registered by init; unregistered after the first shake or after the window. */
    var sensorHelper: SensorManagerHelper? = null

    var sensorManagerHelper: SensorManagerHelper?
        get() = sensorHelper
        set(value) {
            sensorHelper = value
        }

    override fun init(context: Context?) {
        val ctx = context ?: return
        // posted, so it runs after the start-up (and the report SDK init) has finished
        UiRunner.mainHandler.post(TaskRunnable(ctx, this, 13))
        val sensorManager = ctx.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        val helper = SensorManagerHelper(ctx)
        helper.sensorManager = sensorManager
        helper.sensor = sensor
        helper.shakeListener = ReportStartInfoCallback(this, ctx)
        sensorManager.registerListener(helper, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorHelper = helper
        UiRunner.mainHandler.postDelayed(BackgroundTask(this, 1), SHAKE_WINDOW_MS)
    }

    /** Events sent before the report SDK is initialised are dropped. */
    override fun onEvent(context: Context?, event: String, params: Map<String, String>) {
        if (ReportCore.app == null) return
        try {
            XHReportSdk.reportBehavior(event, params)
        } catch (e: Throwable) {
            if (ReporterHelper.logEnabled) e.printStackTrace()
        }
    }

    fun reportEvent(context: Context?, event: String, params: Map<String, String>) = onEvent(context, event, params)

    companion object {
        const val SHAKE_WINDOW_MS = 10_000L
    }
}
