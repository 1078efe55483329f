package ai.dordevik.anurasdk.camera

import java.nio.ByteBuffer

/** Told by a [CameraAdapter] about its state and the frames it captures. */
interface CameraAdapterListener {
    /** The adapter moved to [state], one of the CameraAdapter *_STATE values. */
    fun onStateChange(state: Int) {}

    /** Average frame rate since the first frame, in frames per second. */
    fun onFrameRateEvent(frameRate: Float) {}

    /** A frame converted to the open VideoFormat, [width] x [height] pixels, 4 bytes each. */
    fun onVideoFrameCaptured(frame: ByteBuffer, width: Int, height: Int, timestampNs: Long) {}
}
