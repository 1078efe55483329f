package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

/**
 * range includes both ends, so 0..4 covers scores 0, 1, 2, 3 and 4.
 */
data class SelfTestRiskRule(
    val range: IntRange,
    val level: String,
    val suggestion: String
) {
    /** The same range, under the name the question screen's scoring reads. */
    val scoreRange: IntRange
        get() = range
}
