/*
 * Overlays a rule-of-thirds grid: two vertical and two horizontal lines that split the view into
 * nine equal cells, drawn on each pass of onDraw.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvatro.scanner.R

class PreviewGuideLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        // Alpha 180 of 255 keeps the white lines partly see-through, and the stroke is 1 pixel
        // wide.
        alpha = 180
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        // Before layout the size is zero, so nothing is drawn.
        if (widthF <= 0f || heightF <= 0f) return

        val oneThirdWidth = widthF / 3f
        val oneThirdHeight = heightF / 3f

        canvas.drawLine(oneThirdWidth, 0f, oneThirdWidth, heightF, guidePaint)
        canvas.drawLine(oneThirdWidth * 2f, 0f, oneThirdWidth * 2f, heightF, guidePaint)
        canvas.drawLine(0f, oneThirdHeight, widthF, oneThirdHeight, guidePaint)
        canvas.drawLine(0f, oneThirdHeight * 2f, widthF, oneThirdHeight * 2f, guidePaint)
    }
}
