/*
 * Applies one of two static SurfaceEdge operations to the stored edge. Selector 0 calls I, and
 * every other value, including negatives, calls l.
 */
package ai.dordevik.anurasdk.output.callbacks;

import androidx.camera.core.processing.SurfaceEdge;

public final class EdgeRunnable implements Runnable {
    public final int selector;
    public final SurfaceEdge edge;

    public EdgeRunnable(SurfaceEdge edge, int selector) {
        this.selector = selector;
        this.edge = edge;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                SurfaceEdge.I(edge);
                break;
            default:
                SurfaceEdge.l(edge);
                break;
        }
    }
}
