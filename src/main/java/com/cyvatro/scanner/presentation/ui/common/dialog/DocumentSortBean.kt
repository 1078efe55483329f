/*
 * One sort choice: a label string resource, a selected flag and a sort code.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

data class DocumentSortBean(
    val strRes: Int,
    var isSelected: Boolean,
    val sortType: Int
)
