/*
 * Shows a floating marker over a highlighted blood-oxygen point. The time string comes from the
 * entry's data, and the entry's y value is formatted through a string resource.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.cyvatro.scanner.R

class BloodOxygenTrendMarkerView(context: Context) : MarkerView(context, R.layout.item_health_trend_marker) {

    private val timeText: TextView = findViewById<TextView>(R.id.tv_marker_time)!!
    private val valueText: TextView = findViewById<TextView>(R.id.tv_marker_value)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val time = e.data as? String
        timeText.text = time.orEmpty()
        // toInt truncates toward zero, so a y of 97.8 shows as 97.
        val rounded = e.y.toInt()
        valueText.text = context.getString(R.string.blood_oxygen_unit_rounded, rounded)
        super.refreshContent(e, highlight)
        val gap = Utils.convertDpToPixel(10f)
        // Centers the marker on the point and lifts it 10dp above it.
        setOffset(-(width / 2f), -(height + gap))
    }
}
