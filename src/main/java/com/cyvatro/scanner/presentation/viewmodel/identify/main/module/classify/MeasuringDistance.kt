/*
 * Checks a height in cm and stores it scaled by 0.75, so 160 becomes 120.0f. Heights outside 80 to
 * 200 throw IllegalArgumentException.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import kotlin.math.roundToInt

class MeasuringDistance(height: Long) {
    companion object {
        @JvmStatic
        fun Double.roundToHundredths(): Double {
            // Rounds to two decimals, so 2.346 becomes 234.6, then 235, then 2.35.
            return (this * 100).roundToInt() / 100.0
        }
    }

    // Height in cm, scaled by a fixed factor
    val scaledHeight: Float = if (height in 80L..200L) {
        height * 0.75f
    } else {
        throw IllegalArgumentException("Height must be [80cm, 200cm]")
    }
}
