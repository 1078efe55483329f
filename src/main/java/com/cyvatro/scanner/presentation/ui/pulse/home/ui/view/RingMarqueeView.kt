/*
 * Draws a full light ring with a darker 90-degree arc that circles it without end. An infinite
 * linear animator moves the arc's start angle from 0 to 360 and redraws on each frame. The
 * animator runs only while the view is attached to a window. onSizeChanged sizes the single oval
 * that both arcs are drawn in.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.cyvatro.kitcommon.ktx.dpToPx

// 环形跑马灯视图：一个浅蓝色完整圆环 + 一段高亮旋转圆弧
class RingMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * This stroke width is shared by both paints and by the inset in onSizeChanged, so changing it
     * still keeps the ring inside the view bounds.
     */
    private val strokeWidth = dpToPx(10).toFloat()

    private val trackPaint: Paint
    private val arcPaint: Paint

    /**
     * Set only in onSizeChanged and reused by both drawArc calls.
     */
    private val arcRect = RectF()

    // 当前高亮圆弧的起始角度（度）
    var sweepAngle = INITIAL_ANGLE.toFloat()

    // 用于驱动跑马灯旋转的动画器
    private val rotationAnimator: ValueAnimator

    companion object {
        /**
         * In Canvas arcs, angle 0 is the three o'clock position, so the arc starts there until the
         * first animation frame.
         */
        private const val INITIAL_ANGLE = 0
    }


    /**
     * 构造函数：初始化画笔和旋转动画
     * @param context 上下文环境
     * @param attrs XML属性集合
     */
    init {
        val colorTrackStr = "#9FC9FC"
        val colorArcStr = "#1A56DB"
        val colorTrack = Color.parseColor(colorTrackStr)
        val colorArc = Color.parseColor(colorArcStr)

        // 初始化背景轨道画笔（浅蓝色完整圆环）
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RingMarqueeView.strokeWidth
            color = colorTrack
        }


        // 初始化高亮圆弧画笔（蓝色扇形）
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RingMarqueeView.strokeWidth
            color = colorArc
            // Round caps soften the two ends of the moving arc; the closed track has no ends to
            // cap.
            strokeCap = Paint.Cap.ROUND
        }

        // 创建旋转动画：每 3 秒循环一次
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            // At 3000 ms per full turn, the arc moves 120 degrees per second.
            duration = 3000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                // 更新起始角度并触发重绘
                sweepAngle = animator.animatedValue as Float
                invalidate()
            }
        }
    }

    //当视图被附加到窗口时，启动旋转动画
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationAnimator.start()
    }

    //当视图从窗口分离时，取消动画以释放资源
     override fun onDetachedFromWindow() {
        rotationAnimator.cancel()
        super.onDetachedFromWindow()
    }

    //绘制视图内容
    override fun onDraw(canvas: Canvas) {
        // 先绘制浅蓝色完整圆环
        canvas.drawArc(arcRect, 0f, 360f, false, trackPaint)

        // 再绘制旋转的高亮圆弧，角度根据sweepAngle设置
        canvas.drawArc(arcRect, sweepAngle, 90f, false, arcPaint)
    }

    //当视图尺寸发生变化时，重新计算绘制区域
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 设置绘制区域，考虑画笔宽度，确保描边完整显示
        val inset = strokeWidth / 2f
        // Example: a 300x300px view with a 30px stroke gets the oval 15..285, so the stroke's
        // outer edge reaches 0 and 300. A non-square view draws an ellipse.
        arcRect.set(
            inset,
            inset,
            w - inset,
            h - inset
        )
    }
}
