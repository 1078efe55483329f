/*
 * Lets a Kotlin Function1 stand in where an AsyncFunction is required for future chaining,
 * forwarding each input to the lambda.
 */
package ai.dordevik.anurasdk.output.cameraprovider;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class CameraProviderFuture implements AsyncFunction {
    public final Function1 function;

    @Override
    public final ListenableFuture apply(Object obj) {
        // The lambda's result is cast, so the lambda must return a ListenableFuture or null; any
        // other value throws ClassCastException.
        return (ListenableFuture) this.function.invoke(obj);
    }

    public CameraProviderFuture(Function1 function1) {
        this.function = function1;
    }
}
