package com.cyvatro.scanner.presentation.ui.scanner.translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvatro.scanner.data.model.Language

class TranslateVM : ViewModel() {
    val TAG = this::class.java.simpleName

    /**
     * Seeded from LanguageManager at creation; TranslateJob falls back to LanguageManager when
     * null.
     */
    val sourceLang  = MutableLiveData<Language?>(LanguageManager.sourceLanguage)
    val targetLang  = MutableLiveData<Language?>(LanguageManager.targetLanguage)
    val translatedText  = MutableLiveData<String?>()
}
