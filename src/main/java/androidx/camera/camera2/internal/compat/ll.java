/*
 * Binds a device state-callback wrapper and a CameraDevice to a selector so that the call can be
 * queued as a Runnable. When run, it forwards both values to one of three static methods on the
 * wrapper class.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class ll implements Runnable {

    public final int I;
    public final CameraDeviceCompat.StateCallbackExecutorWrapper l;
    public final CameraDevice Il;

    public ll(CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraDevice cameraDevice, int i) {
        this.I = i;
        this.l = stateCallbackExecutorWrapper;
        this.Il = cameraDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        CameraDevice cameraDevice = this.Il;
        CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.l;
        // Only 0 and 1 are matched explicitly. Every other selector, such as 2, runs the default
        // branch.
        switch (i) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.I1(stateCallbackExecutorWrapper, cameraDevice);
                return;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.I(stateCallbackExecutorWrapper, cameraDevice);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.II(stateCallbackExecutorWrapper, cameraDevice);
                return;
        }
    }
}
