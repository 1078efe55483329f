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

    /**
     * The highlight is moved to the top centre of the bar's rect.
     */
    override fun drawHighlighted(canvas: Canvas, indices: Array<Highlight>) {
        val chart = mChart
        val barData = chart.barData ?: return
        for (high in indices) {
            val set = barData.l(high.l1) as? IBarDataSet ?: continue
            if (!set.l1) continue
            val e = set.I1l(high.I, high.l, DataSet.Rounding.CLOSEST) as? BarEntry ?: continue
            if (!isInBoundsX(e, set)) continue
            val trans = chart.I11(set.Il)
            val bw = e.I
            val size = barData.I1I / 2f
            ll(e.Il, bw, size, trans)
            val r = mBarRect
            val px = r.centerX()
            val py = r.top
            high.I11 = px
            high.I1I = py
        }
    }

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val chart = mChart
        val trans = chart.I11(dataSet.Il)
        // This is a hard cast, so a data set that is not a BarDataSet throws ClassCastException.
        mBarBorderPaint.color = (dataSet as BarDataSet).ll1
        mBarBorderPaint.strokeWidth = Utils.I1(0f)
        val phaseY = l.I
        val phaseX = l.l
        val leftColorOpaque = dataSet.I.size == 1
        val buffer = mBarBuffers[index]
        buffer.I1 = phaseX
        buffer.II = phaseY
        chart.I1l(dataSet.Il)
        buffer.Il = false
        buffer.l1 = chart.barData.I1I
        buffer.I(dataSet)
        trans.II(buffer.l)
        if (leftColorOpaque) {
            mRenderPaint.color = dataSet.I()
        }
        var j = 0
        // The buffer holds four floats per bar: left, top, right, bottom.
        while (j < buffer.l.size) {
            if (!mViewPortHandler.I(buffer.l[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.l(buffer.l[j])) break
            if (!leftColorOpaque) {
                // j / 4 turns a buffer offset into the entry index.
                mRenderPaint.color = dataSet.l(j / 4)
            }
            var left = buffer.l[j]
            val top = buffer.l[j + 1]
            var right = buffer.l[j + 2]
            val bottom = buffer.l[j + 3]
            // A non-null halfBarWidth replaces the buffer's width with a fixed one around the same
            // centre. A null one keeps the buffer's width.
            halfBarWidth?.let { half ->
                val centerX = (left + right) * 0.5f
                left = centerX - half
                right = centerX + half
            }
            if (dataSet.l != null) {
                val gr = dataSet.I1(j / 4)
                // The gradient runs from bottom to top along the bar. MIRROR repeats it reflected
                // outside that span.
                mRenderPaint.shader = LinearGradient(
                    left,
                    bottom,
                    left,
                    top,
                    gr.I,
                    gr.l,
                    Shader.TileMode.MIRROR
                )
            } else {
                mRenderPaint.shader = null
            }
            val barHeight = bottom - top
            val barWidth = right - left
            // For example, width 20, height 10 and cornerRadius 12 give a radius of 5, so short
            // bars get smaller corners. A negative height gives 0.
            val radius = min(barWidth / 2f, barHeight / 2f)
                .coerceAtMost(cornerRadius)
                .coerceAtLeast(0f)

            barRect.set(left, top, right, bottom)

            roundPath.reset()
            // Radii go in pairs in the order top-left, top-right, bottom-right, bottom-left, so
            // only the top corners are rounded.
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
