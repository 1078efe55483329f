package ai.dordevik.anurasdk.core

import org.opencv.core.CvType
import org.opencv.core.Mat
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

/**
 * One video frame in [videoFormat]: 4 bytes per pixel in [pixelData], taken at [timestampNs].
 * Holders that keep the frame past the callback that gave it to them [retain] it and [release] it
 * when done.
 */
class AnuraVideoFrame(
    val videoFormat: VideoFormat,
    val pixelData: ByteArray,
    val timestampNs: Long,
) {
    val pixelBuffer: ByteBuffer = ByteBuffer.wrap(pixelData)

    private val references = AtomicInteger(1)

    private var image: Mat? = null
    private var imageMade = false

    /** The pixels as an OpenCV image, or null when OpenCV's native library is not loaded. */
    val cvImage: Mat?
        @Synchronized get() {
            if (!imageMade) {
                imageMade = true
                image = runCatching {
                    Mat(videoFormat.height, videoFormat.width, CvType.CV_8UC4).apply { put(0, 0, pixelData) }
                }.getOrNull()
            }
            return image
        }

    fun retain() {
        references.incrementAndGet()
    }

    @Synchronized
    fun release() {
        if (references.decrementAndGet() == 0) {
            image?.release()
            image = null
        }
    }
}
