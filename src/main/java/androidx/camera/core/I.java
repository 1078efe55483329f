/*
 * Packs a target, an argument and a selector into a Runnable that serves six unrelated deferred
 * calls. When run, it casts both objects to the types its branch needs and passes them to a static
 * method on the matching class. Argument order is not uniform: in branch 1 the argument goes first
 * and the target second.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class I implements Runnable {

    public final int I;
    public final Object l;
    public final Object Il;

    public I(Object target, Object argument, int i) {
        this.I = i;
        this.l = target;
        this.Il = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        Object argument = this.Il;
        Object target = this.l;
        // Each selector must be paired with objects of the right types. A mismatch shows up as
        // ClassCastException only when run executes, not at construction. Selectors of 5 or more,
        // or negative ones, take the default Preview branch.
        switch (i) {
            case 0:
                AndroidImageReaderProxy.l((AndroidImageReaderProxy) target, (ImageReaderProxy.OnImageAvailableListener) argument);
                return;
            case 1:
                CameraX.l((CallbackToFutureAdapter.Completer) argument, (CameraX) target);
                return;
            case 2:
                ImageAnalysis.l((SafeCloseImageReaderProxy) target, (SafeCloseImageReaderProxy) argument);
                return;
            case 3:
                MetadataImageReader.I((MetadataImageReader) target, (ImageReaderProxy.OnImageAvailableListener) argument);
                return;
            case 4:
                Preview.I1((Preview.SurfaceProvider) target, (SurfaceRequest) argument);
                return;
            default:
                Preview.l((Preview) target, (CameraInternal) argument);
                return;
        }
    }
}
