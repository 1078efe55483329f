package ai.dordevik.anurasdk.config

import android.content.Context

/** Settings of the camera adapter. An unset CAMERA_ID lets the adapter pick the front camera. */
class CameraConfiguration(context: Context, content: String?) :
    Configuration<CameraConfiguration.RuntimeKey, CameraConfiguration.StartupKey>(
        context, content, "CameraAdapter", DEFAULTS
    ) {

    enum class RuntimeKey {
        CAMERA_ID,
        /** One of CameraAdapter.ADJUST_CAMERA_FLIP_*. */
        CAMERA_FLIP,
        /** Degrees; negative to follow the display and sensor. */
        CAMERA_ROTATION,
        AE_EXPOSURE_COMPENSATION_STEPS,
        MIN_ISO,
        MAX_ISO,
        /** Nanoseconds. */
        MIN_EXPOSURE_TIME,
        MAX_EXPOSURE_TIME,
        CAMERA_FRAME_RATE_MIN,
    }

    enum class StartupKey

    private companion object {
        val DEFAULTS = mapOf(
            RuntimeKey.CAMERA_ID to null,
            RuntimeKey.CAMERA_FLIP to -1,
            RuntimeKey.CAMERA_ROTATION to -1,
            RuntimeKey.AE_EXPOSURE_COMPENSATION_STEPS to -1000,
            RuntimeKey.MIN_ISO to 0,
            RuntimeKey.MAX_ISO to Int.MAX_VALUE,
            RuntimeKey.MIN_EXPOSURE_TIME to 0,
            RuntimeKey.MAX_EXPOSURE_TIME to Int.MAX_VALUE,
            RuntimeKey.CAMERA_FRAME_RATE_MIN to 25,
        )
    }
}
