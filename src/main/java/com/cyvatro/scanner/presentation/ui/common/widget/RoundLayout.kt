/*
 * Clips a FrameLayout's children to a rounded rectangle. By default only the top two corners use
 * the 12dp radius, and after setCornerRadius all four use the given radius.
 */
package com.cyvatro.scanner.presentation.ui.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.cyvatro.kitcommon.utils.getApplication

class RoundLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val clipPath = Path()
    private val bounds = RectF()
    private var cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        12f, // 默认12dp圆角
        getApplication().resources.displayMetrics
    )

    private var allCornersRounded = false

    init {
        setWillNotDraw(false)
    }

    // 设置圆角半径，并使四个角都应用圆角
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        // Nothing sets this back to false, so top-only rounding cannot be restored.
        allCornersRounded = true
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()

        val r = cornerRadius
        clipPath.reset()

        bounds.set(0f, 0f, width.toFloat(), height.toFloat())

        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // first four values are the top corners and stay r in both cases.
        val radii = floatArrayOf(
            // 如果allCornersRounded为true，则所有圆角都应用cornerRadius，否则只对顶部圆角应用
            if (allCornersRounded) r else r,
            if (allCornersRounded) r else r,
            if (allCornersRounded) r else r,
            if (allCornersRounded) r else r,
            // 如果allCornersRounded为true，底部圆角也应用cornerRadius，否则设为0
            if (allCornersRounded) r else 0f,
            if (allCornersRounded) r else 0f,
            if (allCornersRounded) r else 0f,
            if (allCornersRounded) r else 0f
        )

        clipPath.addRoundRect(bounds, radii, Path.Direction.CCW)

        // restore undoes the clip, so it shapes only the children drawn by super.dispatchDraw.
        canvas.clipPath(clipPath)

        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
