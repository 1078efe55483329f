package ai.dordevik.anurasdk.core

import android.os.SystemClock

/** A stage of the measurement that receives every camera frame. */
abstract class VideoPipe(val name: String) : AutoCloseable {

    abstract fun pushFrame(frame: AnuraVideoFrame)

    override fun close() {}

    companion object {
        /** A pipe that tells [listener] the frame rate of the frames pushed into it. */
        @JvmStatic
        fun createVideoSignalAnalysisPipe(
            name: String,
            core: Core,
            format: VideoFormat,
            listener: VideoSignalAnalysisListener,
        ): VideoPipe = SignalAnalysisPipe(name, listener)
    }

    private class SignalAnalysisPipe(name: String, private val listener: VideoSignalAnalysisListener) : VideoPipe(name) {
        private var sessionStart = 0L
        private var firstFrameNs = 0L
        private var frames = 0L

        override fun pushFrame(frame: AnuraVideoFrame) {
            if (frames == 0L) {
                sessionStart = SystemClock.elapsedRealtime()
                firstFrameNs = frame.timestampNs
            }
            frames++
            val elapsedNs = frame.timestampNs - firstFrameNs
            // The average over the session: 60 frames over 2 s is 30 fps; 0 until time has passed.
            val frameRate = if (elapsedNs > 0) (frames - 1) * 1e9f / elapsedNs else 0f
            listener.onFrameRateEvent(SystemClock.elapsedRealtime() - sessionStart, frameRate, frame.timestampNs)
        }

        override fun close() {
            frames = 0L
        }
    }
}
