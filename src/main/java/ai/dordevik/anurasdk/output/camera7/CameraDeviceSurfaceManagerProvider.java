/*
 * Supplies CameraX with its Camera2-backed surface manager. newInstance builds a
 * Camera2DeviceSurfaceManager from the context, object and set it receives. A
 * CameraUnavailableException thrown while building it is rethrown wrapped in the
 * InitializationException that the provider interface declares, with the original kept as the
 * cause.
 */
package ai.dordevik.anurasdk.output.camera7;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraDeviceSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override // androidx.camera.core.impl.CameraDeviceSurfaceManager.Provider
    public final CameraDeviceSurfaceManager newInstance(Context context, Object obj, Set set) throws InitializationException {
        // Camera2Config's default provider.
        try {
            return new Camera2DeviceSurfaceManager(context, obj, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
