/*
 * Draws a tiled text watermark by repeating a block of label lines in a rotated grid across a
 * fixed rectangle. Each draw reads the current ScannerWaterMarkerConfig, so updateConfig changes
 * the look and then invalidates to trigger a redraw. The canvas state is saved before rotating and
 * restored in finally.
 */
package com.cyvatro.scanner.presentation.ui.common.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.cyvatro.kitcommon.log.LogHelper

import kotlin.math.cos
import kotlin.math.sin

class ScannerWaterMarkDrawable(private val wmBounds: Rect) : Drawable() {
    private val paint: Paint = Paint()
    val config: ScannerWaterMarkerConfig = ScannerWaterMarkerConfig()

    init {
        config.degrees = 45f
        this.bounds = wmBounds
    }

    /**
     * Copies only color, text size and labels, so the angle set in init stays in force.
     */
    fun updateConfig(config: ScannerWaterMarkerConfig) {
        this.config.let {
            it.color = config.color
            it.textSize = config.textSize
            it.labels = config.labels
        }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val p = paint
        val width = wmBounds.width()
        val height = wmBounds.height()
        val degrees = config.degrees
        val radians = Math.toRadians(degrees.toDouble())
        val pageAreaTop = wmBounds.top.toFloat()
        val pageAreaBottom = wmBounds.bottom.toFloat()
        p.textSize = config.textSize
        p.color = config.color
        val count = canvas.save()
        // The pivot is half the bounds' width and height measured from the canvas origin, and the
        // negative angle tilts the text upward.
        canvas.rotate(-degrees, width / 2f, height / 2f)
        try {
            // With no labels there is nothing to draw, and this return still passes through
            // finally, so the canvas is restored.
            val maxElement = config.labels.maxByOrNull { it.length } ?: return
            val textWidth = p.measureText(maxElement)
            val textHeight = p.fontMetrics.run { (descent - ascent) }

            // The horizontal step is the widest label plus 60 px, so 100 px of text gives a step
            // of 160.
            val widthInterval = textWidth + 60
            val labelsHeight = (config.labels.size * textHeight).toInt().toDouble()
            // The vertical step is the block height scaled by cos plus sin of the angle, plus 80
            // px. For example, two 20 px lines at 45° give 40 × 1.414 + 80 ≈ 136.6.
            val heightInterval = (labelsHeight * cos(radians) + sin(radians) * labelsHeight + 80).toFloat()

            val mIsFirstPage = false
            LogHelper.log(
                "ScannerWaterMarkDrawable",
                "drawWaterMark() mIsFirstPage = $mIsFirstPage"
            )

            // Tile the labels over an area larger than the bounds so the rotated pattern still covers them.
            val centralCoefficient = 3.0f
            val h: Float = (centralCoefficient * heightInterval).toFloat()
            val w: Float = (centralCoefficient * widthInterval).toFloat()

            val top: Float = pageAreaTop - h
            val bottom = pageAreaBottom + h
            val left: Float = wmBounds.left - w
            val right: Float = wmBounds.right + w

            var y: Float = top
            while (y <= bottom) {
                var x: Float = left
                while (x < right) {
                    var offset = 0f
                    for (label in config.labels) {
                        val cy = y + offset
                        // A line is drawn only when its baseline lies between the page top and
                        // bottom, and the offset grows only for drawn lines.
                        if (pageAreaTop <= cy && cy <= pageAreaBottom) {
                            canvas.drawText(label, x, cy, p)
                            offset += textHeight
                        }
                    }
                    x += widthInterval
                }
                y += heightInterval
            }
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * The configured color can carry any alpha, so opacity is reported as unknown.
     */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
