package com.cyvatro.scanner.health

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer
import kotlin.math.PI
import kotlin.math.sin
import org.robolectric.Shadows.shadowOf

/**
 * A rear-camera frame as CameraX's ImageAnalysis delivers it (YUV_420_888): a lit fingertip is red
 * whose green (and by [redAmp], [blueAmp] its red and blue) pulses at [bpm] at time [t] (seconds);
 * without a finger the frame is a dim grey.
 */
@OptIn(ExperimentalGetImage::class)
class FingerFrame(
    finger: Boolean, t: Double, bpm: Double = 72.0, redAmp: Double = 0.0, blueAmp: Double = 0.0, private val size: Int = 32,
) : ImageProxy {
    private val yuv: Triple<Int, Int, Int>

    init {
        val wave = sin(2 * PI * bpm / 60 * t)
        val r = if (finger) 200 + redAmp * wave else 60.0
        val g = if (finger) 40 + 12 * wave else 60.0
        val b = if (finger) 40 + blueAmp * wave else 60.0
        yuv = Triple(
            (0.299 * r + 0.587 * g + 0.114 * b).toInt(),
            (-0.169 * r - 0.331 * g + 0.5 * b + 128).toInt(),
            (0.5 * r - 0.419 * g - 0.081 * b + 128).toInt(),
        )
    }

    private fun plane(value: Int, side: Int) = object : Image.Plane() {
        private val buf = ByteBuffer.allocateDirect(side * side).also { while (it.hasRemaining()) it.put(value.toByte()); it.rewind() }
        override fun getRowStride() = side
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = buf
    }

    private val image = object : Image() {
        private val planes = arrayOf(plane(yuv.first, size), plane(yuv.second, size / 2), plane(yuv.third, size / 2))
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = size
        override fun getHeight() = size
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(*planes)
        override fun close() {}
    }

    override fun close() {}
    override fun getCropRect() = Rect(0, 0, size, size)
    override fun setCropRect(rect: Rect?) {}
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = size
    override fun getWidth() = size
    override fun getImage(): Image = image
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
}

/**
 * Runs [start] and the main looper until CameraX's bind fails for want of a camera (true), or 10 s
 * pass (false); any other failure is thrown.
 */
internal fun cameraBindFails(start: () -> Unit = {}): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        try {
            start()
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: IllegalArgumentException) {
            if (e.stackTrace.none { "camera" in it.className.lowercase() }) throw e
            return true
        }
        Thread.sleep(20)
    }
    return false
}
