/*
 * Draws a grey 270° track that starts at 135° (lower left) and sweeps clockwise over the top to
 * 45° (lower right), then a red arc over the same start covering the filled fraction. The
 * max_progress, progress and strokeWidth attributes are read once in init (max defaults to 600),
 * and setProgress stores the new value and redraws.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyvatro.scanner.R

/**
 * 270° arc gauge opening at the bottom, filled by progress / max_progress. Values below 0 show an
 * empty arc and values above the maximum a full one.
 */
class ArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private var maxProgress = 600f
    private var progress = 0f
    private var strokeWidth = resources.displayMetrics.density * 10f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcRect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar)
        maxProgress = a.getInteger(R.styleable.ArcProgressBar_max_progress, 600).toFloat()
        progress = a.getInteger(R.styleable.ArcProgressBar_progress, 0).toFloat()
        strokeWidth = a.getDimension(R.styleable.ArcProgressBar_strokeWidth, strokeWidth)
        a.recycle()
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = strokeWidth
        // Removing the stroke width keeps the stroke, which is centred on the oval's edge, inside
        // the view; e.g. 200×160 with a 10 px stroke gives a 150 px square at left 25, top 5.
        val size = minOf(width, height) - strokeWidth
        // Nothing is drawn when the view is smaller than the stroke.
        if (size <= 0f) return
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        arcRect.set(left, top, left + size, top + size)
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawArc(arcRect, 135f, 270f, false, paint)
        // E.g. 300 of 600 gives 0.5, a 135° red sweep; a max of 0 or less leaves only the grey
        // track.
        val fraction = if (maxProgress > 0f) (progress / maxProgress).coerceIn(0f, 1f) else 0f
        if (fraction > 0f) {
            paint.color = Color.parseColor("#FF5A5A")
            canvas.drawArc(arcRect, 135f, 270f * fraction, false, paint)
        }
    }
}
