/*
 * Draws bars with rounded top corners and square bottom corners, can force a fixed pixel width,
 * and anchors highlights at a bar's top center. drawDataSet reuses the library's bar buffer, which
 * holds four pixel values per entry (left, top, right, bottom), and walks it in steps of four, so
 * j / 4 is the entry index. The two passes size bars differently: highlights use the data's bar
 * width, while drawn bars may be resized to halfBarWidth.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.min

/**
 * 自绘柱状图：顶部圆角矩形（高度较小时半径随高自适应）。
 */
class RoundedTopBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val cornerRadius: Float,
    private val halfBarWidth: Float?
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private val barRect = RectF()
    private val roundPath = Path()

    override fun drawHighlighted(canvas: Canvas, indices: Array<Highlight>) {
        val chart = mChart
        val barData = chart.barData ?: return
        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex) as? IBarDataSet ?: continue
            if (!set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y, DataSet.Rounding.CLOSEST) as? BarEntry ?: continue
            if (!isInBoundsX(e, set)) continue
            val trans = chart.getTransformer(set.axisDependency)
            val bw = e.y
            val size = barData.barWidth / 2f
            // Builds the highlight rect from 0 up to the entry's y using the data's bar width. Its
            // top center becomes the marker anchor.
            prepareBarHighlight(e.x, bw, 0f, size, trans)
            val r = mBarRect
            val px = r.centerX()
            val py = r.top
            high.setDraw(px, py)
        }
    }

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val chart = mChart
        val trans = chart.getTransformer(dataSet.axisDependency)
        // The data set must be a BarDataSet, or this cast throws.
        mBarBorderPaint.color = (dataSet as BarDataSet).barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(0f)
        val phaseY = mAnimator.phaseY
        val phaseX = mAnimator.phaseX
        val leftColorOpaque = dataSet.colors.size == 1
        val buffer = mBarBuffers[index]
        // Phases, inversion and width must be set before feed, which fills the buffer in chart
        // values. The transform then converts those values to pixels in place.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(chart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(chart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        // With a single color the paint is set once; otherwise each bar sets its own color.
        if (leftColorOpaque) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        while (j < buffer.size()) {
            // Bars wholly left of the viewport are skipped, and the first bar past the right edge
            // ends the loop.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            if (!leftColorOpaque) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }
            var left = buffer.buffer[j]
            val top = buffer.buffer[j + 1]
            var right = buffer.buffer[j + 2]
            val bottom = buffer.buffer[j + 3]
            // A non-null halfBarWidth replaces the buffer's width and keeps the bar's center. For
            // example, left 100, right 140 and half 8 give 112 to 128.
            halfBarWidth?.let { half ->
                val centerX = (left + right) * 0.5f
                left = centerX - half
                right = centerX + half
            }
            // The gradient runs from bottom to top. Otherwise the shader is cleared, because the
            // paint is shared across bars.
            if (dataSet.gradientColors != null) {
                val gr = dataSet.getGradientColor(j / 4)
                mRenderPaint.shader = LinearGradient(
                    left,
                    bottom,
                    left,
                    top,
                    gr.startColor,
                    gr.endColor,
                    Shader.TileMode.MIRROR
                )
            } else {
                mRenderPaint.shader = null
            }
            val barHeight = bottom - top
            val barWidth = right - left
            // Short bars get a smaller radius; for example, width 20 and height 6 give min(10, 3)
            // = 3. A zero or negative height gives 0.
            val radius = min(barWidth / 2f, barHeight / 2f)
                .coerceAtMost(cornerRadius)
                .coerceAtLeast(0f)

            barRect.set(left, top, right, bottom)

            roundPath.reset()
            // Radii pairs follow the order top-left, top-right, bottom-right, bottom-left, so only
            // the top corners are rounded.
            val radii = floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
            )

            roundPath.addRoundRect(barRect, radii, Path.Direction.CW)
            canvas.drawPath(roundPath, mRenderPaint)
            j += 4
        }
    }
}
