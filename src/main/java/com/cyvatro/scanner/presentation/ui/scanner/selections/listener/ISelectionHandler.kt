package com.cyvatro.scanner.presentation.ui.scanner.selections.listener

/** Applies a selection change to the items from [start] to [end], both included. */
interface ISelectionHandler {
    fun updateSelection(start: Int, end: Int, select: Boolean)
}
