package com.cyvatro.scanner.pulse

import com.cyvatro.scanner.waitFor
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.FrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(ServersTestRunner::class)
class LocalFaceScanTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** Job 2: frames through the analyzer and the view model: NONE → ADJUSTING → RUNNING → END, the rates saved, the report opened. */
    @Test
    fun localScanMeasuresRatesSavesThemAndOpensTheReport() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        runBlocking { MeasureLimitManager.fetchProviderQuota() }
        assertEquals(3, MeasureLimitManager.provider)
        val activity = Robolectric.buildActivity(FrontCameraMeasureActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_fragment) as FrontCameraMeasureFragment
        val scan = host.childFragmentManager.findFragmentByTag(RppgFrontCameraMeasureFragment.TAG) as RppgFrontCameraMeasureFragment
        val viewModel = scan.viewModel
        waitFor { viewModel.analyzerInstance?.faceMesh != null }
        val states = mutableListOf<FakeMeasureState>()
        viewModel.measureStateLiveData.observeForever { if (states.lastOrNull() != it) states += it }

        fun deliver(frame: FaceFrame) {
            scan.cameraExecutor.submit { viewModel.faceAnalyzer.analyze(frame) }.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
        }
        // a face found and then lost: the code's prompt to put the face in the oval
        repeat(2) { deliver(FaceFrame(face = true)) }
        repeat(2) { deliver(FaceFrame(face = false)) }
        assertEquals(app.getString(2131951970), scan.binding.timeText.text.toString())

        var frames = 0
        while (viewModel.measureStateLiveData.value != FakeMeasureState.END && frames++ < 40 * 30) {
            deliver(FaceFrame(face = true))
        }
        assertEquals(listOf(FakeMeasureState.NONE, FakeMeasureState.ADJUSTING, FakeMeasureState.RUNNING, FakeMeasureState.END), states)

        waitFor { runBlocking { DbManager.getAllPulseFace() }.isNotEmpty() }
        val saved = runBlocking { DbManager.getAllPulseFace() }.single()
        assertEquals(72f, saved.pulse, 4f)
        assertEquals(15f, saved.breath, 3f)
        assertEquals("rppg", saved.measureType)
        assertEquals(PulseResultReportActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(PulsePreferences.getSharedPreferences().getBoolean("key_is_home_measured", false))
        waitFor { ServersTestRunner.backend.received("/api/fit/dfx/measurement/provider/usage").isNotEmpty() }
    }
}
