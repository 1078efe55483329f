// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): unit conversion.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class Utils {
    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        // Before init, the system display metrics are used here; MPAndroidChart returns the value
        // unconverted in that case.
        DisplayMetrics m = metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
        return dp * m.density;
    }

    public static float convertPixelsToDp(float px) {
        DisplayMetrics m = metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
        return px / m.density;
    }
}
