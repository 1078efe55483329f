package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import ai.dordevik.anurasdk.output.checkchange.CheckChangeListener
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
    var hasSelection = false

    /**
     * Set while the chips are refilled: the check listener then neither reports changes nor keeps
     * a chip checked. The same flag as hasSelection, which the listener reads.
     */
    var isUpdating: Boolean
        get() = hasSelection
        set(value) {
            hasSelection = value
        }

    init {
        chips.forEach { chip ->
            chip.setOnCheckedChangeListener(CheckChangeListener(this, 1))
        }
    }

    /** Text of the checked visible chip, or null when none is checked. */
    fun selectedReason(): String? =
        chips.firstOrNull { it.visibility == View.VISIBLE && it.isChecked }?.text?.toString()

}
