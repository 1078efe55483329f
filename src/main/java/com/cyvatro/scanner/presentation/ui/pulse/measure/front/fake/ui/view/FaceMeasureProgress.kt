/*
 * Draws a circular countdown ring. It has a full track circle and a progress arc that runs
 * clockwise from the top. While progress is above zero, it also draws a dot at the arc's head with
 * the remaining whole seconds beside it. Colors come from styled attributes, with white and blue
 * defaults. Setting progress or maxProgress invalidates the view so onDraw repaints with the new
 * angle.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.R

class FaceMeasureProgress(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var trackColor: Int = resources.getColor(R.color.white, null)
    private var progressColor: Int = resources.getColor(R.color.blue, null)
    private var textColor: Int = resources.getColor(R.color.white, null)

    private val strokeWidth = dpToPx(10).toFloat()
    private val textSize = dpToPx(12).toFloat()
    /**
     * Half of 23dp. It serves both as the inset of the stroke's centerline from the view edges and
     * as the dot's radius.
     */
    private val edgeInset = dpToPx(23) / 2f

    init {
        // A view built in code without attributes keeps the resource defaults set above.
        if (context != null && attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FaceMeasureProgress, 0, 0)


            trackColor = a.getColor(R.styleable.FaceMeasureProgress_track_color,
                a.resources.getColor(R.color.white, null)
            )
            progressColor = a.getColor(R.styleable.FaceMeasureProgress_progress_color, a.resources.getColor(R.color.blue, null))
            textColor = a.getColor(R.styleable.FaceMeasureProgress_text_color, a.resources.getColor(R.color.white, null))

            a.recycle()
        }
    }

    /**
     * The Keep annotations on the property and setter keep this setter from being removed or
     * renamed by code shrinking.
     */
    @Keep
    var progress: Float = 0f
        @Keep
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Remaining time is shown as (maxProgress - progress) / 1000, so the default 6000 gives a 6
     * second countdown.
     */
    var maxProgress: Float = 6000f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth
        trackPaint.color = trackColor
        trackPaint.strokeCap = Paint.Cap.ROUND

        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.color = progressColor
        progressPaint.strokeCap = Paint.Cap.ROUND

        dotPaint.style = Paint.Style.FILL
        dotPaint.color = progressColor

        textPaint.textSize = textSize
        textPaint.color = textColor

        // The radius uses width only, while the arc's bounds below use both width and height.
        val radius = width / 2f - edgeInset
        val strokeLeft = edgeInset
        val strokeTop = edgeInset
        val strokeRight = width - edgeInset
        val strokeBottom = height - edgeInset
        canvas.drawCircle(width / 2f, height / 2f, radius, trackPaint)

        // Example: progress 1500 of 6000 gives 90 degrees, a quarter turn from the top.
        val angle = progress * 360 / maxProgress
        canvas.drawArc(
            strokeLeft, strokeTop, strokeRight, strokeBottom,
            -90f, angle, false, progressPaint
        )

        // This holds exactly when progress > 0, so the dot and the countdown are hidden at the
        // start.
        if (maxProgress - progress < maxProgress) {
            val sc = canvas.saveCount
            canvas.save()
            // Rotating about the center moves the dot, drawn at top center, to the arc's head.
            // restoreToCount then undoes the rotation before the text is placed.
            canvas.rotate(progress * 360 / maxProgress, width / 2f, height / 2f)
            // The dot's center y equals edgeInset, the same line as the stroke's center, so it
            // sits on the ring.
            canvas.drawCircle(width / 2f, edgeInset, edgeInset, dotPaint)
            canvas.restoreToCount(sc)

            // Truncates to whole seconds. For example, 6000 - 1500 = 4500 gives "4".
            val text = ((maxProgress - progress) / 1000).toInt().toString()
            // The countdown text follows the dot along the circle
            val radians = Math.toRadians(angle.toDouble()).toFloat()
            // The point on the circle at the current angle measured clockwise from the top. At 90
            // degrees this is width/2 + radius across and height/2 down, the right edge.
            val textLeft = Math.sin(radians.toDouble()).toFloat() * radius + width / 2f

            val textTop = height / 2f - radius * Math.cos(radians.toDouble()).toFloat()
            val textWidth = textPaint.measureText(text)
            val textHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent

            canvas.save()
            canvas.translate(textLeft, textTop)
            // Centers the text horizontally on that point and shifts its baseline by edgeInset
            // minus half the font height.
            canvas.drawText(text, 0f - textWidth / 2f, edgeInset - textHeight / 2f, textPaint)
            canvas.restore()
        }
    }
}
