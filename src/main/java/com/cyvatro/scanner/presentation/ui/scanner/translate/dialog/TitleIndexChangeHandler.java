/*
 * Keeps a reference to a LanguageSelectedDialog and can be passed as a
 * LanguageItemDecoration.OnTitleIndexChangeListener; it declares no methods of its own.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog;

public final class TitleIndexChangeHandler implements LanguageItemDecoration.OnTitleIndexChangeListener {
    public final LanguageSelectedDialog dialog;

    public TitleIndexChangeHandler(final LanguageSelectedDialog languageSelectedDialog) {
        dialog = languageSelectedDialog;
    }
}
