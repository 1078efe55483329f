package com.cyvatro.scanner.pulse

import ai.dordevik.anuracream.ui.views.AnuraTrackerView
import ai.dordevik.anurasdk.camera.internal.Camera2Adapter
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.face.FaceTrackerAdapterListener
import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.dfx.Face
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Range
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.account.setNetwork
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.FrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.waitFor
import com.cyvatro.standin.DfxStandInServer
import com.cyvatro.standin.MeasuringRoutes
import com.google.gson.JsonParser
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLegacyBitmap

/** A camera's metadata as a device gives it: Robolectric's characteristics can't list their capture request keys. */
@Implements(CameraCharacteristics::class)
class DeviceCameraCharacteristics : ShadowCameraCharacteristics() {
    @Implementation
    protected fun getAvailableCaptureRequestKeys(): List<CaptureRequest.Key<*>> = emptyList()
}

/** A bitmap filled from a buffer as on a device: ARGB_8888's bytes lie in memory as R, G, B, A. */
@Implements(Bitmap::class, isInAndroidSdk = false)
class DeviceBitmap : ShadowLegacyBitmap() {
    @Implementation
    override fun copyPixelsFromBuffer(dst: Buffer) {
        val bytes = dst as ByteBuffer
        val argb = IntArray(width * height) {
            val r = bytes.get().toInt() and 0xff
            val g = bytes.get().toInt() and 0xff
            val b = bytes.get().toInt() and 0xff
            (bytes.get().toInt() and 0xff shl 24) or (r shl 16) or (g shl 8) or b
        }
        setPixels(argb, 0, width, 0, 0, width, height)
    }
}

@RunWith(ServersTestRunner::class)
class DfxFaceScanTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun settings() {
        MeasuringRoutes.provider = 3
    }

    /** The DFX cloud scan from its config (token, study file) through the WebSocket's chunk results to the saved result, the report, the provider's use and the finish event. */
    @Test
    @Config(shadows = [DeviceCameraCharacteristics::class, DeviceBitmap::class])
    fun cloudScanSendsChunksAndSavesTheResult() {
        MeasuringRoutes.provider = 1
        setNetwork(true)
        // the device's front camera, as the SDK's Camera2 adapter finds it
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
            arrayOf(Range(15, 30), Range(30, 30)))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
        runBlocking { MeasureLimitManager.fetchProviderQuota() }
        assertEquals(3, MeasureLimitManager.remainCount)

        // the screen loads the token and the study file, then the DFX scan
        val activity = Robolectric.buildActivity(FrontCameraMeasureActivity::class.java).setup().get()
        waitFor(20) { activity.supportFragmentManager.findFragmentById(R.id.content_fragment) != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_fragment) as FrontCameraMeasureFragment
        waitFor { host.childFragmentManager.findFragmentByTag(RealFrontCameraMeasureFragment.TAG) != null }
        val scan = host.childFragmentManager.findFragmentByTag(RealFrontCameraMeasureFragment.TAG) as RealFrontCameraMeasureFragment
        waitFor { scan.faceTracker.listener != null && scan.measurementState == MeasurementState.Extracting }

        // frames as the camera delivers them; each waits for the face tracker's answer
        val tracked = AtomicInteger()
        val pipe = scan.faceTracker.listener!!
        scan.faceTracker.listener = object : FaceTrackerAdapterListener by pipe {
            override fun onFacePointsTracked(faces: Map<String, Face>) = pipe.onFacePointsTracked(faces)
            override fun onFaceEvents(event: Int, timestampMs: Long) {
                pipe.onFaceEvents(event, timestampMs)
                tracked.incrementAndGet()
            }
        }
        val camera = scan.measurementPipeline.javaClass.getDeclaredField("camera").apply { isAccessible = true }
            .get(scan.measurementPipeline) as Camera2Adapter
        val states = mutableListOf<MeasurementState>()
        fun deliver() {
            val before = tracked.get()
            val frame = FaceFrame(face = true, w = 640, h = 480)
            camera.listener!!.onVideoFrameCaptured(frame.planes[0].buffer, 640, 480, frame.imageInfo.timestamp)
            waitFor { tracked.get() > before }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
            if (states.lastOrNull() != scan.measurementState) states += scan.measurementState
        }
        var frames = 0
        while (scan.measurementState != MeasurementState.Complete && frames++ < 45 * 30) deliver()
        // the face held, the countdown, the 30 s measurement; Analyzing may pass between two frames
        assertEquals(listOf(MeasurementState.Hold, MeasurementState.ReadyToMeasure, MeasurementState.Measuring),
            states.dropWhile { it != MeasurementState.Hold }.take(3))
        assertEquals(MeasurementState.Complete, states.last())

        waitFor { runBlocking { DbManager.getAllPulseFace() }.isNotEmpty() }
        val saved = runBlocking { DbManager.getAllPulseFace() }.single()
        assertEquals(72f, saved.pulse, 4f)
        assertTrue(PulsePreferences.getSharedPreferences().getBoolean("key_is_home_measured", false))
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PulseResultReportActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the provider's use reported with the measurement's id, and the scan's finish event
        waitFor { MeasureLimitManager.remainCount == 2 }
        val usage = ServersTestRunner.backend.received("/api/fit/dfx/measurement/provider/usage").single().bodyText()
        assertTrue(usage, usage.contains(Regex("\"provider\":1,\"measurementId\":\"[0-9a-f-]{36}\"")))
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            ServersTestRunner.report.bodies("/").any { "event_party_measure_finish" in it }
        }
    }

    /** Two requests in flight at once (a new measurement, a results subscription) each get their own answer at once. */
    @Test
    fun requestsInFlightTogetherEachGetTheirOwnAnswer() {
        val answers = CopyOnWriteArrayList<String>()
        val client = DeepFXClient.getInstance()
        // the scan before may have left it connected with its own token
        if (!client.isConnected) client.setTokenAuthorisation(JsonParser.parseString(DfxStandInServer.registerDevice("phone")).asJsonObject["Token"].asString)
        client.setupForStartAnalyzing(object : DeepFXClient.Listener {
            override fun onDfxConnect() {}
            override fun onDfxDisconnect(code: Int, reason: String?, remote: Boolean) {}
            override fun onDfxError(ex: Exception) {}
            override fun onDfxMessage(bytes: ByteBuffer) { answers += StandardCharsets.UTF_8.decode(bytes.slice()).toString() }
        })
        waitFor { client.isConnected }
        client.createMeasurement("study", null, 0)
        client.subscribeMeasurementsResults("measurement")
        waitFor(5) { answers.size == 2 }
        assertEquals(2, answers.map { it.take(10) }.toSet().size)
    }

    /** The face mask keeps its hole around the outline when the view turns from portrait to landscape. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun maskFollowsASecondSizeChange() {
        val tracker = AnuraTrackerView(app)
        // the scan page hands its configuration over, which runs setup() a second time
        tracker.setMeasurementUIConfiguration(tracker.measurementUIConfiguration)
        tracker.layout(0, 0, 1080, 1920)
        tracker.layout(0, 0, 1920, 1080)
        val drawn = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888)
        tracker.draw(Canvas(drawn))
        // the outline at 4x from its 480x640 reference: about x 528..1368, y 444..1080 and on
        assertEquals(0, Color.alpha(drawn.getPixel(948, 900)))
        assertEquals(Color.WHITE, drawn.getPixel(1500, 100))
    }
}
