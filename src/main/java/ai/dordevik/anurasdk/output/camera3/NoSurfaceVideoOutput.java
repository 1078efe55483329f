/*
 * VideoOutput that answers every surface request by declaring that no surface will be provided for
 * it.
 */
package ai.dordevik.anurasdk.output.camera3;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.VideoOutput;

public final class NoSurfaceVideoOutput implements VideoOutput {
    @Override // androidx.camera.video.VideoOutput
    public final void onSurfaceRequested(SurfaceRequest request) {
        request.willNotProvideSurface();
    }
}
