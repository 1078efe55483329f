package com.cyvatro.scanner.presentation.ui.scanner.translate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    /** Fetches the supported languages for [lang] and stores them in LanguageManager. */
    suspend fun supportLangTask(lang: String?) = GetSupportLangJob(lang).run()

    /** Translates [text] into translatedText; must run on the main thread. */
    suspend fun translateTask(text: String) = TranslateJob(this, text).run()

    fun translate(text: String) {
        viewModelScope.launch { translateTask(text) }
    }
}
