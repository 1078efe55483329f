/*
 * Implements both a resolver for EncoderImpl.ByteBufferInput futures and an OutputConfig backed by
 * a MediaFormat, keeping the single stored input as an untyped Object. Which role works depends on
 * what was stored: a ByteBufferInput for attachCompleter, a MediaFormat for getMediaFormat.
 */
package androidx.camera.video.internal.encoder;

import android.media.MediaFormat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class I1 implements CallbackToFutureAdapter.Resolver, OutputConfig {
    // Selects which resolver body runs.
    public final int I;
    public final Object l;

    public I1(Object input, int i) {
        this.I = i;
        this.l = input;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.I;
        // Selector 0 and any other value both cast the input to ByteBufferInput before choosing
        // between two helpers.
        EncoderImpl.ByteBufferInput byteBufferInput = (EncoderImpl.ByteBufferInput) this.l;
        switch (i) {
            case 0:
                return EncoderImpl.ByteBufferInput.I1(byteBufferInput, completer);
            default:
                return EncoderImpl.ByteBufferInput.ll(byteBufferInput, completer);
        }
    }

    /**
     * Ignores the selector and returns whatever the MediaCodecCallback helper derives from the
     * stored format.
     */
    @Override // androidx.camera.video.internal.encoder.OutputConfig
    public final MediaFormat getMediaFormat() {
        return EncoderImpl.MediaCodecCallback.I((MediaFormat) this.l);
    }
}
