/*
 * Function whose behavior is fixed by a selector chosen at construction. apply casts its input to
 * the type the selected case expects and returns that case's result.
 */
package ai.dordevik.anurasdk.output.files;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

import java.util.List;

public final class FunctionDispatcher implements Function {

    public final int selector;

    public FunctionDispatcher(int id) {
        this.selector = id;
    }

    @Override
    public final Object apply(Object rawInput) {
        int className = this.selector;
        Object input = rawInput;
        // Cases 0 and 1 expect a List, 2 a DynamicRange used to build a new
        // DefaultSurfaceProcessor, and any other selector a VideoEncoderConfig. Input of the wrong
        // type throws ClassCastException.
        switch (className) {
            case 0:
                return RequestMonitor.l((List) input);
            case 1:
                return ImageCapture.I((List) input);
            case 2:
                return new DefaultSurfaceProcessor((DynamicRange) input);
            default:
                return VideoEncoderInfoImpl.I((VideoEncoderConfig) input);
        }
    }

}
