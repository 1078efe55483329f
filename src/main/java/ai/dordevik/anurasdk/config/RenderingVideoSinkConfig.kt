package ai.dordevik.anurasdk.config

import android.content.Context

/** Settings of the video sink that renders the camera frames. */
class RenderingVideoSinkConfig(context: Context, content: String?) :
    Configuration<RenderingVideoSinkConfig.RuntimeKey, RenderingVideoSinkConfig.StartupKey>(
        context, content, "RenderingVideoSink", DEFAULTS
    ) {

    enum class RuntimeKey {
        /** "true" to draw the face-region histograms. */
        UPDATE_HISTOGRAM,
    }

    enum class StartupKey

    private companion object {
        val DEFAULTS = mapOf(RuntimeKey.UPDATE_HISTOGRAM to "false")
    }
}
