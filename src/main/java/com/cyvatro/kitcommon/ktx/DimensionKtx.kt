/*
 * Converts dp to pixels with the display metrics of the given context, or the application's when
 * none is given; the Int forms truncate, so 3 dp at density 2.625 gives 7.875, returned as 7.
 */
package com.cyvatro.kitcommon.ktx

import android.content.Context
import android.util.TypedValue
import com.cyvatro.kitcommon.utils.getApplication

/**
 * dp to px, truncated like DimensionUtil.dpToPx. Without a context the application's metrics are
 * used.
 */
fun dpToPx(dp: Int, context: Context? = null): Int = dpToPxFloatValue(dp.toFloat(), context).toInt()

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context? = null): Int = dpToPx(this, context)

fun Int.dpToPxFloat(context: Context? = null): Float = dpToPxFloatValue(this.toFloat(), context)

fun Int.toPx(context: Context? = null): Int = dpToPx(this, context)

private fun dpToPxFloatValue(dp: Float, context: Context?): Float {
    val metrics = (context ?: getApplication()).resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}
