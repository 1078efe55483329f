/*
 * Holds the watermark's color, text size, rotation angle and label lines.
 */
package com.cyvatro.scanner.presentation.ui.common.widget

data class ScannerWaterMarkerConfig(
    var color: Int = 0,
    var textSize: Float = 12f,
    var degrees: Float = 45f,
    var labels: List<String> = arrayListOf()
)
