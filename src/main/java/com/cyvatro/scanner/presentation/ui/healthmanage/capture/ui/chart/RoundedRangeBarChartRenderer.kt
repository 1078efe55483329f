/*
 * Draws each blood pressure entry as a floating bar that spans its diastolic and systolic chart
 * values, ignoring the entry's own y, and anchors highlights at the systolic end. Both passes read
 * the BloodPressureTrendMarkerPayload in each entry's data, so entries without one are neither
 * drawn nor anchored. halfBarWidth and cornerRadius are pixel values, and they fix the bar width
 * regardless of the data's bar width.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class RoundedRangeBarChartRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val cornerRadius: Float,
    private val halfBarWidth: Float
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private val barRect = RectF()

    /**
     * Draws no highlight shape. It only sets the draw position, which the chart uses to place the
     * marker at the systolic pixel.
     */
    override fun drawHighlighted(canvas: Canvas, indices: Array<Highlight>) {
        val chart = mChart
        val data = chart.barData ?: return
        for (high in indices) {
            val set = data.getDataSetByIndex(high.dataSetIndex) as? IBarDataSet
            if (set == null || !set.isHighlightEnabled) continue
            val entry = set.getEntryForXValue(high.x, high.y, DataSet.Rounding.CLOSEST) as? BarEntry ?: continue
            val payload = entry.data as? BloodPressureTrendMarkerPayload ?: continue
            val transformer = chart.getTransformer(set.axisDependency)
            val point = floatArrayOf(entry.x, payload.systolicChartY)
            transformer.pointValuesToPixel(point)
            high.setDraw(point[0], point[1])
        }
    }

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val chart = mChart
        val trans = chart.getTransformer(dataSet.axisDependency)
        val phaseY = mAnimator.phaseY
        val phaseX = mAnimator.phaseX
        val singleColor = dataSet.colors.size == 1
        // Entries appear from left to right with the X animation. For example, 7 entries at phaseX
        // 0.5 give ceil(3.5) = 4 bars.
        val drawCount = min(ceil(dataSet.entryCount.toDouble() * phaseX), dataSet.entryCount.toDouble()).toInt()
        for (j in 0 until drawCount) {
            val entry = dataSet.getEntryForIndex(j) as? BarEntry ?: continue
            val payload = entry.data as? BloodPressureTrendMarkerPayload ?: continue
            val topValue = payload.systolicChartY
            val bottomValue = payload.diastolicChartY
            // The bar grows upward from the diastolic value. For example, 80 and 120 at phaseY 0.5
            // give a top of 100.
            val animatedTopValue = bottomValue + (topValue - bottomValue) * phaseY
            val buffer = floatArrayOf(entry.x, bottomValue, entry.x, animatedTopValue)
            trans.pointValuesToPixel(buffer)
            val xMid = (buffer[0] + buffer[2]) * 0.5f
            val yTop = max(buffer[1], buffer[3])
            val yBottom = min(buffer[1], buffer[3])
            // Bars wholly left of the viewport are skipped. The first bar past the right edge ends
            // the loop, which relies on entries sorted by ascending x.
            if (!mViewPortHandler.isInBoundsLeft(xMid + halfBarWidth)) continue
            if (!mViewPortHandler.isInBoundsRight(xMid - halfBarWidth)) return
            val barColor = if (singleColor) dataSet.color else dataSet.getColor(j)
            mRenderPaint.color = barColor
            // mRenderPaint is shared across bars, so the shader is cleared when there is no
            // gradient; otherwise an earlier bar's shader would carry over.
            if (dataSet.gradientColors != null) {
                val gr = dataSet.getGradientColor(j)
                mRenderPaint.shader = LinearGradient(
                    xMid,
                    yTop,
                    xMid,
                    yBottom,
                    gr.startColor,
                    gr.endColor,
                    Shader.TileMode.CLAMP
                )
            } else {
                mRenderPaint.shader = null
            }
            val barHeight = yTop - yBottom
            // barWidth always equals 2 × halfBarWidth. The radius is half the smaller side, capped
            // by cornerRadius; for example, halfBarWidth 6 and a 4px-tall bar give min(6, 2) = 2.
            val barWidth = (xMid + halfBarWidth) - (xMid - halfBarWidth)
            // Very short bars still get a small minimum height for the corner radius.
            val cap = kotlin.math.min(barWidth / 2f, max(barHeight, Utils.convertDpToPixel(0.5f)) / 2f)
                .coerceAtMost(cornerRadius)
                .coerceAtLeast(0f)
            // The rect spans from the smaller pixel y to the larger, so top is never below bottom.
            barRect.set(xMid - halfBarWidth, yBottom, xMid + halfBarWidth, yTop)
            canvas.drawRoundRect(barRect, cap, cap, mRenderPaint)
        }
    }
}
