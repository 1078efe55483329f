/*
 * Supplies a CameraConfig for a camera, but its one method ignores both the camera info and the
 * context and returns null on every call.
 */
package ai.dordevik.anurasdk.output.camera2;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class DefaultCameraConfigProvider implements CameraConfigProvider {
    @Override // androidx.camera.core.impl.CameraConfigProvider
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        // CameraConfigProvider.EMPTY: no config for any camera.
        return null;
    }
}
