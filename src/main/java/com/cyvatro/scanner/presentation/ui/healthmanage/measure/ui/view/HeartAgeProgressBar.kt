package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Rounded horizontal bar filled to a fraction (0..1). The score is the heart age minus the real
 * age: above 0 the fill is orange or red, otherwise green.
 */
class HeartAgeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private var fraction = 0f
    private var score = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setFraction(value: Float) {
        fraction = value.coerceIn(0f, 1f)
    }

    fun setScore(value: Int) {
        score = value
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        val r = h / 2f
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
        paint.color = when {
            score > 5 -> Color.parseColor("#FF3C3C")
            score > 0 -> Color.parseColor("#FFB13C")
            else -> Color.parseColor("#59C352")
        }
        if (fraction > 0f) canvas.drawRoundRect(0f, 0f, w * fraction, h, r, r, paint)
    }
}
