package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model

/**
 * Normalized (0~1) horizontal bounds; top and bottom are fixed at 0 and 1.
 */
data class NormalizedBounds(
    val left: Float,
    val right: Float
) {
    init {
        require(left in 0f..1f && right in 0f..1f) { "Bounds 必须在 0-1 范围内" }
        // Strict comparison, so zero-width bounds such as left = right = 0.5 throw.
        require(right > left) { "right/bottom 必须大于 left/top" }
    }

    // Hash includes the fixed top (0) and bottom (1) values.
    override fun hashCode(): Int {
        var result = left.hashCode()
        // The constant terms keep the hash consistent with the generated equals, which compares
        // only left and right.
        result = result * 31 + 0f.hashCode()
        result = result * 31 + right.hashCode()
        result = result * 31 + 1f.hashCode()
        return result
    }

    override fun toString(): String {
        return "NormalizedBounds(left=$left, top=0.0, right=$right, bottom=1.0)"
    }
}
