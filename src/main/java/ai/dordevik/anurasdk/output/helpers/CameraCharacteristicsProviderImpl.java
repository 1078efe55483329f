/*
 * Adapts a CameraCharacteristicsCompat to the CameraCharacteristicsProvider interface used by
 * Camera2 workarounds, so they can read characteristic keys through the compat wrapper.
 */
package ai.dordevik.anurasdk.output.helpers;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;

public final class CameraCharacteristicsProviderImpl implements CameraCharacteristicsProvider {
    public final int type;
    public final CameraCharacteristicsCompat characteristics;

    public CameraCharacteristicsProviderImpl(CameraCharacteristicsCompat cameraCharacteristicsCompat, int type) {
        this.type = type;
        this.characteristics = cameraCharacteristicsCompat;
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public final Object get(CameraCharacteristics.Key key) {
        // Each lookup is delegated to the wrapped compat object, and the stored type plays no part
        // in the result.
        return this.characteristics.get(key);
    }
}
