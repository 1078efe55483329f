/*
 * Defines the closed set of UI events that the language picker dialog can receive: network error,
 * empty state, full supported list with letter index data, recent languages, and header
 * visibility.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog

import android.util.SparseArray
import com.cyvatro.scanner.data.model.Language

sealed class LanguageDialogViewEvent {
    data class ShowNetErrorEvent(val isShow: Boolean = true) : LanguageDialogViewEvent()
    data class ShowEmptyLayoutEvent(val isShow: Boolean) : LanguageDialogViewEvent()
    data class ShowSupportListEvent(val list: List<Language?>, val indicatorData: SparseArray<String>?) : LanguageDialogViewEvent()
    data class ShowRecentListEvent(val list: List<Language?>) : LanguageDialogViewEvent()
    data class UpdateHeaderViewEvent(val isShow: Boolean) : LanguageDialogViewEvent()
}
