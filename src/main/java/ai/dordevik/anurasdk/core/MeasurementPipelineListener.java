package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.DCResult;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.ConstraintResult;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * Told what a {@link MeasurementPipeline} does. Every callback does nothing by default, so a
 * listener overrides only what it needs.
 */
public interface MeasurementPipelineListener {

    /** The pipeline's state, as a LiveData of MeasurementState values. */
    default void onMeasurementStateLiveData(LiveData measurementStateLiveData) {
    }

    default void onMeasurementPrepared() {
    }

    default void onMeasurementStarted() {
    }

    default void onMeasurementStopped() {
    }

    /** All chunks of the measurement are extracted; the results are being analyzed. */
    default void onMeasurementFinishAnalyzing() {
    }

    default void onMeasurementCreated(String measurementId) {
    }

    default void onMeasurementError(AnuraError error) {
    }

    default void onMeasurementPartialResult(ChunkPayload payload, MeasurementResults results) {
    }

    default void onMeasurementPartialResult(ChunkPayload payload, AnalyzerResult result) {
    }

    default void onMeasurementPartialResult(ChunkPayload payload, AnalyzerResult2 result) {
    }

    default void onMeasurementDone(ChunkPayload payload, MeasurementResults results) {
    }

    default void onMeasurementDone(ChunkPayload payload, AnalyzerResult result) {
    }

    default void onMeasurementDone(ChunkPayload payload, AnalyzerResult2 result) {
    }

    default void onMeasurementFaceDetected(boolean faceDetected) {
    }

    /**
     * The constraints are not met: [status] overall and per reason in [statusMap]; [stopMeasuring]
     * when this stops a running measurement.
     */
    default void onMeasurementConstraint(boolean stopMeasuring, ConstraintResult.ConstraintStatus status, Map statusMap) {
    }

    /** Progress of the running measurement in percent, and the frame rate. */
    default void onMeasurementProgress(float progressPercent, float frameRate) {
    }

    default void onMeasurementLightParam(DCResult dcResult, int lightParam, int increment, long channelWidth, int channel, float value) {
    }

    default void onCameraFrameRate(float frameRate) {
    }

    default void onNetworkChange(boolean networkAvailable) {
    }
}
