/*
 * Holds one target and a selector, and run() casts the target to the type that selector names and
 * performs a single release-style step on it. Examples are closing a SurfaceOutput or telling a
 * SurfaceRequest that no surface will be provided. Each case returns at once, so exactly one
 * action runs per call.
 */
package ai.dordevik.anurasdk.output.callbacks;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ReleaseRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public ReleaseRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                DefaultSurfaceProcessor.I1l((CallbackToFutureAdapter.Completer)target);
                return;
            case 1:
                ((SurfaceOutput)target).close();
                return;
            case 2:
                ((SurfaceRequest)target).willNotProvideSurface();
                return;
            case 3:
                DefaultSurfaceProcessor.I1((DefaultSurfaceProcessor)target);
                return;
            // Selectors above 3 and all negatives land here, so target must then be a
            // SurfaceProcessorNode.
            default:
                SurfaceProcessorNode.I1((SurfaceProcessorNode)target);
        }
    }
}
