/*
 * Serves two roles over the same two fields, casting them differently in each. As a resolver,
 * processor and request are an InternalImageProcessor and an ImageProcessor.Request. As a
 * transformation-info listener, they are a DefaultSurfaceProcessor and a SurfaceRequest. An
 * instance used in the role it was not built for fails with ClassCastException.
 */
package ai.dordevik.anurasdk.output.callbacks;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessorCallback implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver {
    public final Object processor;
    public final Object request;

    public ProcessorCallback(Object processor, Object request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Whatever the static call returns is handed back unchanged as the resolver's result.
        return InternalImageProcessor.I((InternalImageProcessor)processor, (ImageProcessor.Request)request, completer);
    }

    @Override
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        DefaultSurfaceProcessor.l1((DefaultSurfaceProcessor)processor, (SurfaceRequest)request, info);
    }
}
