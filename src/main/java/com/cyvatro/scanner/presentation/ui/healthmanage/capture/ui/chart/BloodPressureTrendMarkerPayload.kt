/*
 * Per-point blood pressure data read by the range-bar renderer and its marker.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

data class BloodPressureTrendMarkerPayload(
    val time: String,
    val systolicText: String,
    val diastolicText: String,
    val systolicChartY: Float,
    val diastolicChartY: Float
)
