/*
 * Implements CameraAdapter with fixed readings: ISO 200, range 50 to 3000, a constant exposure
 * duration and unit RGB gains. The ISO, gain, lock, start and stop calls leave those readings
 * unchanged and return OK. Because getISO never moves, a calibration loop sees the same ISO
 * whatever it sets. open creates a YUV_420_888 ImageReader at the requested size, close releases
 * it, and getCurrentImage takes the latest queued image from it.
 */
package ai.dordevik.anurasdk.output.calibration

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.camera.CameraAdapterEnhancement
import ai.dordevik.anurasdk.camera.CameraAdapterListener
import ai.dordevik.anurasdk.camera.OnYuvAvailableListener
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.error.AnuraError

import android.graphics.ImageFormat
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.RggbChannelVector
import android.media.Image
import android.media.ImageReader
import android.util.Range

class MockCameraAdapter(cameraConfiguration: CameraConfiguration) : CameraAdapter {
    private val configuration: CameraConfiguration = cameraConfiguration

    /**
     * Assigned by open; reading it earlier, as getCurrentImage does, throws because the lateinit
     * property is unset.
     */
    lateinit var mockImageReader: ImageReader

    /**
     * Constant, so values passed to setISOAndExposureDuration never show up here.
     */
    override fun getISO(): Int = 200

    override fun getISORange(): Range<Int> = Range(50, 3000)

    override fun getExposureDuration() = 19888402L

    override fun setISOAndExposureDuration(iso: Int, exposureDuration: Long): AnuraError {
        return AnuraError.Core.OK
    }

    override fun resetISOAndExposureDuration(): AnuraError {
        return AnuraError.Core.OK
    }

    override fun getAECompensation(): Int = 0

    override fun setAECompensation(value: Int): AnuraError {
        return AnuraError.Core.OK
    }

    override fun getRGBGains(): RggbChannelVector = RggbChannelVector(1.0f, 1.0f, 1.0f, 1.0f)

    override fun setColorCorrectionGains(
        redGain: Float,
        greenEvenGain: Float,
        greenOddGain: Float,
        blueGain: Float,
    ): AnuraError {
        return AnuraError.Core.OK
    }

    override fun lockWhiteBalance(lock: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    override fun lockExposure(lock: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    override fun lockFocus(value: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    override fun setWhiteBalanceMode(mode: String) {
    }

    override fun getSupportedWhiteBalanceModes(): List<String> {
        return emptyList()
    }

    /**
     * Returns the same non-null String for every key.
     */
    override fun getCaptureRequestValue(key: CaptureRequest.Key<*>): Any? {
        return ""
    }

    override fun setOnYuvAvailableListener(listener: OnYuvAvailableListener) {
    }

    override fun setEnhancementInterface(enhancementInterface: CameraAdapterEnhancement) {
    }

    override fun getConfiguration(): CameraConfiguration = configuration

    override fun getCameraFacing(): Int = 0

    override fun adjustCameraRotate(sensorRotationAngle: Int) {
    }

    override fun adjustCameraFlip(sensorFlipOrientation: Int) {
    }

    override fun open(format: VideoFormat, listener: CameraAdapterListener?): AnuraError {
        // Closing an earlier reader first lets open be called repeatedly without leaving the
        // previous reader open.
        if (::mockImageReader.isInitialized) mockImageReader.close()
        // maxImages 2 limits how many acquired images can be held at once.
        mockImageReader = ImageReader.newInstance(format.width, format.height, ImageFormat.YUV_420_888, 2)
        return AnuraError.Core.OK
    }

    override fun close(): AnuraError {
        // The isInitialized check lets close run before open without throwing.
        if (::mockImageReader.isInitialized) mockImageReader.close()
        return AnuraError.Core.OK
    }

    override fun start(): AnuraError {
        return AnuraError.Core.OK
    }

    override fun stop(): AnuraError {
        return AnuraError.Core.OK
    }

    override fun getCurrentImage(): Image? {
        // acquireLatestImage returns null when no image is queued, as the interface allows.
        return mockImageReader.acquireLatestImage()
    }
}
