/*
 * Adapts a Kotlin three-argument function so that calling it constructs a DualSurfaceProcessor
 * from a dynamic range and two layout settings.
 */
package ai.dordevik.anurasdk.output.camera6;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

public final class DualSurfaceProcessorFactory implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a DynamicRange and obj2 and obj3 must be LayoutSettings; otherwise the casts
        // throw ClassCastException.
        return new DualSurfaceProcessor((DynamicRange) obj, (LayoutSettings) obj2, (LayoutSettings) obj3);
    }
}
