/*
 * Defers one of the notifyMeasurementStarted callbacks on a MeasurementPipelineBase: the
 * constructor stores the pipeline and an action code, and run() calls the static method that the
 * code selects.
 */
package ai.dordevik.anurasdk.output.dialogshow;

import ai.dordevik.anurasdk.core.internal.MeasurementPipelineBase;

public final class MeasurementActionTask implements Runnable {
    public final int action;
    public final MeasurementPipelineBase pipeline;

    public MeasurementActionTask(MeasurementPipelineBase pipeline2, int action) {
        this.action = action;
        this.pipeline = pipeline2;
    }

    public final void run() {
        int i = this.action;
        MeasurementPipelineBase pipeline = this.pipeline;
        // Codes do not follow the name suffixes: 3 calls notifyMeasurementStarted4, and every
        // other value, including 4 and negatives, calls notifyMeasurementStarted3.
        switch (i) {
            case 0:
                MeasurementPipelineBase.notifyMeasurementStarted0(pipeline);
                break;
            case 1:
                MeasurementPipelineBase.notifyMeasurementStarted1(pipeline);
                break;
            case 2:
                MeasurementPipelineBase.notifyMeasurementStarted2(pipeline);
                break;
            case 3:
                MeasurementPipelineBase.notifyMeasurementStarted4(pipeline);
                break;
            default:
                MeasurementPipelineBase.notifyMeasurementStarted3(pipeline);
                break;
        }
    }
}
