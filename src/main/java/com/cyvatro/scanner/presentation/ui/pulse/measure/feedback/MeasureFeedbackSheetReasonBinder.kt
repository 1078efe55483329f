package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import android.widget.TextView
import com.google.android.material.chip.Chip

/**
 * Each chip's checked-change listener is replaced by the one set in init.
 */
class MeasureFeedbackSheetReasonBinder(
    private val titleView: TextView,
    private val chips: List<Chip>,
    private val onSelectionChanged: () -> Unit
) {
    private var hasSelection = false

    init {
        chips.forEach { chip ->
            chip.setOnCheckedChangeListener { _, isChecked ->
            }
        }
    }

}
