package ai.dordevik.anurasdk.config

import android.content.Context

/** Settings of the DFX extraction: chunking of a measurement and the face checks that gate it. */
class DfxPipeConfiguration(context: Context, content: String?) :
    Configuration<DfxPipeConfiguration.RuntimeKey, DfxPipeConfiguration.StartupKey>(
        context, content, "DfxPipe", DEFAULTS
    ) {

    enum class RuntimeKey {
        TOTAL_NUMBER_CHUNKS,
        /** Seconds. */
        DURATION_PER_CHUNK,
        CHECK_FACE_DISTANCE,
        CHECK_MAX_FACE_DISTANCE,
        CHECK_FACE_CENTERED,
        CHECK_FACE_DIRECTION,
        CHECK_FACE_MOVEMENT,
        /** Pixels between the pupils below which the face counts as too far. */
        MIN_INTER_PUPIL_DIST_PX,
        /** Pixels between the pupils above which the face counts as too near. */
        MAX_INTER_PUPIL_DIST_PX,
    }

    enum class StartupKey

    private companion object {
        val DEFAULTS = mapOf(
            RuntimeKey.TOTAL_NUMBER_CHUNKS to 6,
            RuntimeKey.DURATION_PER_CHUNK to 5.0f,
            RuntimeKey.CHECK_FACE_DISTANCE to true,
            RuntimeKey.CHECK_MAX_FACE_DISTANCE to false,
            RuntimeKey.CHECK_FACE_CENTERED to true,
            RuntimeKey.CHECK_FACE_DIRECTION to true,
            RuntimeKey.CHECK_FACE_MOVEMENT to true,
            RuntimeKey.MIN_INTER_PUPIL_DIST_PX to 0.0,
            RuntimeKey.MAX_INTER_PUPIL_DIST_PX to 0.0,
        )
    }
}
