/*
 * Bundles a camera control, a completer and a kind into a Runnable so they can be given to an
 * executor. run() passes the camera and completer to one of three static Camera2CameraControl
 * methods and returns nothing.
 */
package ai.dordevik.anurasdk.output.camera5;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CompleterRunnable implements Runnable {
    // Selects which of the bundled actions run() performs.
    public final int kind;
    public final Camera2CameraControl camera;
    /**
     * run() only passes this completer on and never completes it itself.
     */
    public final CallbackToFutureAdapter.Completer completer;

    public Camera2CompleterRunnable(Camera2CameraControl camera, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Camera2CameraControl.I1(camera, completer);
                break;
            case 1:
                Camera2CameraControl.l1(camera, completer);
                break;
            // Every kind except 0 and 1 lands here, so an unexpected value still runs this method
            // instead of failing.
            default:
                Camera2CameraControl.ll(camera, completer);
                break;
        }
    }
}
