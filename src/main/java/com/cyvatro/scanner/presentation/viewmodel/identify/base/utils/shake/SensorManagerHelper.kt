/*
 * Detects shakes from three-axis sensor events by comparing each sample with the previous one and
 * turning the change into a speed. Samples closer than 50 ms to the last accepted one are dropped.
 * When the speed reaches the threshold, the listener, cast to ReportStartInfoCallback, reports a
 * "shake_inf" event through its reporter. The reporter's helper then unregisters itself, so at
 * most one shake is reported per registration.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.utils.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.impl.ReportStartInfoCallback

class SensorManagerHelper(val context: Context) : SensorEventListener {

    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    var shakeListener: OnShakeListener? = null
    /**
     * This holds the time of the last accepted sample, not of the last detected shake.
     */
    private var lastShakeTime: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val gabOfTime = currentTime - lastShakeTime

        // The first event always passes because lastShakeTime starts at 0.
        if (gabOfTime < 50) {
            return
        }
        lastShakeTime = currentTime

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        // The first sample is compared against 0,0,0, but its huge time gap keeps its speed near
        // zero.
        lastX = x
        lastY = y
        lastZ = z

        // For example, a change of length 25 over 50 ms gives 25 / 50 * 10000 = 5000, which just
        // counts as a shake, while a change of (3, 4, 0) gives 5 / 50 * 10000 = 1000.
        val speed = Math.sqrt(
            (deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()
        ) / gabOfTime * 10000

        if (speed >= 5000) {
            shakeListener?.apply {
                (this as ReportStartInfoCallback).apply {
                    val map = HashMap<String, String>()
                    map["shake"] = "has_shake"
                    reporter.reportEvent(this.context, "shake_inf", map)
                    // Stop listening once a shake has been reported
                    val helper = reporter.sensorManagerHelper
                    if (helper != null) {
                        // The helper's sensorManager must be set by this point, because of the !!.
                        helper.sensorManager!!.unregisterListener(helper)
                        helper.shakeListener = null
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // do nothing
    }

    /**
     * This interface has no methods and only marks the object that onSensorChanged casts.
     */
    interface OnShakeListener
}
