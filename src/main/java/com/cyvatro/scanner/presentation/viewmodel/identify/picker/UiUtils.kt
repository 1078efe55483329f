/*
 * Converts dp to pixels, caching the display density on the first call.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker

import android.content.Context
import android.util.DisplayMetrics

object UiUtils {

    private var density: Float = 0f

    fun dpToPx(context: Context, dpValue: Float): Int {
        if (dpValue <= 0f) return 0
        if (density == 0f) {
            val metrics: DisplayMetrics = context.resources.displayMetrics
            density = metrics.density
        }
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (0.5f + dpValue * density).toInt()
    }

}
