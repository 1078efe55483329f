/*
 * Pairs a time label with a value label, both kept as plain strings.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart

internal data class TrendMarkerPayload(
    val time: String,
    val value: String
)
