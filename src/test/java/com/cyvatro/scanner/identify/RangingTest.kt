package com.cyvatro.scanner.identify

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.main.RangeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.HeightSetDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.RangingResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** Ranging from the scan menu's entry: the measuring page and the user's height. */
@RunWith(AppTestRunner::class)
class RangingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun current(activity: RangeActivity): Fragment? =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The ranging page opens with the default height; the dialog sets 180, a later cancel keeps it. */
    @Test
    fun rangingPageSetsUserHeight() {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(RangeActivity::class.java).setup().get()
        idle()
        val ranging = current(activity) as PictureRangingFragment
        assertEquals("Height: 165 cm", ranging.binding.sideText.text.toString())

        ranging.binding.sideText.performClick()
        idle()
        var dialog = ShadowDialog.getLatestDialog() as HeightSetDialog
        dialog.itemBinding.wheelView.setCurrentItem(dialog.heightList.indexOf(180))
        dialog.itemBinding.confirmView.performClick()
        idle()
        assertEquals("180 cm", ranging.binding.sideText.text.toString())
        ranging.binding.sideText.performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog() as HeightSetDialog
        assertEquals(180, dialog.heightList[dialog.itemBinding.wheelView.currentItem])
        dialog.itemBinding.wheelView.setCurrentItem(dialog.heightList.indexOf(150))
        dialog.itemBinding.titleView.performClick()
        idle()
        assertEquals(180, ranging.identifyConfig.getPreferences().getInt("ai_wnsmw_key_rangint_user_height", 0))
    }

    /**
     * Standing on the ground, the shutter at the bottom point (tilt 60°) and at the top (80°) opens
     * the result: distance tan(60°)·(165·0.75) = 2.14 m, height 1.2375 − tan(10°)·2.1434 = 0.86 m.
     * The shutter drops a tap within 500 ms (wall clock) of the last one, so the test waits between the two.
     */
    @Test
    fun tiltAtBottomAndTopGivesDistanceAndHeight() {
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(RangeActivity::class.java).setup().get()
        idle()
        val ranging = current(activity) as PictureRangingFragment
        val used = FreeUseManager.getFreeUseCount()
        for (pitch in floatArrayOf(-60f, -80f)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(0f, pitch, 0f)).build()
            )
            ranging.binding.leftIcon.performClick()
            Thread.sleep(550)
            idle()
        }
        val result = current(activity) as RangingResultFragment
        val text = { id: Int -> result.requireView().findViewById<TextView>(id)!!.text.toString() }
        assertEquals("0.86", text(R.id.distance_text))
        assertEquals("2.14", text(R.id.height_text))
        assertEquals(used + 1, FreeUseManager.getFreeUseCount())
    }

    /** The shutter's free-use check: with the free uses spent (not VIP) a tap takes no reading. */
    @Test
    fun spentFreeUsesTakeNoReading() {
        repeat(3) { FreeUseManager.recordFreeUse() }
        try {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val activity = Robolectric.buildActivity(RangeActivity::class.java).setup().get()
            idle()
            val ranging = current(activity) as PictureRangingFragment
            ranging.binding.leftIcon.performClick()
            idle()
            assertEquals(0, ranging.tapCount)
            assertEquals(ranging, current(activity))
        } finally {
            // the count lives in a cached preferences object that outlasts this test in the class's sandbox
            FreeUseCountSp.instance.preferences!!.edit().clear().commit()
        }
    }
}
