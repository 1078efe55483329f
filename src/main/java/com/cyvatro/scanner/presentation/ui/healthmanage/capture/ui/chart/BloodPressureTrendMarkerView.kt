/*
 * Draws a blood pressure marker whose layout shows only the time, while the systolic and diastolic
 * labels are painted straight onto the canvas at the range bar's ends. refreshContent caches the
 * entry's payload and x and sets the offset. draw then maps both cached y values to pixels and
 * places one label above the bar and one below it. refreshContent must run before draw, or the
 * labels belong to an earlier entry.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.cyvatro.scanner.R
import kotlin.math.max
import kotlin.math.min

class BloodPressureTrendMarkerView(context: Context) : MarkerView(context, R.layout.item_blood_pressure_trend_marker) {

    private val timeText: TextView = findViewById<TextView>(R.id.tv_marker_time)!!
    /**
     * Null when the entry's data is not a payload, in which case draw falls back to the plain
     * marker.
     */
    private var payload: BloodPressureTrendMarkerPayload? = null
    private var entryX: Float = 0f

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF000000.toInt()
        textSize = Utils.convertDpToPixel(14f)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val payloadSnapshot = payload
        val chart = chartView as? BarLineChartBase<*>
        if (payloadSnapshot != null && chart != null) {
            super.draw(canvas, posX, posY)
            val leftTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT)
            // Both y values go through the left axis transformer, whatever axis the data set
            // depends on.
            val points = floatArrayOf(entryX, payloadSnapshot.systolicChartY, entryX, payloadSnapshot.diastolicChartY)
            leftTransformer.pointValuesToPixel(points)
            val textTopOffset = Utils.convertDpToPixel(4f)
            val textBottomOffset = Utils.convertDpToPixel(4f)
            val topSourceY = min(points[1], points[3])
            val bottomSourceY = max(points[1], points[3])
            val fm = textPaint.fontMetrics
            val textX = points[0]
            // Places the baseline so the text's descent ends 4dp above the higher point on screen.
            val systolicY = topSourceY - textTopOffset - fm.descent
            canvas.drawText(payloadSnapshot.systolicText, textX, systolicY, textPaint)
            // ascent is negative, so subtracting it puts the text's top 4dp below the lower point.
            val diastolicY = bottomSourceY + textBottomOffset - fm.ascent
            canvas.drawText(payloadSnapshot.diastolicText, textX, diastolicY, textPaint)
        } else {
            super.draw(canvas, posX, posY)
        }
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        payload = e.data as? BloodPressureTrendMarkerPayload
        entryX = e.x
        timeText.text = payload?.time.orEmpty()
        super.refreshContent(e, highlight)
        // Measuring with 0 (unspecified) specs makes width and height match the new time text
        // before the offset uses them.
        measure(0, 0)
        layout(0, 0, measuredWidth, measuredHeight)
        val fm = textPaint.fontMetrics
        val textBlockHeight = fm.descent - fm.ascent
        val textTopOffset = Utils.convertDpToPixel(4f)
        val textBottomOffset = Utils.convertDpToPixel(0f)
        val markerGap = Utils.convertDpToPixel(4f)
        // The lift also clears the systolic label drawn above the point. For example, at density 2
        // with a 60px marker and a 38px text block, the y offset is -(60 + 8 + 38 + 8 + 0) =
        // -114px.
        setOffset(
            -(width / 2f),
            -(height + markerGap + textBlockHeight + textTopOffset + textBottomOffset)
        )
    }
}
