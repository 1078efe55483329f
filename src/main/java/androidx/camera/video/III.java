/*
 * Wraps one of four single-argument static calls as a Runnable; the selector and the one target
 * object are fixed when it is built.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

public final class III implements Runnable {
    // Selects which task body runs.
    public final int I;
    public final Object l;

    public III(Object target, int i) {
        this.I = i;
        this.l = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        Object target = this.l;
        // Selector 0 expects a Recorder$SetupVideoTask$1, 1 a VideoEncoderSession, 2 an Encoder,
        // and any other value a VideoCapture; the cast happens only here, when run() fires.
        switch (i) {
            case 0:
                Recorder$SetupVideoTask$1.I((Recorder$SetupVideoTask$1) target);
                return;
            case 1:
                VideoEncoderSession.Il((VideoEncoderSession) target);
                return;
            case 2:
                Recorder.I1I((Encoder) target);
                return;
            default:
                VideoCapture.II((VideoCapture) target);
                return;
        }
    }
}
