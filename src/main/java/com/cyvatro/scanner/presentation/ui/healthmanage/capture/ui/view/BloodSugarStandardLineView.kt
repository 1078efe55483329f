/*
 * Draws a blood sugar scale as four equal colored segments inside a rounded track, with a pill
 * marker and triangle centred in the segment that the current mg/dL value falls into. Drawing
 * follows the same order as the pressure scale: a clipped segment fill, then dividers, capsule,
 * outline and triangle, using one shared Paint.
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

class BloodSugarStandardLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {
    /**
     * Three bounds split values into levelCount = 4 bands. levelColors must have levelCount
     * entries, because onDraw indexes it by the band number.
     */
    private val levelBounds = intArrayOf(70, 100, 126)
    private val levelCount = 4
    private val levelColors = IntArray(levelCount).apply {
        this[0] = ContextCompat.getColor(context, R.color.color_blood_level_very_low)
        this[1] = ContextCompat.getColor(context, R.color.color_blood_level_low)
        this[2] = ContextCompat.getColor(context, R.color.color_blood_level_normal)
        this[3] = ContextCompat.getColor(context, R.color.color_blood_level_high)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPath = Path()
    private val markerPath = Path()
    private val arrowPath = Path()

    /**
     * The setter clamps to 0–500 and requests a redraw. The initializer bypasses the setter, so 86
     * is stored as is.
     */
    var bloodSugarMgDl: Int = 86
        set(value) {
            field = value.coerceIn(0, 500)
            invalidate()
        }

    private val arrowColor = Color.parseColor("#00CB94")

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = dpToPx(10, context)
        val top = context.resources.displayMetrics.density * 3.5f
        val bottom = top + height
        val radius = dpToPx(5, context).toFloat()

        trackPath.reset()
        trackPath.addRoundRect(0f, top, width, bottom, radius, radius, Path.Direction.CW)

        // The clip rounds the outer segment ends. It is undone in finally before the marker is
        // drawn, because the marker extends beyond the track.
        val save = canvas.save()
        try {
            canvas.clipPath(trackPath)
            val segmentWidth = width / levelCount
            for (index in 0 until levelCount) {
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
        val segmentWidth = width / levelCount
        for (i in 1 until levelCount) {
            val x = segmentWidth * i
            canvas.drawLine(x, top, x, bottom, paint)
        }

        // 根据等级计算标记位置
        val levelIndex = when {
            bloodSugarMgDl < levelBounds[0] -> 0
            bloodSugarMgDl < levelBounds[1] -> 1
            bloodSugarMgDl < levelBounds[2] -> 2
            else -> 3
        }
        // The marker sits at a band's centre, not at the exact value. With width 400, 86 falls in
        // band 1, giving 100 × 1 + 50 = 150.
        val markerCenterX = segmentWidth * levelIndex + segmentWidth / 2f // 每个等级的中心位置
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
        // The apex meets the capsule bottom and the base lies 12 dp lower, 10 dp wide.
        arrowPath.moveTo(markerCenterX, arrowTop)
        arrowPath.lineTo(markerCenterX + arrowWidth, arrowBottom)
        arrowPath.lineTo(markerCenterX - arrowWidth, arrowBottom)
        arrowPath.close()
        paint.style = Paint.Style.FILL
        paint.color = arrowColor
        canvas.drawPath(arrowPath, paint)
    }

    /**
     * Height is at least 29 dp, the capsule's 17 dp plus the triangle's 12 dp.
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
