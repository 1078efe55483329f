/*
 * Defers one of two ByteBufferInput helpers as a Runnable, carrying the completer of a
 * CallbackToFutureAdapter future so the helper receives it whenever and on whichever thread the
 * task runs.
 */
package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class II implements Runnable {
    // Selects which task body runs.
    public final int I;
    public final CallbackToFutureAdapter.Completer Il;
    public final EncoderImpl.ByteBufferInput l;

    /**
     * The constructor takes the input before the completer, matching the order both helpers
     * receive them in run().
     */
    public II(EncoderImpl.ByteBufferInput byteBufferInput, CallbackToFutureAdapter.Completer completer, int i) {
        this.I = i;
        this.l = byteBufferInput;
        this.Il = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        CallbackToFutureAdapter.Completer completer = this.Il;
        EncoderImpl.ByteBufferInput byteBufferInput = this.l;
        // Selector 0 chooses one helper and every other value the other; both get the same input
        // and completer.
        switch (i) {
            case 0:
                EncoderImpl.ByteBufferInput.I11(byteBufferInput, completer);
                return;
            default:
                EncoderImpl.ByteBufferInput.I(byteBufferInput, completer);
                return;
        }
    }
}
