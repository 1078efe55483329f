/*
 * Provides five resolver bodies that each receive the AtomicReference this resolver was built
 * with, spread across InputBufferImpl, BufferCopiedEncodedData, EncodedDataImpl and EncoderImpl.
 * The reference is the same object the creator holds, so anything a helper stores into it is
 * visible to that creator once the future has been created.
 */
package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class I11 implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver body runs.
    public final int I;
    public final AtomicReference l;

    public I11(AtomicReference atomicReference, int i) {
        this.I = i;
        this.l = atomicReference;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.I;
        AtomicReference atomicReference = this.l;
        // Selector 3 and every value outside 0 to 3 both go to EncoderImpl, but to different
        // helpers.
        switch (i) {
            case 0:
                return InputBufferImpl.I(atomicReference, completer);
            case 1:
                return BufferCopiedEncodedData.I(atomicReference, completer);
            case 2:
                return EncodedDataImpl.I(atomicReference, completer);
            case 3:
                return EncoderImpl.Ill(atomicReference, completer);
            default:
                return EncoderImpl.IIl(atomicReference, completer);
        }
    }
}
