package com.cyvatro.scanner.presentation.ui.scanner.selections.listener

import android.util.SparseBooleanArray

/**
 * Turns drag ranges into selection changes. Items inside the dragged range get the opposite of the
 * state the first item had ([startWasSelected]); items that leave the range get back the state
 * they had when the drag started ([initialSelection]).
 */
class DragSelectionProcessor(val selectionHandler: ISelectionHandler) : OnAdvancedDragSelectListener {

    /** Selected positions at the start of the drag (a present key means selected). */
    val initialSelection = SparseBooleanArray()

    var startWasSelected = false

    override fun onSelectionStarted(start: Int) {
        startWasSelected = initialSelection.indexOfKey(start) >= 0
        selectionHandler.updateSelection(start, start, !startWasSelected)
    }

    override fun onSelectChange(start: Int, end: Int, isSelected: Boolean) {
        if (isSelected) {
            selectionHandler.updateSelection(start, end, !startWasSelected)
        } else {
            // Leaving the range restores each item's state from before the drag.
            for (position in start..end) {
                selectionHandler.updateSelection(position, position, initialSelection.indexOfKey(position) >= 0)
            }
        }
    }

    override fun onSelectionFinished(end: Int) {
        initialSelection.clear()
    }
}
