/*
 * Holds a target object, a closeable camera handle, an int value and a selector. When run, it
 * casts the target and the handle to the types its branch needs, then calls a static method on
 * either the capture-session or the device callback wrapper class.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public final class Il implements Runnable {

    public final int I;
    public final Object Il;
    public final AutoCloseable l1;
    public final int l;

    /**
     * The selector is the last argument but is stored first. The casts in run succeed only if the
     * target and the handle match the types that the selector's branch expects; otherwise run
     * throws ClassCastException.
     */
    public Il(Object target, AutoCloseable autoCloseable, int value, int selector) {
        this.I = selector;
        this.Il = target;
        this.l1 = autoCloseable;
        this.l = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        int value = this.l;
        AutoCloseable autoCloseable = this.l1;
        Object obj = this.Il;
        switch (i) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.I((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) obj, (CameraCaptureSession) autoCloseable, value);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.l((CameraDeviceCompat.StateCallbackExecutorWrapper) obj, (CameraDevice) autoCloseable, value);
                return;
        }
    }
}
