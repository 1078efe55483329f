/*
 * Runnable bound to one Recorder. Mode 0 calls the recorder's tryServicePendingRecording, and any
 * other mode calls the static Recorder.I1l with it. Both fields are final, so the choice never
 * changes between runs.
 */
package ai.dordevik.anurasdk.output.camera3;

import androidx.camera.video.Recorder;

public final class RecorderTaskRunnable implements Runnable {
    public final int mode;
    public final Recorder recorder;

    public RecorderTaskRunnable(Recorder recorder, int i) {
        this.mode = i;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Recorder recorder = this.recorder;
        switch (i) {
            case 0:
                recorder.tryServicePendingRecording();
                return;
            default:
                Recorder.I1l(recorder);
                return;
        }
    }
}
