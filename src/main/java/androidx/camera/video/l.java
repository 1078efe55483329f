/*
 * Defers one of two Recorder helpers that each take the recorder and a RecordingRecord, both typed
 * and fixed at construction.
 */
package androidx.camera.video;

public final class l implements Runnable {
    // Selects which task body runs.
    public final int I;
    public final Recorder.RecordingRecord Il;
    public final Recorder l;

    public l(Recorder recorder, Recorder.RecordingRecord recordingRecord, int i) {
        this.I = i;
        this.l = recorder;
        this.Il = recordingRecord;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        Recorder.RecordingRecord recordingRecord = this.Il;
        Recorder recorder = this.l;
        // Selector 0 picks the first helper and all other values the second; no cast is needed
        // because both fields are already typed.
        switch (i) {
            case 0:
                Recorder.l(recorder, recordingRecord);
                return;
            default:
                Recorder.II(recorder, recordingRecord);
                return;
        }
    }
}
