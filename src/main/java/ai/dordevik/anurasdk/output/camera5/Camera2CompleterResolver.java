/*
 * Turns a Camera2CameraControl into a CallbackToFutureAdapter.Resolver. attachCompleter hands the
 * completer to one of three static Camera2CameraControl methods, chosen by the kind fixed at
 * construction.
 */
package ai.dordevik.anurasdk.output.camera5;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Camera2CameraControl camera;

    public Camera2CompleterResolver(Camera2CameraControl camera, int kind) {
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                return Camera2CameraControl.I(camera, completer);
            case 1:
                return Camera2CameraControl.lI(camera, completer);
            // Any kind other than 0 or 1, negative values included, takes this branch.
            default:
                return Camera2CameraControl.l(camera, completer);
        }
    }
}
