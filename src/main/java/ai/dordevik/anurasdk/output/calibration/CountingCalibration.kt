/*
 * Counts calls and never touches the camera or histograms: calibrate returns false on the first
 * call after a reset or a success and true on the next, so the false/true pattern repeats.
 */
package ai.dordevik.anurasdk.output.calibration

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.camera.CameraCalibration
import ai.dordevik.anurasdk.core.VideoFormat

import org.opencv.core.Mat

class CountingCalibration : CameraCalibration {
    var callCount = 0

    override fun reset() {
        callCount = 0
    }

    override fun adjustCameraSettings(cameraAdapter: CameraAdapter) {
    }

    // Reports success on every second call.
    override fun calibrate(
        cameraAdapter: CameraAdapter,
        format: VideoFormat,
        histogramMap: MutableMap<String, Mat>,
    ): Boolean {
        callCount++

        if (callCount > 1) {
            callCount = 0
            return true
        }
        return false
    }
}
