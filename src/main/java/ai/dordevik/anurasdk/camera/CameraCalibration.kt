package ai.dordevik.anurasdk.camera

import ai.dordevik.anurasdk.core.VideoFormat
import org.opencv.core.Mat

/**
 * Adjusts the camera before a measurement until the face regions are lit well enough. The
 * histograms are keyed by face region id.
 */
interface CameraCalibration {
    fun reset()

    fun adjustCameraSettings(cameraAdapter: CameraAdapter)

    /** Returns true once the camera is calibrated. */
    fun calibrate(cameraAdapter: CameraAdapter, format: VideoFormat, histogramMap: MutableMap<String, Mat>): Boolean
}
