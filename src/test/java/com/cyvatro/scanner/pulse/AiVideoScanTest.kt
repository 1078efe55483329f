package com.cyvatro.scanner.pulse

import android.Manifest
import android.os.Looper
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.account.setNetwork
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState
import com.cyvatro.scanner.waitFor
import com.cyvatro.standin.MeasuringRoutes
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(ServersTestRunner::class)
class AiVideoScanTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun settings() {
        // Later tests in the process see provider 3 again.
        MeasuringRoutes.provider = 3
    }

    /**
     * The AI-video scan records the frames while RUNNING (the device's encoder and
     * muxer: ShadowVideoEncoder); the MP4 is uploaded to a presigned URL and analysed by the video
     * OCR, whose heart rate the stand-in computes from the video; the scan is saved as an AI scan,
     * the provider's use reported and the success event reaches the report SDK.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aiVideoScanIsUploadedAnalysedAndSaved() {
        MeasuringRoutes.provider = 2
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        setNetwork(true)
        runBlocking { MeasureLimitManager.fetchProviderQuota() }
        assertEquals(2, MeasureLimitManager.provider)
        assertEquals(3, MeasureLimitManager.remainCount)
        val (activity, scan) = openRppgScan()
        val viewModel = scan.viewModel
        // Both must exist before the first frame is delivered.
        waitFor { viewModel.analyzerInstance?.faceMesh != null && scan.aiScanHelper != null }

        var frames = 0
        // The cap is 40 × 30 = 1200 frames; the loop stops at END or at the cap, whichever comes
        // first.
        while (viewModel.measureStateLiveData.value != FakeMeasureState.END && frames++ < 40 * 30) {
            scan.deliver(FaceFrame(face = true))
        }

        // Saving happens only after the upload and the OCR answer, so this wait is given a longer
        // limit.
        waitFor(60) { runBlocking { DbManager.getAllPulseFace() }.isNotEmpty() }
        val saved = runBlocking { DbManager.getAllPulseFace() }.single()
        assertEquals("ai_scan", saved.measureType)
        assertEquals(72f, saved.pulse, 4f)
        assertEquals(PulseResultReportActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The object key is taken from the JSON body of the OCR request.
        val key = Regex("\"objectKey\":\"([^\"]+)\"")
            .find(ServersTestRunner.backend.received("/api/fit/ai/heartrate/video/ocr").single().bodyText())!!.groupValues[1]
        assertTrue(key, key.startsWith("ai_scan/") && MeasuringRoutes.`object`(key)!!.isNotEmpty())
        // One use is spent: 3 becomes 2.
        waitFor { MeasureLimitManager.remainCount == 2 }
        waitFor {
            // Idling inside the wait lets main-thread work post the report event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            ServersTestRunner.report.bodies("/").any { "event_face_scan_success" in it }
        }
    }
}
