/*
 * Runs a single callback notification: one of three EncoderCallback events or the
 * MediaCodecCallback end-of-data signal, chosen by the selector fixed at construction.
 */
package androidx.camera.video.internal.encoder;

public final class ll implements Runnable {
    // Selects which callback runs.
    public final int I;
    public final Object l;

    public ll(Object target, int i) {
        this.I = i;
        this.l = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        Object target = this.l;
        // Selectors 0, 1 and 2 require an EncoderCallback target, invoking stop, start and pause
        // in that order; every other value requires a MediaCodecCallback.
        switch (i) {
            case 0:
                ((EncoderCallback) target).onEncodeStop();
                return;
            case 1:
                ((EncoderCallback) target).onEncodeStart();
                return;
            case 2:
                ((EncoderCallback) target).onEncodePaused();
                return;
            default:
                ((EncoderImpl.MediaCodecCallback) target).reachEndData();
                return;
        }
    }
}
