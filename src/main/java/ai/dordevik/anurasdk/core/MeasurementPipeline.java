package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.config.Configuration;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.core.internal.MeasurementPipelineImpl;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.face.FaceTrackerAdapter;
import ai.dordevik.anurasdk.render.Render;

import java.util.Map;

/**
 * A face measurement from camera to results: the camera frames are rendered, the face is tracked
 * and checked against the constraints, the extracted chunks go to the DFX cloud and the results
 * come back through the listener.
 */
public interface MeasurementPipeline extends AutoCloseable {

    /**
     * A pipeline for measurements of [measurementDuration] seconds on frames in [format], with the
     * DFX study configuration [studyConfigData]. [configurations] are keyed by configuration id.
     */
    static MeasurementPipeline createMeasurementPipeline(Core core, int measurementDuration, VideoFormat format,
                                                         byte[] studyConfigData, Render render,
                                                         Map<String, Configuration<?, ?>> configurations,
                                                         FaceTrackerAdapter faceTracker,
                                                         MeasurementPipelineListener listener) {
        return new MeasurementPipelineImpl(core, measurementDuration, format, studyConfigData, render,
                configurations, faceTracker, listener);
    }

    AnuraError prepare();

    /** Opens the camera and the face tracker; [reconnect] also reconnects the DFX web socket. */
    AnuraError prepare(boolean reconnect);

    AnuraError unprepare();

    AnuraError startMeasurement(Map<String, String> additionalSdkData, String token, String id);

    AnuraError startMeasurement(Map<String, String> additionalSdkData, String token, String id, String notes);

    AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String token, String id);

    AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String token, String id, String notes);

    AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String token, String id, String notes, int analysisFlags);

    AnuraError stopMeasurement();

    void setListener(MeasurementPipelineListener listener);

    /** The view is [width] x [height]; the camera frames are [cameraWidth] x [cameraHeight]. */
    void setScreenSize(int width, int height, int cameraWidth, int cameraHeight);

    /** Whether the chunk [chunkIndex] was measured too noisily for the measurement to go on. */
    boolean shouldCancelMeasurement(double snr, int chunkIndex);
}
