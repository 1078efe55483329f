package com.cyvatro.scanner.pulse

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import android.os.SystemClock
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.FrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment
import java.nio.ByteBuffer
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Camera frames as CameraX's ImageAnalysis delivers them in RGBA_8888: a grey background and, when
 * [face] is set, an oval of skin tone whose green pulses at [heartBpm] and [breathBpm] (the time is
 * the frame's timestamp, SystemClock's).
 */
class FaceFrame(
    private val face: Boolean,
    private val heartBpm: Double = 72.0,
    private val breathBpm: Double = 15.0,
    private val w: Int = 240,
    private val h: Int = 320,
) : ImageProxy {
    private val timestampNs = SystemClock.elapsedRealtimeNanos()
    private val pixels: ByteBuffer = ByteBuffer.allocateDirect(w * h * 4).also { buf ->
        val t = timestampNs / 1e9
        val green = (150 + 4 * sin(2 * PI * heartBpm / 60 * t) + 3 * sin(2 * PI * breathBpm / 60 * t)).toInt()
        for (y in 0 until h) {
            for (x in 0 until w) {
                val dx = (x + 0.5 - w / 2.0) / (0.3 * w)
                val dy = (y + 0.5 - h / 2.0) / (0.375 * h)
                if (face && dx * dx + dy * dy <= 1) {
                    buf.put(200.toByte()).put(green.toByte()).put(120.toByte())
                } else {
                    buf.put(90.toByte()).put(90.toByte()).put(90.toByte())
                }
                buf.put(255.toByte())
            }
        }
        buf.rewind()
    }

    override fun close() {}
    override fun getCropRect() = Rect(0, 0, w, h)
    override fun setCropRect(rect: Rect?) {}
    override fun getFormat() = PixelFormat.RGBA_8888
    override fun getHeight() = h
    override fun getWidth() = w
    override fun getImage(): Image? = null
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride() = w * 4
        override fun getPixelStride() = 4
        override fun getBuffer(): ByteBuffer = pixels
    })

    /** The frame as CameraX's converter gives it (its JNI library is the device's; this host has none). */
    override fun toBitmap(): Bitmap {
        val argb = IntArray(w * h)
        for (i in argb.indices) {
            argb[i] = Color.argb(pixels.get(i * 4 + 3).toInt() and 0xff, pixels.get(i * 4).toInt() and 0xff,
                pixels.get(i * 4 + 1).toInt() and 0xff, pixels.get(i * 4 + 2).toInt() and 0xff)
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888)
    }

    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = timestampNs
        override fun getRotationDegrees() = 0
        override fun getSensorToBufferTransformMatrix() = Matrix()
        override fun populateExifData(exifBuilder: ExifData.Builder) {}
    }
}

/** The measure screen as it opens for the rPPG back ends (local, AI video), with its scan fragment. */
internal fun openRppgScan(): Pair<FrontCameraMeasureActivity, RppgFrontCameraMeasureFragment> {
    val activity = Robolectric.buildActivity(FrontCameraMeasureActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.content_fragment) as FrontCameraMeasureFragment
    return activity to host.childFragmentManager.findFragmentByTag(RppgFrontCameraMeasureFragment.TAG) as RppgFrontCameraMeasureFragment
}

/** Hands a frame to the scan's analyzer on its camera thread, as CameraX does, then lets a frame's time pass. */
internal fun RppgFrontCameraMeasureFragment.deliver(frame: FaceFrame) {
    cameraExecutor.submit { viewModel.faceAnalyzer.analyze(frame) }.get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
}
