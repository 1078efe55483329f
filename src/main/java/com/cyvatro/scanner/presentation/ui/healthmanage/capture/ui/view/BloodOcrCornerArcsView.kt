/*
 * Draws four quarter-circle arcs, one at each corner of a rectangle set photoInset in from the
 * view's edges and then arcGap back out. The defaults are 4, 16 and 12 dp, which the layout
 * attributes read once in init can override. The paint and the oval RectF are built once and
 * reused by every draw. For example, a 200×200 px view at density 1 with the defaults gets an arc
 * rectangle from 8 to 192 px, with each arc's oval 32 px square.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyvatro.scanner.R

/**
 * Frames the selected photo with four white corner arcs. The photo sits ocrPhotoInset inside the
 * view; each arc has radius ocrArcRadius and stands ocrArcGap outside the photo's corner.
 */
class BloodOcrCornerArcsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private val density = resources.displayMetrics.density
    private var arcGap = 4f * density
    private var arcRadius = 16f * density
    private var photoInset = 12f * density
    /**
     * 3 dp stroke with round caps, so the arc ends are rounded.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * density
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BloodOcrCornerArcsView)
        // getDimension returns pixels and falls back to the dp-based default when the attribute is
        // absent.
        arcGap = a.getDimension(R.styleable.BloodOcrCornerArcsView_ocrArcGap, arcGap)
        arcRadius = a.getDimension(R.styleable.BloodOcrCornerArcsView_ocrArcRadius, arcRadius)
        photoInset = a.getDimension(R.styleable.BloodOcrCornerArcsView_ocrPhotoInset, photoInset)
        // The TypedArray goes back to the pool here and must not be read afterwards.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val left = photoInset - arcGap
        val top = photoInset - arcGap
        val right = width - photoInset + arcGap
        val bottom = height - photoInset + arcGap
        val d = arcRadius * 2f
        // Top-left, top-right, bottom-right, bottom-left: a quarter circle at each corner.
        oval.set(left, top, left + d, top + d)
        // Angles start at 3 o'clock and sweep clockwise, so 180° to 270° covers the top-left
        // quarter; each later call turns a further 90°.
        canvas.drawArc(oval, 180f, 90f, false, paint)
        oval.set(right - d, top, right, top + d)
        canvas.drawArc(oval, 270f, 90f, false, paint)
        oval.set(right - d, bottom - d, right, bottom)
        canvas.drawArc(oval, 0f, 90f, false, paint)
        oval.set(left, bottom - d, left + d, bottom)
        canvas.drawArc(oval, 90f, 90f, false, paint)
    }
}
