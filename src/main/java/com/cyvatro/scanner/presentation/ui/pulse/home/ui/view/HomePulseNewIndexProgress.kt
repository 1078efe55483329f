/*
 * Draws a rounded horizontal progress bar in three layers: a full-width track, a gradient fill
 * sized by progress over maxProgress, and a bold white label inside the fill's right end. Setting
 * progress or maxProgress triggers a redraw. onDraw recomputes the rectangles, the gradient and
 * the label from the current size and those two values. The fill never gets shorter than the label
 * plus its padding, so the text always sits on the fill. One Paint serves all three layers, so
 * each layer first resets the paint's shader and color.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.R

class HomePulseNewIndexProgress(
    context: Context?,
    attrs : AttributeSet?
) : View(context, attrs) {
    /**
     * Numerator of the fill ratio and the value formatted into the label; the setter redraws.
     */
    var progress = 1
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Denominator of the fill ratio: with progress 1 and maxProgress 4 the fill covers a quarter
     * of the width, unless the label needs more room.
     */
    var maxProgress = 4
        set(value) {
            field = value
            invalidate()
        }

    private val barRadius = dpToPx(13).toFloat()
    private val textSize = dpToPx(12).toFloat()
    private val textColor = Color.WHITE
    private val textPaddingStart = dpToPx(4).toFloat()
    private val textPaddingEnd  = dpToPx(4).toFloat()

    /**
     * Default gradient colors come from app resources; init replaces them with the XML attribute
     * values when attributes are given, using the same resources as defaults.
     */
    private var gradientStartColor =
        KitCommManager.getContext().resources.getColor(2131099699, null)
    private var gradientEndColor =
        KitCommManager.getContext().resources.getColor(2131099703, null)
    /**
     * The track color has no XML attribute and comes only from resources.
     */
    private val trackColor =
        KitCommManager.getContext().resources.getColor(2131099696, null)

    private val trackRect = RectF()
    private val fillRect = RectF()
    private val mPaint = Paint()

    init {
        mPaint.isAntiAlias = true
        if (context != null && attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HomePulseNewIndexProgress, 0, 0)
            gradientStartColor = typedArray.getColor(
                R.styleable.HomePulseNewIndexProgress_progressGradientStartColor,
                typedArray.resources.getColor(2131099699, null))
            gradientEndColor = typedArray.getColor(
                R.styleable.HomePulseNewIndexProgress_progressGradientEndColor,
                typedArray.resources.getColor(2131099703, null))
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Draw background track
        trackRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A shader takes precedence over the paint color, so it is cleared before the flat track
        // is drawn; the text gets the same reset.
        mPaint.shader = null
        mPaint.color = trackColor
        mPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(trackRect, barRadius, barRadius, mPaint)

        // Calculate and measure text
        mPaint.textSize = textSize
        val progressText = KitCommManager.getContext().getString(R.string.home_pulse_new_index_progress, progress)
        val textWidth = mPaint.measureText(progressText)
        
        // Calculate progress width, ensure text space reserved
        val calculatedProgressWidth = width.toFloat() * progress / maxProgress
        val minProgressWidthForText = textPaddingStart + textWidth + textPaddingEnd
        // Example: width 300px, progress 1, maxProgress 4 gives 75px. A 40px label with 12px of
        // padding on each side needs 64px, so 75px is used. A 90px label would stretch the fill to
        // 114px.
        val progressWidth = Math.max(calculatedProgressWidth, minProgressWidthForText)

        // Draw progress fill (left to right, with text space reserved)
        fillRect.set(0f, 0f, progressWidth, height.toFloat())
        // The gradient spans only the fill, diagonally from its top-left corner to its
        // bottom-right, so both colors show whatever the fill length; CLAMP holds the end colors
        // past that line.
        val gradient = LinearGradient(
            0f, 0f, progressWidth, height.toFloat(),
            gradientStartColor, gradientEndColor,
            android.graphics.Shader.TileMode.CLAMP
        )
        mPaint.shader = gradient
        canvas.drawRoundRect(fillRect, barRadius, barRadius, mPaint)

        // Draw text on progress fill (aligned to right end, with padding from right)
        mPaint.shader = null
        mPaint.color = textColor
        mPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        val textHeight = mPaint.fontMetrics.descent - mPaint.fontMetrics.ascent
        val message = "textWidth: $textWidth, textHeight: $textHeight"
        // Log tag is the calling frame's file, line and method
        val stackTrace = Thread.currentThread().stackTrace
        // The tag comes from frame 4 of the current thread's stack; shorter stacks fall back to a
        // fixed tag.
        val tag = if (stackTrace.size > 4) {
            val element = stackTrace[4]
            "(" + element.fileName + ":" + element.lineNumber + ")" + element.methodName
        } else {
            "LogHelper"
        }
        Log.d(tag, message)
        // Text starts from right end minus padding and text width
        val textStartX = progressWidth - textWidth - textPaddingEnd
        val textTop = (height - textHeight) / 2f
        // The baseline equals textTop minus the ascent. Example: height 78, ascent -28 and descent
        // 8 give textHeight 36, top 21 and baseline 49, which centers the glyph box vertically.
        val textBaseline = textHeight - mPaint.fontMetrics.descent + textTop
        canvas.drawText(progressText, textStartX, textBaseline, mPaint)
    }
}
