/*
 * Passes Camera2 device lifecycle callbacks on to the owning Camera2Adapter, setting its device,
 * session and state fields. Opening stores the device and moves to OPENED_STATE. A close clears
 * these fields only when it comes from the device the adapter currently holds. An error tears the
 * device down, moves the adapter's FpsRangePicker cursor on to the next candidate range, and
 * reopens and restarts the camera. It falls back to ERROR_STATE when no range is left or when
 * reopening fails.
 */
package ai.dordevik.anurasdk.camera.internal

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.utils.AnuLogUtil
import android.hardware.camera2.CameraDevice
import android.util.Range

class CameraStateCallback( val camera2Adapter: Camera2Adapter) : CameraDevice.StateCallback() {
    override fun onOpened(cameraDevice: CameraDevice) {
            AnuLogUtil.d(TAG, "Camera: ${camera2Adapter.cameraId} onOpened!")
            camera2Adapter.cameraDevice = cameraDevice
            camera2Adapter.setState(CameraAdapter.OPENED_STATE)
        }

        override fun onClosed(cameraDevice: CameraDevice) {
            // The identity check stops an onClosed from a device the adapter no longer holds from
            // clearing the fields of whichever device it holds now.
            if (camera2Adapter.cameraDevice === cameraDevice) {
                AnuLogUtil.d(TAG, "Camera: ${camera2Adapter.cameraId} onClose!")
                camera2Adapter.cameraDevice = null
                camera2Adapter.captureSession = null
                camera2Adapter.setState(CameraAdapter.CLOSED_STATE)
            }
        }

        /**
         * A disconnect is only logged, so the adapter's state and device reference stay as they
         * were.
         */
        override fun onDisconnected(cameraDevice: CameraDevice) {
            AnuLogUtil.d(TAG, "Camera: ${camera2Adapter.cameraId} onDisconnected!")
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            AnuLogUtil.d(TAG, "CameraId Opened: ${camera2Adapter.cameraId} onError! cameraDevice with Error: ${cameraDevice.id}")
            AnuLogUtil.d(TAG, "Error: $error")
            AnuLogUtil.e(TAG, "Camera Error: Failed to open at FPS range:${camera2Adapter.targetFpsRange}")
            camera2Adapter.stop()
            // The field is cleared before close(), so the later onClosed for this device fails its
            // identity check and skips its cleanup; the state is set to closed here instead.
            camera2Adapter.cameraDevice = null
            cameraDevice.close()
            camera2Adapter.setState(CameraAdapter.CLOSED_STATE)

            // Retry with the next FPS range from the picker's list, if one is left
            val fpsRangePicker = camera2Adapter.fpsRangePicker!!
            AnuLogUtil.d("FpsPicker", "getNextTargetFpsRangeIfAvailable: fpsRangesList:${fpsRangePicker.fpsRangesList.contentToString()}")
            AnuLogUtil.d("FpsPicker", "getNextTargetFpsRangeIfAvailable: indexOfFpsRangesListItemProvided:${fpsRangePicker.indexOfFpsRangesListItemProvided}")
            // The pre-increment saves the advanced cursor, so the next error tries the range after
            // it. Example with three ranges and cursor 0: 3 > 1, so the cursor becomes 1 and item
            // 1 is used. With cursor 2: 3 > 3 is false, so the result is null.
            val nextFpsRange = if (fpsRangePicker.fpsRangesList.size > fpsRangePicker.indexOfFpsRangesListItemProvided + 1) {
                fpsRangePicker.fpsRangesList[++fpsRangePicker.indexOfFpsRangesListItemProvided]
            } else {
                null
            }
            camera2Adapter.targetFpsRange = nextFpsRange?.let { Range(it.lower, it.upper) }
            if (camera2Adapter.targetFpsRange != null) {
                // The retry reopens with the videoFormat and listener kept from the earlier open;
                // `!!` requires that videoFormat was set.
                val ret = camera2Adapter.open(camera2Adapter.videoFormat!!, camera2Adapter.listener)
                if (ret == AnuraError.Core.OK){
                    val ret = camera2Adapter.start()
                    if (ret != AnuraError.Core.OK) {
                        camera2Adapter.setState(CameraAdapter.ERROR_STATE)
                    }
                } else{
                    camera2Adapter.setState(CameraAdapter.ERROR_STATE)
                }
            } else{
                camera2Adapter.setState(CameraAdapter.ERROR_STATE)
            }
        }

    companion object {
        private const val TAG = "d"
    }
}
