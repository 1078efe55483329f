package ai.dordevik.anurasdk.output.cameraprovider;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.functions.Function1;

/**
 * Synchronous counterpart that wraps a Function1 as an androidx Function and passes each input
 * along with it.
 */
public final class CameraProviderFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ((ProcessCameraProvider.Companion) null).I(obj, this.function);
    }

    public CameraProviderFunction(Function1 function1) {
        this.function = function1;
    }
}
