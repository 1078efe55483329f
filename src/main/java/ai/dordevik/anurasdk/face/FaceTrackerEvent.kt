package ai.dordevik.anurasdk.face

/** Events a face tracker reports; 0 means no face. */
enum class FaceTrackerEvent(val value: Int) {
    FACE_TRACKED(1),
}
