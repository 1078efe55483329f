package ai.dordevik.anurasdk.camera

import ai.dordevik.anurasdk.camera.internal.Camera2Adapter
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.output.calibration.MaxQiCalibration
import ai.dordevik.anurasdk.output.calibration.MockCameraAdapter
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.RggbChannelVector
import android.media.Image
import android.os.Build
import android.os.Handler
import android.util.Range
import android.view.Surface
import androidx.annotation.RequiresApi

/**
 * Common contract for camera sources. Operations report failure through the returned AnuraError
 * rather than by throwing, and callers compare against AnuraError.Core.OK.
 */
interface CameraAdapter {
    companion object {
        /**
         * Lifecycle states passed to the adapter's state updates. The retry path in
         * CameraStateCallback moves through CLOSED_STATE and ends in ERROR_STATE when it can't
         * recover.
         */
        const val IDLE_STATE = 0
        const val OPENED_STATE = 1
        const val PREVIEWING_STATE = 2
        const val PREVIEWING_STOPPED = 3
        const val CLOSED_STATE = 4
        const val ERROR_STATE = 5


        /**
         * Accepted values for adjustCameraFlip. AUTO leaves the flip decision to the hardware
         * type.
         */
        const val ADJUST_CAMERA_FLIP_AUTO = -1
        const val ADJUST_CAMERA_FLIP_NO_FLIP = 0
        const val ADJUST_CAMERA_FLIP_FLIP = 1

        /**
         * The Camera2 API needs API level 21, so the Camera2 factories carry this requirement.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @JvmStatic
        fun createAndroidCamera2Adapter(
            core: Core,
            surface: Surface?,
        ): CameraAdapter {
            // Passes null for the first and last constructor arguments, leaving those choices to
            // Camera2Adapter.
            return Camera2Adapter(null, core, surface, null)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @JvmStatic
        fun createAndroidCamera2Adapter(
            configuration: CameraConfiguration,
            core: Core,
            surface: Surface?,
        ): CameraAdapter {
            return Camera2Adapter(configuration, core, surface)
        }

        /**
         * Has no API-level requirement.
         */
        @JvmStatic
        fun createMockCameraAdapter(configuration: CameraConfiguration): CameraAdapter {
            return MockCameraAdapter(configuration)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @JvmStatic
        fun createAndroidCamera2Adapter(
            cameraID: String?,
            core: Core,
            surface: Surface?,
            handler: Handler?,
        ): CameraAdapter {
            return Camera2Adapter(cameraID, core, surface, handler)
        }

        @JvmStatic
        fun createMaxQICalibration(
            frameIndex: Int,
            isoRange: Range<Int>,
            exposureDuration: Long,
            skinColorIndex: Int,
            targetValue: Float,
            tolerance: Float
        ): CameraCalibration{
            return MaxQiCalibration(frameIndex, isoRange, exposureDuration, skinColorIndex, targetValue, tolerance)
        }

        @JvmStatic
        fun createMaxQICalibration(): CameraCalibration{
            val isoRange = Range.create(100, 1500)
            // Default calibration: frameIndex 128, isoRange 100..1500, exposureDuration 30004000,
            // skinColorIndex 15, targetValue 120.0 and tolerance 0.02.
            return MaxQiCalibration(128, isoRange, 30004000L, 15, 120.0f, 0.02f)
        }
    }
    fun getConfiguration(): CameraConfiguration

    fun open(format: VideoFormat, listener: CameraAdapterListener?): AnuraError

    /**
     * Sets Auto-Exposure compensation.
     *
     * @param compensation Auto-Exposure compensation value.
     */
    fun setAECompensation(compensation: Int): AnuraError

    fun getExposureDuration(): Long

    fun getISO(): Int

    fun getCurrentImage(): Image?

    /**
     * Locks or unlocks Exposure.
     *
     * @param lockValue Whether to lock (true) or unlock (false) exposure.
     */
    fun lockExposure(lockValue: Boolean): AnuraError

    /**
     * ISO and exposure duration are set together in one call.
     */
    fun setISOAndExposureDuration(
        iso: Int,
        exposureDuration: Long
    ): AnuraError

    fun start(): AnuraError

    fun stop(): AnuraError

    fun close(): AnuraError

    fun getCaptureRequestValue(key: CaptureRequest.Key<*>): Any?

    fun getAECompensation(): Int

    fun getRGBGains(): RggbChannelVector?

    fun getISORange(): Range<Int>?

    fun resetISOAndExposureDuration(): AnuraError

    fun getCameraFacing(): Int

    /**
     * This method flips the camera's video output 180 degrees.
     *
     * @param flip one of ADJUST_CAMERA_FLIP_NO_FLIP, ADJUST_CAMERA_FLIP_FLIP, or ADJUST_CAMERA_FLIP_AUTO.
     *             ADJUST_CAMERA_FLIP_NO_FLIP will NOT flip the camera, ADJUST_CAMERA_FLIP_FLIP will flip the
     *             camera and ADJUST_CAMERA_FLIP_AUTO will auto-detect whether or not a flip should take
     *             place based on the type of hardware.
     */
    fun adjustCameraFlip(flip: Int)

    fun lockFocus(isFocusLocked:Boolean): AnuraError

    fun lockWhiteBalance(isWhiteBalanceLocked:Boolean): AnuraError

    /**
     *    This method sets the white balance to one of the available defaults based on the
     *    passed in white balance string.
     *
     *    @param whiteBalance    String representation of white balance setting.
     */
    fun setWhiteBalanceMode(whiteBalance: String)

    /**
     *    This method returns a list of white balance modes that the camera supports.
     *
     *    @return  A List of Strings containing all white balance modes supported by the camera.  These
     *             will be used in {@link CameraAdapter#setWhiteBalanceMode}; null when the camera
     *             reports none.
     */
    fun getSupportedWhiteBalanceModes(): List<String>?

    /**
     *    This method rotates the camera, it accepts one of
     *    the following values:
     *    Surface.ROTATION_0
     *    Surface.ROTATION_90
     *    Surface.ROTATION_180
     *    Surface.ROTATION_270
     *
     *    @param rotation    an integer representing the amount of degrees to rotate the camera.
     */
    fun adjustCameraRotate(rotation: Int)

    /**
     * This method manually sets the gains of R G B
     */
    fun setColorCorrectionGains(
        r: Float, gEven: Float, gOdd: Float, b: Float
    ): AnuraError

    /**
     * java.lang.Deprecated is used because it can carry forRemoval and since for Java callers, and
     * Kotlin's own annotation can't.
     */
    @java.lang.Deprecated(forRemoval = true, since = "2.4.0")
    fun setEnhancementInterface(enhancement: CameraAdapterEnhancement)

    @java.lang.Deprecated(forRemoval = true, since = "2.4.0")
    fun setOnYuvAvailableListener(listener: OnYuvAvailableListener)
}
