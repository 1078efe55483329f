package ai.dordevik.anurasdk.face

import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.error.AnuraError

/** Finds the face in video frames and reports it through a [FaceTrackerAdapterListener]. */
interface FaceTrackerAdapter {
    fun open(listener: FaceTrackerAdapterListener): AnuraError

    fun close()

    /** Limits tracking to the given region of the frame, in pixels. */
    fun setTrackingRegion(x: Int, y: Int, width: Int, height: Int)

    /** Queues [frame] for tracking; results come through the listener. */
    fun track(frame: AnuraVideoFrame, attributes: Array<String?>): AnuraError

    fun stopTrack()
}
