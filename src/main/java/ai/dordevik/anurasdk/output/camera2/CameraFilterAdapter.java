/*
 * Adapts a CameraX camera filter to one of two CameraFilters helpers, chosen by a mode fixed at
 * construction, and passes the camera list to that helper unchanged.
 */
package ai.dordevik.anurasdk.output.camera2;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterAdapter implements CameraFilter {
    public final int mode;

    public CameraFilterAdapter(int mode) {
        this.mode = mode;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        // Mode 0 selects CameraFilters.I, and every other value, negatives included, falls through
        // to CameraFilters.l.
        switch (this.mode) {
            case 0:
                return CameraFilters.I(list);
            default:
                return CameraFilters.l(list);
        }
    }
}
