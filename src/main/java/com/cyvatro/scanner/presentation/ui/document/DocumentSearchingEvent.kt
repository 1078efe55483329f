/*
 * Event carrying an optional cancel callback; null means no cancel action.
 */
package com.cyvatro.scanner.presentation.ui.document

data class DocumentSearchingEvent(
    val onCancel: (() -> Any?)?
)
