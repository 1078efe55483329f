/*
 * Converts dp to pixels and reads the default display's width in pixels.
 */
package com.cyvatro.pay.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object UiUtils {

    /**
     * dp转像素
     *
     * @param context 上下文
     * @param dp      dp数
     * @return 像素数
     */
    private var density = 0f
    fun dpToPx(context: Context, dp: Float): Int {
        if (dp <= 0) {
            return 0
        }
        // Density is read from the first context and then cached, so later calls ignore their own
        // context's density.
        if (density == 0f) {
            density = context.resources.displayMetrics.density
        }
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which
        // truncates to 28.
        return (dp * density + 0.5f).toInt()
    }


    fun getScreenWidth(context: Context): Int {

        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return  displayMetrics.widthPixels
    }



}
