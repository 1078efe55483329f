/*
 * Runnable that defers handing a Surface to a Consumer: run passes both stored values to
 * SurfaceRequest.l1 when selector is 0 and to SurfaceRequest.Il for any other value. This lets the
 * call be queued on whichever Executor should run it.
 */
package ai.dordevik.anurasdk.output.adapters;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceConsumerTask implements Runnable {

    // Chooses which handler runs in run.
    public final int selector;

    public final Consumer consumer;

    public final Surface surface;

    public SurfaceConsumerTask(Consumer consumer, Surface surface, int selector) {
        this.selector = selector;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        Surface surface = this.surface;
        Consumer consumer = this.consumer;
        switch (selector) {
            case 0:
                SurfaceRequest.l1(consumer, surface);
                return;
            default:
                SurfaceRequest.Il(consumer, surface);
                return;
        }
    }
}
