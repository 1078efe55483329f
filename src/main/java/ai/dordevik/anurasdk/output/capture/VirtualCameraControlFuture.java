/*
 * Wraps a stored future as an AsyncFunction for future chaining; the kind field decides which
 * VirtualCameraControl static helper receives that future together with the incoming value.
 */
package ai.dordevik.anurasdk.output.capture;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;

import com.google.common.util.concurrent.ListenableFuture;

public final class VirtualCameraControlFuture implements AsyncFunction {
    public final ListenableFuture future;
    /**
     * Fixed at construction, so a given instance always takes the same branch in apply.
     */
    public final int kind;

    @Override
    public final ListenableFuture apply(Object obj) {
        // Kind 0 casts obj to CameraCapturePipeline; any other kind casts obj to Void, so only
        // null gets past that cast.
        if (this.kind != 0) {
            return VirtualCameraControl.l(this.future, (Void) obj);
        }
        return VirtualCameraControl.I1(this.future, (CameraCapturePipeline) obj);
    }

    public VirtualCameraControlFuture(ListenableFuture listenableFuture, int i) {
        this.kind = i;
        this.future = listenableFuture;
    }
}
