/*
 * Releases a DeferrableSurface in one of two ways. Selector 0 closes it outright, and any other
 * selector only decrements its use count instead of closing it.
 */
package ai.dordevik.anurasdk.output.callbacks;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceCloser implements Runnable {

    public final DeferrableSurface surface;
    public final int selector;

    public SurfaceCloser(DeferrableSurface surface, int selector) {
        this.selector = selector;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                surface.close();
                break;
            default:
                surface.decrementUseCount();
                break;
        }
    }
}
