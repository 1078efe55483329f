/*
 * Supplies CameraX with a Camera2-backed camera factory, passing every argument it receives to
 * Camera2CameraFactory unchanged and in the same order, with no checks of its own.
 */
package ai.dordevik.anurasdk.output.camera7;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

public final class CameraFactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long j, CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        // A new factory is built on each call. Any InitializationException from the constructor
        // propagates as is, and the long j is passed on without being read here.
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, j, cameraXConfig, streamSpecsCalculator);
    }
}
