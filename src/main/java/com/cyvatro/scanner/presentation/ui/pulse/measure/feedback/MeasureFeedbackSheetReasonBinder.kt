package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip

/**
 * Each chip's checked-change listener is replaced by the one set in init.
 */
class MeasureFeedbackSheetReasonBinder(
    val titleView: TextView,
    val chips: List<Chip>,
    val onSelectionChanged: () -> Unit
) {
    private var hasSelection = false

    /** Set while the chips are refilled, so their check changes are not reported one by one. */
    var isUpdating = false

    init {
        chips.forEach { chip ->
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Single choice: checking one chip unchecks the others.
                    chips.forEach { other -> if (other !== chip && other.isChecked) other.isChecked = false }
                }
                hasSelection = chips.any { it.visibility == View.VISIBLE && it.isChecked }
                if (!isUpdating) {
                    onSelectionChanged()
                }
            }
        }
    }

    /** Text of the checked visible chip, or null when none is checked. */
    fun selectedReason(): String? =
        chips.firstOrNull { it.visibility == View.VISIBLE && it.isChecked }?.text?.toString()

}
