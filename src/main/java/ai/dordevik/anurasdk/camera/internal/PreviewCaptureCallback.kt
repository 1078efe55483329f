package ai.dordevik.anurasdk.camera.internal

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

/**
 * Records on [adapter] the exposure settings the camera actually used for each preview frame: ISO,
 * exposure and frame duration, and the colour gains.
 */
class PreviewCaptureCallback(private val adapter: Camera2Adapter) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        result.get(CaptureResult.SENSOR_SENSITIVITY)?.let { adapter.iso = it }
        result.get(CaptureResult.SENSOR_EXPOSURE_TIME)?.let { adapter.exposureDuration = it }
        result.get(CaptureResult.SENSOR_FRAME_DURATION)?.let { adapter.frameDuration = it }
        result.get(CaptureResult.COLOR_CORRECTION_GAINS)?.let { adapter.rgbGains = it }
        result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION)?.let { adapter.aeCompensation = it }
    }
}
