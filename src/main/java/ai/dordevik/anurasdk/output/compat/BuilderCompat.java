/*
 * Static forwarders that each pass one value to a setter on a platform WindowInsets.Builder or
 * ShortcutInfo.Builder, plus two factories that create a WindowInsets.Builder, either empty or
 * seeded from existing insets. A caller gets a builder from a factory, sets values through the
 * apply methods, then builds the result itself. Every wrapped constructor and setter was added in
 * Android 10 (API 29), so callers must check the SDK level before calling any of them.
 */
package ai.dordevik.anurasdk.output.compat;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Abstract so it cannot be instantiated directly; every member is static.
 */
public abstract class BuilderCompat {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static WindowInsets.Builder createEmptyWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /**
     * The new builder starts with the inset values of the given WindowInsets, so later apply calls
     * override only the fields they set.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
