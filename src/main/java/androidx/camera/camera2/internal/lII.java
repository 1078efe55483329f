/*
 * Adapts a ScreenFlashTask into an AsyncFunction so that it can be chained after a future of Void.
 * The apply method returns the future produced by one of four static methods on the task class,
 * chosen by the selector.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class lII implements AsyncFunction {

    public final int I;
    public final Camera2CapturePipeline.ScreenFlashTask l;

    public lII(Camera2CapturePipeline.ScreenFlashTask screenFlashTask, int i) {
        this.I = i;
        this.l = screenFlashTask;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        int i = this.I;
        Camera2CapturePipeline.ScreenFlashTask screenFlashTask = this.l;
        // The cast succeeds for null, the only value a Void can hold. It throws ClassCastException
        // if an earlier step produced any non-null object.
        Void input = (Void) obj;
        // Selectors 0 to 2 are explicit; 3 and every other value use the default branch.
        switch (i) {
            case 0:
                return Camera2CapturePipeline.ScreenFlashTask.II1(screenFlashTask, input);
            case 1:
                return Camera2CapturePipeline.ScreenFlashTask.Il(screenFlashTask, input);
            case 2:
                return Camera2CapturePipeline.ScreenFlashTask.II(screenFlashTask, input);
            default:
                return Camera2CapturePipeline.ScreenFlashTask.I1(screenFlashTask, input);
        }
    }
}
