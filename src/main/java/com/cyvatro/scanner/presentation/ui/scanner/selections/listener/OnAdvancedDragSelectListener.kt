package com.cyvatro.scanner.presentation.ui.scanner.selections.listener

/** Drag selection callbacks: the range [start, end] (both included) was entered or left. */
interface OnDragSelectListener {
    fun onSelectChange(start: Int, end: Int, isSelected: Boolean)
}

/** A drag listener that is also told when a drag starts and ends. */
interface OnAdvancedDragSelectListener : OnDragSelectListener {
    fun onSelectionStarted(start: Int)

    fun onSelectionFinished(end: Int)
}
