/*
 * Defers encoder callbacks as a Runnable holding an owner, an int and two further objects. The
 * four-argument constructor always sets selector 0 for a MediaCodec buffer callback, while the
 * five-argument constructor carries an int, a message string and a Throwable for selectors 1 and
 * 2.
 */
package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;

public final class lI implements Runnable {
    // Selects which task body runs.
    public final int I;
    public final Object l1;
    public final Object lI;
    public final int l;
    public final Object Il;

    /**
     * Stores the BufferInfo in l1 and the MediaCodec in lI, so run() passes them in that order
     * together with the buffer index.
     */
    public lI(EncoderImpl.MediaCodecCallback mediaCodecCallback, MediaCodec.BufferInfo bufferInfo, MediaCodec mediaCodec, int index) {
        this.I = 0;
        this.Il = mediaCodecCallback;
        this.l1 = bufferInfo;
        this.lI = mediaCodec;
        this.l = index;
    }

    /**
     * Only selectors 1 and above fit this constructor's argument types; the message goes into l1
     * and the cause into lI.
     */
    public lI(Object owner, int index, String message, Throwable cause, int i) {
        this.I = i;
        this.Il = owner;
        this.l = index;
        this.l1 = message;
        this.lI = cause;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        int index = this.l;
        Object third = this.lI;
        Object second = this.l1;
        Object owner = this.Il;
        // Selector 1 treats the owner as an EncoderCallback and any other nonzero value as the
        // EncoderImpl itself, each receiving the int, message and cause.
        switch (i) {
            case 0:
                EncoderImpl.MediaCodecCallback.Il((EncoderImpl.MediaCodecCallback) owner, (MediaCodec.BufferInfo) second, (MediaCodec) third, index);
                return;
            case 1:
                EncoderImpl.I1I((EncoderCallback) owner, index, (String) second, (Throwable) third);
                return;
            default:
                EncoderImpl.II((EncoderImpl) owner, index, (String) second, (Throwable) third);
                return;
        }
    }
}
