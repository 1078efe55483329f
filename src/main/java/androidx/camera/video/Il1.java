/*
 * Serves two roles from one object: a resolver for VideoEncoderSession futures and a
 * transformation-info listener for Recorder. Because each role casts the single stored owner
 * differently, an instance built with a Recorder works only as a listener, and one built with a
 * VideoEncoderSession only as a resolver.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Il1 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    // Selects which resolver body runs.
    public final int I;
    public final Object l;

    public Il1(Object owner, int i) {
        this.I = i;
        this.l = owner;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.I;
        // The cast happens before the switch, so the owner must be a VideoEncoderSession whichever
        // selector is set.
        VideoEncoderSession videoEncoderSession = (VideoEncoderSession) this.l;
        switch (i) {
            case 0:
                return VideoEncoderSession.II(videoEncoderSession, completer);
            default:
                return VideoEncoderSession.l1(videoEncoderSession, completer);
        }
    }

    /**
     * The selector is ignored here; every update goes to the same Recorder helper together with
     * the new transformation info.
     */
    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder.III((Recorder) this.l, transformationInfo);
    }
}
