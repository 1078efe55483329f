/*
 * Static one-line wrappers around the platform WindowInsets.Builder setters and the
 * WindowInsetsAnimation constructors. Each setter changes the given builder in place.
 */
package ai.dordevik.anurasdk.output.lifecycle;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsApi {
    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets insets, Insets insets2) {
        // The two Insets are the lower and upper bounds, in that order.
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void setBuilderInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        // Unlike setInsets, these insets are reported whether or not the given types are visible.
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int i, Interpolator interpolator, long j) {
        // The arguments are the type mask, the interpolator and the duration in milliseconds.
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setBuilderVisible(WindowInsets.Builder builder, int i, boolean z) {
        // Marks the types in the mask as visible or hidden.
        builder.setVisible(i, z);
    }
}
