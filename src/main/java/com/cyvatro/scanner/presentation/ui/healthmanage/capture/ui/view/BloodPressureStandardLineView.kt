/*
 * Draws a horizontal blood pressure scale: a rounded track split into six equal colored segments,
 * white dividers between them, and a pill marker with a triangle below it. The marker is placed
 * in the segment of its systolic level, in proportion within that segment. onDraw clips and fills the
 * track, restores the canvas, then draws the dividers, marker and triangle. All of these share one
 * Paint, whose style, color and width are reset before each use.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.R

class BloodPressureStandardLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {
    val levelBounds = intArrayOf(89, 139, 159, 179, 199, 250)
    private val levelColors = IntArray(6).apply {
        this[0] = ContextCompat.getColor(context, R.color.color_bp_level_very_low)
        this[1] = ContextCompat.getColor(context, R.color.color_bp_level_very_low_mid)
        this[2] = ContextCompat.getColor(context, R.color.color_bp_level_low)
        this[3] = ContextCompat.getColor(context, R.color.color_bp_level_normal)
        this[4] = ContextCompat.getColor(context, R.color.color_bp_level_high)
        this[5] = ContextCompat.getColor(context, R.color.color_bp_level_very_high)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPath = Path()
    private val markerPath = Path()
    private val arrowPath = Path()

    /**
     * Only onDraw reads this, through the default setter, so a new value appears only at the next
     * redraw.
     */
    var systolic: Int = 120
    var diastolic: Int = 80
    private val arrowColor = Color.parseColor("#00CB94") // 箭头颜色

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = dpToPx(10, context)
        // The track starts 3.5 dp down (density × 3.5) and ends 10 dp lower, so it lies inside the
        // 17 dp capsule.
        val top = context.resources.displayMetrics.density * 3.5f
        val bottom = top + height
        val radius = dpToPx(5, context).toFloat()

        trackPath.reset()
        trackPath.addRoundRect(0f, top, width, bottom, radius, radius, Path.Direction.CW)

        // Clipping to the rounded track gives the outer segments round ends. Restoring in finally
        // removes the clip, so the marker and triangle, which reach above and below the track, are
        // not cut off.
        val save = canvas.save()
        try {
            canvas.clipPath(trackPath)
            val segmentWidth = width / 6f
            for (index in 0 until 6) {
                paint.color = levelColors[index]
                paint.style = Paint.Style.FILL
                canvas.drawRect(
                    segmentWidth * index,
                    top,
                    segmentWidth * (index + 1),
                    bottom,
                    paint
                )
            }
        } finally {
            canvas.restoreToCount(save)
        }

        paint.strokeWidth = dpToPx(1, context).toFloat()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        val segmentWidth = width / 6f
        for (i in 1 until 6) {
            val x = segmentWidth * i
            canvas.drawLine(x, top, x, bottom, paint)
        }

        // Position is linear inside the segment whose level bounds contain the value. With width
        // 600, 120 gives 100 × (1 + 30 / 50) = 160, inside the second segment. Out-of-range values
        // are pinned to 0–250 first; at 0 half the capsule falls outside the view.
        val displayValue = systolic.coerceIn(0, 250)
        val level = levelBounds.indexOfFirst { displayValue <= it }
        val levelStart = if (level == 0) 0 else levelBounds[level - 1] + 1
        val markerCenterX = width / 6f *
            (level + (displayValue - levelStart).toFloat() / (levelBounds[level] + 1 - levelStart))
        val markerWidth = dpToPx(6, context).toFloat()
        val markerHeight = dpToPx(17, context).toFloat()
        val capsuleLeft = markerCenterX - markerWidth / 2f
        val capsuleRight = markerCenterX + markerWidth / 2f
        val capsuleTop = 0f
        val capsuleBottom = markerHeight

        // 绘制胶囊
        markerPath.reset()
        markerPath.addRoundRect(
            capsuleLeft,
            capsuleTop,
            capsuleRight,
            capsuleBottom,
            markerWidth / 2f,
            markerWidth / 2f,
            Path.Direction.CW
        )
        // The fill is drawn first, then the same path is stroked so a 1 dp white outline sits on
        // top.
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        canvas.drawPath(markerPath, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dpToPx(1, context).toFloat()
        paint.color = Color.WHITE
        canvas.drawPath(markerPath, paint)

        // 绘制下三角箭头
        val arrowSize = dpToPx(12, context).toFloat()
        val arrowWidth = dpToPx(5, context).toFloat()
        val arrowTop = capsuleBottom
        val arrowBottom = arrowTop + arrowSize

        arrowPath.reset()
        // The apex touches the capsule's bottom centre and the base lies 12 dp lower, so the
        // drawing ends 17 + 12 = 29 dp from the top.
        arrowPath.moveTo(markerCenterX, arrowTop)
        arrowPath.lineTo(markerCenterX + arrowWidth, arrowBottom)
        arrowPath.lineTo(markerCenterX - arrowWidth, arrowBottom)
        arrowPath.close()
        paint.style = Paint.Style.FILL
        paint.color = arrowColor
        canvas.drawPath(arrowPath, paint)
    }

    /**
     * Height never drops below 29 dp, even if the parent offers less, so the triangle is not
     * clipped. Width follows the spec, or the suggested minimum under wrap_content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = dpToPx(29, context)
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            height.coerceAtLeast(desiredHeight)
        )
    }
}
