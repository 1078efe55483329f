/*
 * Draws a half circle that fits the width with its 6 dp stroke touching the view's top, a grey
 * track first and then the coloured fill. Both setters redraw, and setProgress clamps its value
 * first.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Half-circle gauge: a grey track from left to right over the top, filled by [progress] (0..1). */
class SemiCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private var progress = 0f
    private var progressColor = Color.parseColor("#59C352")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcRect = RectF()

    fun setProgress(fraction: Float) {
        progress = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = resources.displayMetrics.density * 6f
        paint.strokeWidth = stroke
        // The radius is limited by half the width and by the full height, less half the stroke.
        val radius = minOf(width / 2f, height.toFloat()) - stroke / 2f
        if (radius <= 0f) return
        val cx = width / 2f
        // Puts the top of the stroke at y = 0. For example, a 200×120 view at density 2 gets a 12
        // px stroke, radius 94, centre (100, 100).
        val cy = stroke / 2f + radius
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.color = Color.parseColor("#EEEEEE")
        // Starts at 9 o'clock and sweeps clockwise over the top to 3 o'clock; progress 0.5 stops
        // at the top.
        canvas.drawArc(arcRect, 180f, 180f, false, paint)
        if (progress > 0f) {
            paint.color = progressColor
            canvas.drawArc(arcRect, 180f, 180f * progress, false, paint)
        }
    }
}
