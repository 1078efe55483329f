/*
 * Serves as an AsyncFunction for three different future chains. It keeps its target as a plain
 * Object and casts both the target and the input in apply, according to the selector.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class ll1 implements AsyncFunction {

    public final int I;
    public final Object l;

    public ll1(Object obj, int i) {
        this.I = i;
        this.l = obj;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        int i = this.I;
        Object target = this.l;
        // Selectors 0 and 1 expect a TorchTask target and a Void input. Any other selector expects
        // a Pipeline target and a Boolean input, and a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return Camera2CapturePipeline.TorchTask.I((Camera2CapturePipeline.TorchTask) target, (Void) obj);
            case 1:
                return Camera2CapturePipeline.TorchTask.Il((Camera2CapturePipeline.TorchTask) target, (Void) obj);
            default:
                return Camera2CapturePipeline.Pipeline.II((Camera2CapturePipeline.Pipeline) target, (Boolean) obj);
        }
    }
}
