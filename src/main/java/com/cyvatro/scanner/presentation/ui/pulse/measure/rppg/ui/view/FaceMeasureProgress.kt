/*
 * Draws a circular countdown. A full track circle sits underneath, a round-capped arc grows
 * clockwise from the top as progress rises toward maxProgress, and a filled thumb rides the end of
 * the arc carrying the remaining count. Colors come from the styled XML attributes, falling back
 * to resource colors. setProgress and the maxProgress setter both store a value and invalidate, so
 * each onDraw reads the latest pair.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.R

class FaceMeasureProgress(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    @Keep
    private var progress = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var trackColor: Int = resources.getColor(R.color.white, null)
    private var progressColor: Int = resources.getColor(R.color.progressColor, null)
    private var textColor: Int = resources.getColor(R.color.white, null)
    private val strokeWidth: Float = dpToPx(10).toFloat()
    private val textSize: Float = dpToPx(12).toFloat()
    /**
     * The thumb radius is half of 23dp. The track is inset by this amount so that the thumb stays
     * inside the view.
     */
    private val thumbInset = dpToPx(23) / 2f

    var maxProgress = 6000f
        set(value) {
            field = value
            invalidate()
        }

    init {
        context?.let { ctx ->
            attrs?.let {
                // Attribute colors override the constructor defaults. The TypedArray is recycled
                // right after it is read.
                val typedArray = ctx.obtainStyledAttributes(
                    it,
                    R.styleable.FaceMeasureProgress, 0, 0
                )
                trackColor = typedArray.getColor(R.styleable.FaceMeasureProgress_trackColor, typedArray.resources.getColor(R.color.white, null))
                progressColor = typedArray.getColor(R.styleable.FaceMeasureProgress_progressColor, typedArray.resources.getColor(R.color.progressColor, null))
                textColor = typedArray.getColor(R.styleable.FaceMeasureProgress_textColor, typedArray.resources.getColor(R.color.white, null))
                typedArray.recycle()
            }
        }
    }

    @Keep
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        trackPaint.run {
            style = Paint.Style.STROKE
            this.strokeWidth = this@FaceMeasureProgress.strokeWidth
            color = trackColor
            strokeCap = Paint.Cap.ROUND
        }

        progressPaint.run {
            style = Paint.Style.STROKE
            this.strokeWidth = this@FaceMeasureProgress.strokeWidth
            color = progressColor
            strokeCap = Paint.Cap.ROUND
        }

        thumbPaint.run {
            style = Paint.Style.FILL
            color = progressColor
        }

        textPaint.run {
            this.textSize = this@FaceMeasureProgress.textSize
            color = textColor
        }

        val centerX = width / 2f
        val centerY = height / 2f
        // The track radius comes from the width only, whereas the arc's oval uses both width and
        // height. The two coincide only when the view is square.
        val radius = centerX - thumbInset

        canvas.drawCircle(width / 2f, height / 2f, radius, trackPaint)

        val startAngle = -90f
        // With the default maxProgress of 6000, a progress of 1500 gives a 90° sweep, which puts
        // the arc's end at the right side.
        val sweepAngle = 360f * progress / maxProgress
        canvas.drawArc(thumbInset, thumbInset, width - thumbInset, height - thumbInset, startAngle, sweepAngle, false, progressPaint)

        // For a positive maxProgress this is true exactly when progress > 0, so the thumb and text
        // are hidden at zero progress.
        if (maxProgress - progress < maxProgress) {
            val saveCount = canvas.saveCount
            canvas.save()

            // Rotating the canvas about the center lets the thumb always be drawn at the top point
            // and still land at the arc's end.
            canvas.rotate(360f * progress / maxProgress, width / 2f, height / 2f)
            canvas.drawCircle(width / 2f, thumbInset, thumbInset, thumbPaint)

            // Restoring to the count taken before save() undoes the rotation, so the text is
            // positioned without it.
            canvas.restoreToCount(saveCount)

            // Remaining units are divided by 1000 and truncated. For example, 6000 − 1500 = 4500
            // shows as 4.
            val text = ((maxProgress - progress) / 1000f).toInt().toString()

            val currentAngle = Math.toRadians((progress * 360f / maxProgress).toDouble()).toFloat()
            // The angle is measured clockwise from the top, so sin gives the x offset and −cos
            // gives the y offset. At 90° the result is (centerX + radius, centerY).
            val x = Math.sin(currentAngle.toDouble()).toFloat() * radius + centerX
            val y = centerY - radius * Math.cos(currentAngle.toDouble()).toFloat()

            val textWidth = textPaint.measureText(text)
            val textHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent

            canvas.save()
            canvas.translate(x, y)
            // The text is centered horizontally on the thumb's point, and its baseline is shifted
            // by thumbInset minus half the text height.
            canvas.drawText(text, -textWidth / 2, thumbInset-textHeight / 2, textPaint)
            canvas.restore()
        }
    }

}
