/*
 * Converts dp to whole pixels using the Application's display metrics.
 */
package com.cyvatro.kitcommon.utils

import android.util.TypedValue

object DimensionUtil {
    /**
     * dp转成px，用于代码设置控件宽高
     *
     * @param dp
     * @return px
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // 标准计算方式：px = dp * density
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), getApplication().resources.displayMetrics
        )
        // toInt truncates: 3 dp at density 2.625 gives 7.875, which is returned as 7.
        return px.toInt()
    }

    fun dp2px(dp: Int): Int = dpToPx(dp)
}
