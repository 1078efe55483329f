package com.cyvatro.scanner.health

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import androidx.navigation.fragment.NavHostFragment
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.model.BloodOxygenMeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.activity.BloodOxygenMeasureActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenAnalyzingFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenReportActivity
import com.cyvatro.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Blood oxygen from BloodOxygenMeasureActivity, the test playing the rear camera. */
@RunWith(AppTestRunner::class)
class BloodOxygenMeasureTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fingerFramesGiveTheMedianSpo2AndTheReport() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The 20 s progress animation would move the clock on with each frame it posts: the clock follows the frames instead.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(BloodOxygenMeasureActivity::class.java)
        // This host has no camera device: CameraX finds no back camera to bind, and the test plays the camera's part.
        assertTrue(cameraBindFails { if (!controller.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) controller.setup() })
        val activity = controller.get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = nav.childFragmentManager.primaryNavigationFragment as BloodOxygenMeasureFragment
        val viewModel = page.viewModel
        viewModel.cameraManager.cameraProvider = null
        val frames = viewModel.cameraManager.eventFlow
        waitFor { frames.subscriptionCount.value > 0 }
        val states = mutableListOf<BloodOxygenMeasureState>()
        viewModel.measureState.observeForever { if (states.lastOrNull() != it) states += it }
        val seconds = mutableListOf<Int>()
        viewModel.elapsedSeconds.observeForever { seconds += it }

        val real0 = System.currentTimeMillis()
        val fake0 = SystemClock.uptimeMillis()
        // A red/blue pulse ratio of (16/200)/(12/40) reads 101 - 15 * 0.267 = 97 %.
        val end = real0 + 40_000
        while (viewModel.measuredSpo2 == null && System.currentTimeMillis() < end) {
            Thread.sleep(33)
            val t = System.currentTimeMillis() - real0
            runBlocking { frames.emit(FingerFrame(true, t / 1000.0, redAmp = 16.0, blueAmp = 12.0)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fake0 + t - SystemClock.uptimeMillis()))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BloodOxygenMeasureState.NONE, BloodOxygenMeasureState.RUNNING, BloodOxygenMeasureState.END), states)
        assertEquals(20, seconds.last())
        val spo2 = viewModel.measuredSpo2!!
        assertEquals(97.0, spo2.toDouble(), 1.0)
        assertEquals(spo2.toString(), page.binding.valueText.text.toString())
        assertEquals(72.0, viewModel.heartRateText.value!!.toDouble(), 5.0)
        // the swap to the analyzing page may wait for a frame of the paused choreographer
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            nav.childFragmentManager.primaryNavigationFragment is BloodOxygenAnalyzingFragment
        }

        // analyzing: its 3 s bar (a frame each time the clock moves on, here 100 ms steps) ends in the report, the reading saved once
        repeat(32) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BloodOxygenReportActivity::class.java.name, intent.component?.className)
        assertTrue(activity.isFinishing)
        val report = Robolectric.buildActivity(BloodOxygenReportActivity::class.java, intent).setup().get()
        assertEquals(report.getString(R.string.blood_oxygen_unit_rounded, spo2.toString()), report.binding.textView6.text.toString())
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = runBlocking { HealthManageDataSource.getAllBloodOxygen() }
        assertEquals(1, rows.count { it.valuePercent == spo2 && it.createTime == viewModel.measureTimeMillis })
    }
}
