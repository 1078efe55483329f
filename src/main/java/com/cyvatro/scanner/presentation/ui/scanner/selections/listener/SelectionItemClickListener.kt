package com.cyvatro.scanner.presentation.ui.scanner.selections.listener

/** Item clicks of the recognition lists: a click toggles one item, a long press starts a drag. */
interface SelectionItemClickListener {
    fun onItemClick(position: Int)

    fun onItemLongClick(position: Int)
}
