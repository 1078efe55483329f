package ai.dordevik.anurasdk.camera.internal

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.utils.AnuLogUtil
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest

/**
 * Starts the repeating preview request once the capture session of [adapter] is configured, at
 * the adapter's target frame rate with continuous video focus, and then moves the adapter to
 * PREVIEWING_STATE. A session that cannot be configured puts the adapter in ERROR_STATE.
 */
class CaptureSessionStateCallback(private val adapter: Camera2Adapter) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        adapter.captureSession = session
        try {
            adapter.targetFpsRange?.let { adapter.checkAndSetRequest(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, it) }
            adapter.setIfAvailable(
                CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                CaptureRequest.CONTROL_AF_MODE,
                CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO
            )
            session.setRepeatingRequest(adapter.requestBuilder!!.build(), adapter.captureCallbackHandler, adapter.cameraHandler)
        } catch (e: CameraAccessException) {
            AnuLogUtil.e("CaptureSession", e)
            fail()
            return
        } catch (e: IllegalStateException) {
            AnuLogUtil.e("CaptureSession", e)
            fail()
            return
        }
        adapter.setState(CameraAdapter.PREVIEWING_STATE)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        AnuLogUtil.e("CaptureSession", "Capture session of camera ${adapter.cameraId} could not be configured")
        fail()
    }

    /** Ends the wait of start(), which waits for PREVIEWING_STATE, with ERROR_STATE. */
    private fun fail() {
        adapter.setState(CameraAdapter.ERROR_STATE)
        synchronized(adapter.stateWaiter.lock) {
            (adapter.stateWaiter.lock as java.lang.Object).notifyAll()
        }
    }
}
