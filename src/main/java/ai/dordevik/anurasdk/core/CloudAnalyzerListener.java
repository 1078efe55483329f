package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.error.AnuraError;

/** Told what a {@link CloudAnalyzer} hears back from the DFX cloud. */
public interface CloudAnalyzerListener {
    void onStartAnalyzing();

    void onFinishAnalyzing();

    void onMeasurementCreated(String measurementId);

    void onResult(AnalyzerResult result);

    void onResult(AnalyzerResult2 result);

    /** Results of one chunk of a measurement of [totalChunks] chunks. */
    void onResult(MeasurementResults result, int totalChunks);

    void onError(AnuraError error);
}
