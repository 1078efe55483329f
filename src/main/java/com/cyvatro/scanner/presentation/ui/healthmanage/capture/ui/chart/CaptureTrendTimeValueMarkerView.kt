/*
 * Shows a floating marker with time and value strings taken from a TrendMarkerPayload in the
 * entry's data. Both lines are blank when the data is missing or of another type.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.cyvatro.scanner.R

class CaptureTrendTimeValueMarkerView(context: Context) : MarkerView(context, R.layout.item_health_trend_marker) {

    private val timeText: TextView = findViewById<TextView>(R.id.tv_marker_time)!!
    private val valueText: TextView = findViewById<TextView>(R.id.tv_marker_value)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val payload = e.data as? TrendMarkerPayload
        timeText.text = payload?.time.orEmpty()
        valueText.text = payload?.value.orEmpty()
        super.refreshContent(e, highlight)
        val gap = Utils.convertDpToPixel(10f)
        // Runs after the superclass call so width and height fit the new text. It then centers the
        // marker and lifts it 10dp above the point.
        setOffset(-(width / 2f), -(height + gap))
    }
}
