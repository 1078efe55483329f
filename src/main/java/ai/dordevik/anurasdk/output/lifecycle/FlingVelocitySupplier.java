/*
 * Supplies one of a ViewConfiguration's scaled fling velocity limits as a boxed Integer, chosen by
 * a mode fixed at construction. Each get call reads the configuration again instead of caching the
 * value.
 */
package ai.dordevik.anurasdk.output.lifecycle;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int mode;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.mode = i;
        this.configuration = viewConfiguration;
    }

    // Mode 0 supplies the maximum fling velocity, any other mode the minimum
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Scaled values are in pixels per second and are adjusted for screen density.
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
