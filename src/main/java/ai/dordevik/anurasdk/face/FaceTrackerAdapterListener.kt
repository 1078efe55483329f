package ai.dordevik.anurasdk.face

import ai.dordevik.dfx.Face

/** Told what a [FaceTrackerAdapter] finds. */
interface FaceTrackerAdapterListener {
    /** A [FaceTrackerEvent] value (0 when the face was lost) at [timestampMs]. */
    fun onFaceEvents(event: Int, timestampMs: Long) {}

    /** [count] faces are in the frame. */
    fun onFaceDetected(count: Int) {}

    /** The tracked faces, keyed by face id. */
    fun onFacePointsTracked(faces: Map<String, Face>) {}
}
