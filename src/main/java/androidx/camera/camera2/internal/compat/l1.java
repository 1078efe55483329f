/*
 * Defers one of several calls that take a capture-session state-callback wrapper and a
 * CameraCaptureSession. The constructor stores both values together with a selector. The run
 * method switches on that selector and calls one of six static methods on the wrapper class,
 * passing the same two arguments in the same order to each.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class l1 implements Runnable {

    /**
     * Chooses the branch in run. It is fixed at construction and never changes afterwards.
     */
    public final int I;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper l;
    public final CameraCaptureSession Il;

    public l1(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int i) {
        this.I = i;
        this.l = stateCallbackExecutorWrapper;
        this.Il = cameraCaptureSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        CameraCaptureSession cameraCaptureSession = this.Il;
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.l;
        // Selectors 0 through 4 each map to one method. Any value of 5 or more, or below 0,
        // reaches the default branch, so a selector of 7 behaves exactly like 5.
        switch (i) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.l1(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.l(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 2:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.I(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 3:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.lI(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 4:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.Il(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.I1(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
        }
    }
}
