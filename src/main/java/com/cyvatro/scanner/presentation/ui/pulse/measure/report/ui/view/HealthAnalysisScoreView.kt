/*
 * Draws a circular score gauge: a dashed outer arc, six dots labelled 0 to 100, a grey base arc,
 * and a gradient progress arc that ends in a white knob. Inside the gauge it draws the score
 * number with a unit string and a rounded status pill. All geometry is rebuilt in every onDraw
 * from the current width and height, with the design sizes scaled by height over a 178 dp
 * reference. Setting currentScore picks a status label and redraws. Setting healthStatus directly
 * overrides that label until the next score change.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withRotation

import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.R

class HealthAnalysisScoreView(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {

    //抗锯齿画笔
    private val gradientArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashedArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val baseArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val statusPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val statusBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Colours come from KitCommManager's context once, at construction. arcColor and statusBgColor
     * are vars because init may replace them with XML attribute values.
     */
    private val dashColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ffd0d1d2, null)
    private var arcColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ffefefef, null)
    private val gradientStartColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ffebbd3a, null)
    private val gradientEndColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ff8cd637, null)
    private val tickColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ffd0d1d2, null)
    private val textColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ff4a4a4a, null)
    private var statusBgColor = KitCommManager.getContext().resources.getColor(R.color.kitc_ff9adb16, null)

    // 基准尺寸，绘制时按控件高度缩放
    private val baseDashWidth = dpToPx(3) / 2f
    private val baseArcWidth = dpToPx(10).toFloat()
    private val baseKnobRadius = dpToPx(7) / 2f
    private val baseTickTextSize = dpToPx(8).toFloat()
    private val baseTickOffset = dpToPx(6).toFloat()
    private val baseScoreTextSize = dpToPx(37).toFloat()
    private val baseUnitTextSize = dpToPx(16).toFloat()
    private val baseStatusCornerRadius = dpToPx(20).toFloat()
    private val baseStatusHorizontalPadding = dpToPx(15).toFloat()
    private val baseStatusVerticalPadding = dpToPx(2).toFloat()
    private val baseStatusGap = dpToPx(10).toFloat()
    // 大号分数字体（不缩放）
    private val largeScoreTextSize = dpToPx(62).toFloat()

    /**
     * These working sizes hold only the base values until the first onDraw. From then on, each
     * draw overwrites them with base times scaleRatio.
     */
    private var dashWidth = baseDashWidth
    private var arcWidth = baseArcWidth
    private var centerX = 0f
    private var centerY = 0f
    private var arcRadius = 0f
    private var knobRadius = baseKnobRadius
    private var tickTextSize = baseTickTextSize
    private var tickOffset = baseTickOffset
    private var scoreTextSize = baseScoreTextSize
    private var unitTextSize = baseUnitTextSize
    private var statusCornerRadius = baseStatusCornerRadius
    private var statusHorizontalPadding = baseStatusHorizontalPadding
    private var statusVerticalPadding = baseStatusVerticalPadding
    private var statusGap = baseStatusGap // 间距

    // 设计高度
    private val referenceHeight = dpToPx(178).toFloat()
    /**
     * Thresholds are strict: below 30 is high risk, above 80 is healthy, and 30 to 80 inclusive is
     * good, so 80 gives good and 80.5 gives healthy. The initial 79 does not run this setter, so
     * the first label comes from the healthStatus initializer. Values are not clamped: 120 gives a
     * 324° sweep.
     */
    var currentScore = 79f
        set(value) {
            field = value
            healthStatus = if (value < 30) {
                KitCommManager.getContext().getString(R.string.kitq_high_risk)
            } else if (value > 80) {
                KitCommManager.getContext().getString(R.string.kitq_healthy)
            } else {
                KitCommManager.getContext().getString(R.string.kitq_good)
            }
            invalidate()
        }
    /**
     * Divisor for both the tick-dot rotations and the progress sweep, so both share one 0–100
     * scale over 270°.
     */
    private val maxScore = 100f
    var healthStatus = KitCommManager.getContext().getString(R.string.kitq_good)
        set(value) {
            field = value
            invalidate()
        }

    // 弧度范围（0-270度）
    private val arcRatio = 0.75f

    /**
     * Fraction of the inner radius used to push the score text down from the top of the inner
     * circle.
     */
    private val statusSpacingRatio = 0.2f  // 间距比例

    // 是否使用大号分数字体
    private var isLargeScore: Boolean = false

    /**
     * Runs only when both context and attrs are non-null; otherwise the resource colours above
     * stay and isLargeScore stays false. The fallback colours equal the field defaults. recycle
     * returns the TypedArray for reuse, so it must come after the last read.
     */
    init {
        if (context != null && attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthAnalysisScoreView, 0, 0)
            // 设置弧线颜色和状态背景颜色
            arcColor = ta.getColor(R.styleable.HealthAnalysisScoreView_arcColor, ta.resources.getColor(R.color.kitc_ffefefef, null))
            statusBgColor = ta.getColor(R.styleable.HealthAnalysisScoreView_statusBackgroundColor, ta.resources.getColor(R.color.kitc_ff9adb16, null))
            // 设置是否使用大号分数字体
            isLargeScore = ta.getBoolean(R.styleable.HealthAnalysisScoreView_large, false)
            ta.recycle()
        }
    }

    /**
     * Everything is derived here from width and height, so no size state is kept between layouts.
     * The radius depends only on height, so a view narrower than its height clips the gauge's
     * sides.
     */
    override fun onDraw(canvas: Canvas) {
        // 获取控件位置
        centerY = height * 0.586f
        // With the centre at 0.586 of the height, the 270° arc's endpoints (sin 45° ≈ 0.707 below
        // centre) land near the bottom edge. For example, at height 178: centerY ≈ 104.3, radius ≈
        // 103.3, and the endpoints are at ≈ 177.3. The top of the arc sits 1 dp below the view
        // top.
        arcRadius = centerY - dpToPx(1)
        centerX = width / 2f

        // 计算缩放比例
        val scaleRatio = height / referenceHeight

        // 调整相关尺寸
        dashWidth = baseDashWidth * scaleRatio
        // Example: a view 356 dp tall gives scaleRatio 2, so arcWidth becomes 20 dp and the score
        // font 74 dp. largeScoreTextSize is not scaled.
        arcWidth = baseArcWidth * scaleRatio
        knobRadius = baseKnobRadius * scaleRatio
        tickTextSize = baseTickTextSize * scaleRatio
        tickOffset = baseTickOffset * scaleRatio
        scoreTextSize = baseScoreTextSize * scaleRatio
        unitTextSize = baseUnitTextSize * scaleRatio
        statusCornerRadius = baseStatusCornerRadius * scaleRatio
        statusHorizontalPadding = baseStatusHorizontalPadding * scaleRatio
        statusVerticalPadding = baseStatusVerticalPadding * scaleRatio
        statusGap = baseStatusGap * scaleRatio

        // 初始化画笔
        dashedArcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = dashWidth

            color = dashColor
            // Dash and gap lengths are raw pixels and do not follow scaleRatio.
            pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
        }

        baseArcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            color = arcColor
            strokeCap = Paint.Cap.ROUND
        }

        gradientArcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            strokeCap = Paint.Cap.ROUND
        }

        knobPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        tickPaint.apply {
            color = tickColor
            textSize = tickTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        scorePaint.apply {
            color = textColor
            // The large font is a fixed 62 dp whatever the view height.
            textSize = if (isLargeScore) largeScoreTextSize else scoreTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        unitPaint.apply {
            color = textColor
            textSize = unitTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        statusPaint.apply {
            color = textColor
            textSize = unitTextSize
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        statusBgPaint.apply {
            color = statusBgColor
            style = Paint.Style.FILL
        }

        // Paints are configured before this check, but a zero-sized or unlaid view draws nothing.
        if (centerX <= 0 || centerY <= 0 || arcRadius <= 0) return

        // 绘制虚线弧
        dashedArcPaint.shader = LinearGradient(
            centerX, centerY - arcRadius, centerX, centerY + arcRadius,
            dashColor, Color.WHITE,
            Shader.TileMode.CLAMP
        )
        val baseOval = RectF(
            centerX - arcRadius, centerY - arcRadius,
            centerX + arcRadius, centerY + arcRadius
        )
        // Android angles run clockwise from 3 o'clock. Starting at 135° (lower left) and sweeping
        // 270° ends at 45° (lower right), leaving the gap at the bottom. The shader fades the
        // dashes from dashColor at the top to white at the bottom.
        canvas.drawArc(
            baseOval,
            135f, 270f,
            false, dashedArcPaint
        )

        //分数
        val totalHeight = arcRadius * arcRatio
        // Inner radius is 0.75 of arcRadius. Example: arcRadius 100 gives totalHeight 75, so
        // textYText = centerY − 75 + 15 = centerY − 60.
        val textYText = (centerY - totalHeight) + (totalHeight * statusSpacingRatio)


        // toInt truncates, so 79.9 shows as 79.
        val scoreText = currentScore.toInt().toString()
        val scoreWidth = scorePaint.measureText(scoreText)
        val scoreHeight = scorePaint.fontMetrics.run { descent - ascent }
        val unitText = KitCommManager.getContext().getString(R.string.kitq_num_three)
        val unitWidth = unitPaint.measureText(unitText)

        // Score and unit are centred as one run and share the baseline textYText + scoreHeight,
        // which puts the top of the glyph box at about textYText.
        val totalWidth = scoreWidth + unitWidth
        val startX = centerX - totalWidth / 2
        canvas.drawText(scoreText, startX, textYText + scoreHeight, scorePaint)
        canvas.drawText(unitText, startX + scoreWidth, textYText + scoreHeight, unitPaint)


        //状态部分
        val statusText = healthStatus
        val statusWidth = statusPaint.measureText(statusText)
        val statusHeight = statusPaint.fontMetrics.run { descent - ascent }

        //状态布局高度
        val statusStartX = centerX - statusWidth / 2
        // The pill's height is the text height plus vertical padding on both sides. Its width is
        // the text width plus horizontal padding on both sides.
        val statusLayoutHeight = statusHeight + 2 * statusVerticalPadding

        // 状态区域垂直位置（紧接在分数后面）
        val statusTop = textYText + scoreHeight + statusGap

        // 绘制状态背景圆角矩形
        canvas.drawRoundRect(
            centerX - statusWidth / 2 - statusHorizontalPadding,
            statusTop,
            centerX + statusWidth / 2 + statusHorizontalPadding,
            statusTop + statusLayoutHeight,
            statusCornerRadius, statusCornerRadius,
            statusBgPaint
        )


        // 在状态背景上绘制状态文字
        val statusRectHeight = statusHeight + 2 * statusVerticalPadding
        // This works out to statusTop + statusVerticalPadding. Adding the height minus descent
        // gives the baseline, so the text fills the padded box exactly.
        val statusTextY = (statusRectHeight - statusHeight) / 2f + statusTop

        canvas.drawText(
            statusText,
            statusStartX,
            statusTextY + statusHeight - statusPaint.fontMetrics.descent,
            statusPaint
        )

        // 绘制刻度
        val tickRadius = arcRadius * arcRatio

        // The loop covers 0, 20, 40, 60, 80 and 100, six dots in all, with 100 included by the <=
        // test.
        var minor = 0
        val maxMinor = 100
        val minorTickStep = 20

        // 绘制每一个小圆点
        while (minor <= maxMinor) {
            // Each dot is drawn at 12 o'clock and rotated about the centre. Example: 0 gives −135°
            // (lower left), 60 gives +27°, and 100 gives +135°, matching the arc ends. The label
            // rotates with its dot and sits textHeight + tickOffset toward the centre.
            canvas.withRotation(minor / maxScore * 270f - 135f, centerX, centerY) {
                drawCircle(centerX, centerY - tickRadius, knobRadius, knobPaint)
                val tickText = minor.toString()
                val textWidth = tickPaint.measureText(tickText)
                val textHeight = tickPaint.fontMetrics.run { descent - ascent }
                canvas.drawText(
                    tickText,
                    centerX - textWidth / 2f, // 文字水平居中
                    centerY - tickRadius + textHeight + tickOffset, // Y坐标向下调整
                    tickPaint
                )
            }
            // A step of 20 with a maximum of 100 keeps the loop to exactly six passes.
            minor += minorTickStep
        }

        // 绘制进度弧线
        val radiusProgress = arcRadius * arcRatio
        val rectProgress = RectF(
            centerX - radiusProgress, centerY - radiusProgress,
            centerX + radiusProgress, centerY + radiusProgress
        )


        // 基础弧线
        canvas.drawArc(
            rectProgress,
            135f, 270f,
            false, baseArcPaint
        )

        // 进度弧线
        val sweepAngle = 270f * (currentScore / maxScore)
        // The gradient runs vertically, so a point's colour depends on its height, not on how far
        // along the arc it is.
        gradientArcPaint.shader = LinearGradient(
            centerX, centerY - radiusProgress, centerX, centerY + radiusProgress,
            gradientStartColor, gradientEndColor,
            Shader.TileMode.CLAMP
        )
        // 绘制进度
        canvas.drawArc(
            rectProgress,
            135f, sweepAngle,
            false, gradientArcPaint
        )
        // 绘制进度点
        canvas.withRotation(sweepAngle - 135f, centerX, centerY) {
            // The rotation is sweepAngle − 135. Example: score 79 sweeps 213.3°, so the knob turns
            // 78.3° clockwise from the top. It reuses the tick dots' paint and radius.
            drawCircle(centerX, centerY - radiusProgress, knobRadius, knobPaint)
        }
    }

}
