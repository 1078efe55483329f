/*
 * Defers one of six calls into Recorder, VideoCapture or VideoEncoderSession as a Runnable. Both
 * stored objects are fixed at construction as plain Objects and are cast to their real types only
 * inside run(), so the selector must match the pair passed in or run() throws ClassCastException.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class I1l implements Runnable {
    // Selects which task body runs.
    public final int I;
    /**
     * Second object, passed as the helper's argument in every case except selector 3.
     */
    public final Object Il;
    /**
     * First object, usually the receiver whose helper is invoked.
     */
    public final Object l;

    /**
     * Argument order is target, then argument, then selector; they land in l and Il respectively.
     */
    public I1l(Object target, Object arg, int i) {
        this.I = i;
        this.l = target;
        this.Il = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.I) {
            case 0:
                Recorder.RecordingRecord.ll((Recorder.RecordingRecord) this.l, (VideoRecordEvent) this.Il);
                return;
            case 1:
                VideoCapture$2.I((VideoCapture$2) this.l, (SessionConfig.Builder) this.Il);
                return;
            case 2:
                VideoEncoderSession.I1((VideoEncoderSession) this.l, (Surface) this.Il);
                return;
            // Selector 3 is the only case where the first stored object, an Executor, is passed
            // second to the helper, after the Runnable.
            case 3:
                Executor executor = (Executor) this.l;
                Recorder.I1((Runnable) this.Il, executor);
                return;
            case 4:
                Recorder.lI((Recorder) this.l, (VideoOutput.SourceState) this.Il);
                return;
            default:
                VideoCapture.I1((VideoCapture) this.l, (DeferrableSurface) this.Il);
                return;
        }
    }
}
