package ai.dordevik.anurasdk.core;

/** Told the frame rate a video pipe sees. */
public interface VideoSignalAnalysisListener {
    /** [frameRate] frames per second [sessionTime] ms into the session, at frame [frameTimestamp] ns. */
    void onFrameRateEvent(long sessionTime, float frameRate, long frameTimestamp);
}
