/*
 * Inputs the language dialog sends to LanguageDialogVM: the selected code with the recent list, or
 * a search keyword.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog

import com.cyvatro.scanner.data.model.Language

sealed class LanguageDialogViewAction {
    data class InitDataAction(val mode: Int, val selectedLanguageCode: String, val list: MutableList<Language>) : LanguageDialogViewAction()

    data class SearchAction(
        val content: String
    ) : LanguageDialogViewAction()
}
