/*
 * Measures pulse through MeasurePulseActivity with synthetic camera frames. The flow runs from the
 * guide page through the camera permission request, lets CameraX's bind fail, clears the provider,
 * and then emits FingerFrame objects into the camera manager's event flow. Frames arrive about 30
 * times a second, with the main looper clock kept in step with real time. Frames with no finger
 * must leave the state at NONE. Finger frames at the default 72 bpm must pass through DETECTING
 * and RUNNING to GENERATING, give a pending pulse of 20 beats near 72, save a row and end on the
 * report fragment.
 */
package com.cyvatro.scanner.health

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import androidx.navigation.fragment.NavHostFragment
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.MeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity.MeasurePulseActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.HealthReportFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseGuideFragment
import com.cyvatro.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finger pulse from MeasurePulseActivity's guide, the test playing the rear camera. */
@RunWith(AppTestRunner::class)
class FingerPulseTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fingerFramesGiveBpmHrvASavedRowAndTheReport() {
        // setup() runs create through resume, and the idle lets the nav host show its start page,
        // the guide.
        val activity = Robolectric.buildActivity(MeasurePulseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val guide = nav.childFragmentManager.primaryNavigationFragment as MeasurePulseGuideFragment
        // Tapping the guide's text view is what asks for the permission checked below.
        guide.binding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the camera permission asked for and granted
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is recorded on the shadow app, then the result is delivered by hand; 0 is
        // PackageManager.PERMISSION_GRANTED for the one permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        // This host has no camera device: CameraX finds no back camera to bind, and the test plays the camera's part.
        assertTrue(cameraBindFails())
        // After the permission result, the nav host shows the measuring page.
        val page = nav.childFragmentManager.primaryNavigationFragment as MeasurePulseFragment
        val viewModel = page.viewModel
        viewModel.cameraManager.cameraProvider = null
        val frames = viewModel.cameraManager.eventFlow
        // Frames emitted before the page's collector subscribes could be lost, so the test waits
        // for a subscriber.
        waitFor { frames.subscriptionCount.value > 0 }

        // Frames at 30 a second; the main looper's clock keeps pace with the wall clock the detector reads.
        val real0 = System.currentTimeMillis()
        // The looper's start time is kept too, so each frame can bring it to fake0 plus the real
        // elapsed t.
        val fake0 = SystemClock.uptimeMillis()
        // Each call sleeps 33 ms, emits a frame stamped with the real elapsed seconds, then idles
        // the looper by the gap between fake and real elapsed time.
        fun deliver(finger: Boolean) {
            Thread.sleep(33)
            val t = System.currentTimeMillis() - real0
            runBlocking { frames.emit(FingerFrame(finger, t / 1000.0)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fake0 + t - SystemClock.uptimeMillis()))
        }
        // no finger on the lens: the measurement doesn't start
        repeat(30) { deliver(false) }
        assertEquals(MeasureState.NONE, viewModel.measureState.value)
        assertEquals(app.getString(R.string.measure_pulse_start), page.binding.appCompatTextView.text.toString())

        val bpms = mutableListOf<String>()
        // The "--" placeholder is skipped, so only real readings are collected.
        viewModel.bpmText.observeForever { if (it != "--") bpms += it }
        val states = mutableListOf<MeasureState>()
        // Records each state once, in the order it changes.
        viewModel.measureState.observeForever { if (states.lastOrNull() != it) states += it }
        val end = System.currentTimeMillis() + 60_000
        // 20 accepted beats end the measurement; the app unbinds the camera, so the frames stop
        while (viewModel.pendingPulse == null && System.currentTimeMillis() < end) deliver(true)
        shadowOf(Looper.getMainLooper()).idle()
        // take(4) leaves out END, which comes only after the analyzing step checked below.
        assertEquals(listOf(MeasureState.NONE, MeasureState.DETECTING, MeasureState.RUNNING, MeasureState.GENERATING), states.take(4))
        assertTrue(bpms.size >= 20)
        assertEquals(72.0, bpms.last().toDouble(), 5.0)
        val pulse = viewModel.pendingPulse!!
        assertEquals(72.0, pulse.pulse.toDouble(), 5.0)
        assertEquals(20, pulse.pulseList.size)
        // The variability values must be non-negative, and the stress index must lie within 0 to
        // 100.
        assertTrue(pulse.sdnn >= 0f && pulse.rmssd >= 0f && pulse.stressIndex in 0f..100f)
        // The saved row is matched by its creation time.
        waitFor { runBlocking { HealthManageDataSource.getAllPulse() }.any { it.createTime == pulse.createTime } }

        // analyzing (its 3 s bar), then the report
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MeasureState.END, states.last())
        val report = nav.childFragmentManager.primaryNavigationFragment as HealthReportFragment
        // The report's heart rate shows the pending pulse value.
        assertEquals(pulse.pulse.toString(), report.binding.hrValue.text.toString())
    }
}
