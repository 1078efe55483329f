/*
 * Lets one CaptureSession answer two interfaces. As a capture-sequence callback it forwards the
 * session, the integer and the aborted flag; as a future resolver it forwards the completer. Both
 * calls go to static methods on CaptureSession with the stored session as the first argument.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class llI implements CameraBurstCaptureCallback.CaptureSequenceCallback, CallbackToFutureAdapter.Resolver {
    public final CaptureSession I;

    public llI(CaptureSession captureSession) {
        this.I = captureSession;
    }

    @Override // androidx.camera.camera2.internal.CameraBurstCaptureCallback.CaptureSequenceCallback
    public final void onCaptureSequenceCompletedOrAborted(CameraCaptureSession cameraCaptureSession, int i, boolean aborted) {
        CaptureSession.II(this.I, cameraCaptureSession, i, aborted);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CaptureSession.l(this.I, completer);
    }
}
