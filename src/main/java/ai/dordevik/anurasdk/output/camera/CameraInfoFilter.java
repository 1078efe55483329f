/*
 * A CameraX CameraFilter whose filter call passes the candidate list, with the stored source, to a
 * static method chosen by mode and returns that method's list.
 */
package ai.dordevik.anurasdk.output.camera;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraInfoFilter implements CameraFilter {
    public final Object source;
    public final int mode;

    public CameraInfoFilter(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final List filter(List list) {
        // Mode 0 requires source to be a String. Every other mode requires a CameraInfoInternal,
        // or the cast throws.
        if (mode == 0) {
            return Camera2CameraCoordinator.I((String) source, list);
        }
        return CameraInfoInternal.I((CameraInfoInternal) source, list);
    }
}
