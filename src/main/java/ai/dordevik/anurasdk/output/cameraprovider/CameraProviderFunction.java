/*
 * Bridges a Kotlin Function1 to the androidx arch Function interface: apply hands its argument to
 * the wrapped lambda and returns the lambda's result unchanged.
 */
package ai.dordevik.anurasdk.output.cameraprovider;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class CameraProviderFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }

    public CameraProviderFunction(Function1 function1) {
        this.function = function1;
    }
}
