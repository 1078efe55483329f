/*
 * Maps a BMI linearly from 15..35 onto the view's width through xOf and paints the four segments
 * as a bar in the middle third of the height. The marker is a white disc spanning the full height,
 * with an inner disc in the colour of the segment the BMI falls in. setBmi stores the value and
 * redraws.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * BMI scale from 15 to 35 in four coloured segments (below 18.5, 18.5 to 24, 24 to 28, 28 and
 * above) with a round marker at the current BMI.
 */
class BmiSegmentProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private var bmi = 22f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = floatArrayOf(MIN_BMI, 18.5f, 24f, 28f, MAX_BMI)
    private val colors = intArrayOf(
        Color.parseColor("#FFCD41"),
        Color.parseColor("#59C352"),
        Color.parseColor("#FFB13C"),
        Color.parseColor("#FF3C3C")
    )

    fun setBmi(value: Float) {
        bmi = value
        invalidate()
    }

    /**
     * Values outside 15..35 are clamped to the edges; e.g. 22 on a 300 px width gives (22 − 15) /
     * 20 × 300 = 105.
     */
    private fun xOf(value: Float, w: Float): Float =
        (value.coerceIn(MIN_BMI, MAX_BMI) - MIN_BMI) / (MAX_BMI - MIN_BMI) * w

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val barHeight = height / 3f
        val top = (height - barHeight) / 2f
        paint.style = Paint.Style.FILL
        for (i in colors.indices) {
            paint.color = colors[i]
            // Segment i spans bounds[i] to bounds[i + 1], so bounds needs one more entry than
            // colors.
            canvas.drawRect(xOf(bounds[i], w), top, xOf(bounds[i + 1], w), top + barHeight, paint)
        }
        val x = xOf(bmi, w)
        paint.color = Color.WHITE
        canvas.drawCircle(x, height / 2f, height / 2f, paint)
        // The colour is the last bound the BMI reaches, clamped to the colour range: 22 meets 15
        // and 18.5, giving index 1 (green); 35 gives 4, clamped to 3; 10 gives −1, clamped to 0.
        paint.color = colors[bounds.indexOfLast { bmi >= it }.coerceIn(0, colors.lastIndex)]
        canvas.drawCircle(x, height / 2f, height / 3f, paint)
    }

    private companion object {
        const val MIN_BMI = 15f
        const val MAX_BMI = 35f
    }
}
