/*
 * Runs one local scan end to end. With camera and network on and the quota fetched (provider 3),
 * FaceFrame frames pulsing at 72 and 15 bpm go through the analyzer on the camera thread. Each
 * frame is followed by 33 ms of main-looper time. State changes must run NONE, ADJUSTING, RUNNING,
 * END. Then the test checks the stored scan's rates, the report launch, the home flag and the
 * usage request.
 */
package com.cyvatro.scanner.pulse

import com.cyvatro.scanner.waitFor
import android.Manifest
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.account.setNetwork
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ServersTestRunner::class)
class LocalFaceScanTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Frames through the analyzer and the view model: NONE → ADJUSTING → RUNNING → END, the rates saved, the report opened. */
    @Test
    fun localScanMeasuresRatesSavesThemAndOpensTheReport() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        setNetwork(true)
        // Fetched directly rather than through home, so provider 3 is set before the scan opens.
        runBlocking { MeasureLimitManager.fetchProviderQuota() }
        assertEquals(3, MeasureLimitManager.provider)
        val (activity, scan) = openRppgScan()
        val viewModel = scan.viewModel
        // Frames are sent only once the analyzer's face mesh has loaded.
        waitFor { viewModel.analyzerInstance?.faceMesh != null }
        val states = mutableListOf<FakeMeasureState>()
        // Only changes are kept, so repeats of one state count once.
        viewModel.measureStateLiveData.observeForever { if (states.lastOrNull() != it) states += it }

        // a face found and then lost: the code's prompt to put the face in the oval
        repeat(2) { scan.deliver(FaceFrame(face = true)) }
        repeat(2) { scan.deliver(FaceFrame(face = false)) }
        assertEquals(app.getString(2131951970), scan.binding.timeText.text.toString())

        var frames = 0
        // Stops at END or after 1200 frames, about 40 s at 33 ms per frame.
        while (viewModel.measureStateLiveData.value != FakeMeasureState.END && frames++ < 40 * 30) {
            scan.deliver(FaceFrame(face = true))
        }
        assertEquals(listOf(FakeMeasureState.NONE, FakeMeasureState.ADJUSTING, FakeMeasureState.RUNNING, FakeMeasureState.END), states)

        waitFor { runBlocking { DbManager.getAllPulseFace() }.isNotEmpty() }
        val saved = runBlocking { DbManager.getAllPulseFace() }.single()
        // Tolerances of 4 bpm and 3 breaths per minute around the rates FaceFrame pulses at.
        assertEquals(72f, saved.pulse, 4f)
        assertEquals(15f, saved.breath, 3f)
        assertEquals("rppg", saved.measureType)
        assertEquals(PulseResultReportActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(PulsePreferences.getSharedPreferences().getBoolean("key_is_home_measured", false))
        // The usage request must reach the backend after the scan.
        waitFor { ServersTestRunner.backend.received("/api/fit/dfx/measurement/provider/usage").isNotEmpty() }
    }
}
