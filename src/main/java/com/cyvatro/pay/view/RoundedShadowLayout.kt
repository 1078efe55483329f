/*
 * Paints a filled rounded rectangle with a drop shadow inside the padded area, then draws the
 * children on top of it. The init block sets the defaults (12dp blur, -4dp dy, 20dp top corners)
 * and pads only the top by blur plus |dy| so the upward shadow has room. dispatchDraw rebuilds the
 * path from the corner fields on every draw. The properties are plain fields, so a change shows
 * only on the next redraw.
 */
package com.cyvatro.pay.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.math.ceil

class RoundedShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** 填充色 */
    @ColorInt
    var fillColor: Int = 0xFFFFFFFF.toInt()

    /** 阴影颜色 */
    @ColorInt
    var shadowColor: Int = 0x1A000000

    /** 模糊半径 */
    var shadowBlur: Float = 0f

    /** X偏移 */
    var shadowDx: Float = 0f

    /** Y偏移 */
    var shadowDy: Float = 0f

    /** 圆角 */
    var cornerTopLeft: Float = 0f
    var cornerTopRight: Float = 0f
    var cornerBottomRight: Float = 0f
    var cornerBottomLeft: Float = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val bounds = RectF()
    private val path = Path()
    private val cornerRadii = FloatArray(8)

    init {
        // 必须关闭 HW 重绘保护，否则 shadowLayer 容易不生效
        setWillNotDraw(false)
        // setShadowLayer on shapes may not render under hardware acceleration on older API levels,
        // so the view uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // 让 layout 自身背景透明，避免叠色影响阴影
        setBackgroundColor(Color.TRANSPARENT)

        // 给阴影预留绘制空间（只预留顶部，按 blur+|dy|）
        shadowBlur = 12f.dp()
        shadowDy = -4f.dp()
        cornerTopLeft = 20f.dp()
        cornerTopRight = 20f.dp()
        val px = ceil(shadowBlur + abs(shadowDx)).toInt()
        // At density 2 the defaults give py = ceil(24 + 8) = 32px of top padding.
        val py = ceil(shadowBlur + abs(shadowDy)).toInt()
        setPadding(0, py, 0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 需要绘制的区域：预留 padding 后的内容区域
        val l = paddingLeft.toFloat()
        val t = paddingTop.toFloat()
        val r = (width - paddingRight).toFloat()
        val b = (height - paddingBottom).toFloat()
        // An empty or inverted content area skips the shape and only draws the children.
        if (r <= l || b <= t) {
            super.dispatchDraw(canvas)
            return
        }

        // 1) 覆盖式白块 + 阴影：不依赖背景色（背景透明即可）
        bounds.set(l, t, r, b)

        // Path radii come in x/y pairs clockwise from top-left. Each corner fills both slots with
        // the same value, which gives circular arcs.
        cornerRadii[0] = cornerTopLeft
        cornerRadii[1] = cornerTopLeft
        cornerRadii[2] = cornerTopRight
        cornerRadii[3] = cornerTopRight
        cornerRadii[4] = cornerBottomRight
        cornerRadii[5] = cornerBottomRight
        cornerRadii[6] = cornerBottomLeft
        cornerRadii[7] = cornerBottomLeft
        path.reset()
        path.addRoundRect(bounds, cornerRadii, Path.Direction.CW)


        fillPaint.color = fillColor
        fillPaint.setShadowLayer(shadowBlur, shadowDx, shadowDy, shadowColor)

        canvas.drawPath(path, fillPaint)
        // Clearing the shadow keeps it off this shared paint until the next draw sets it again.
        fillPaint.clearShadowLayer()

        // 2) 交给系统把子 View 画出来（你的内容就显示出来了）
        super.dispatchDraw(canvas)
    }

    private fun Float.dp(): Float = this * resources.displayMetrics.density
}
