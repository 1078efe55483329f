/*
 * Defers one of two ByteBufferInput helpers as a Runnable, each given the input and a
 * ListenableFuture captured at construction; the future is passed unchanged, and its state when
 * the helper sees it depends on when the executor runs the task.
 */
package androidx.camera.video.internal.encoder;

import com.google.common.util.concurrent.ListenableFuture;

public final class Il implements Runnable {
    // Selects which task body runs.
    public final int I;
    public final ListenableFuture Il;
    public final EncoderImpl.ByteBufferInput l;

    public Il(EncoderImpl.ByteBufferInput byteBufferInput, ListenableFuture listenableFuture, int i) {
        this.I = i;
        this.l = byteBufferInput;
        this.Il = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        ListenableFuture listenableFuture = this.Il;
        EncoderImpl.ByteBufferInput byteBufferInput = this.l;
        // Selector 0 and any other value map to the two helpers; both receive the same pair of
        // arguments in the same order.
        switch (i) {
            case 0:
                EncoderImpl.ByteBufferInput.I1I(byteBufferInput, listenableFuture);
                return;
            default:
                EncoderImpl.ByteBufferInput.lI(byteBufferInput, listenableFuture);
                return;
        }
    }
}
