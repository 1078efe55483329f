package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.cyvatro.scanner.data.model.Language

/**
 * Status part of a translator answer; code 200 means success.
 */
@Keep
data class Message(val code: Int)

@Keep
data class Translation(val translatedText: String?)

@Keep
data class TranslationResult(val translations: List<Translation>?)

@Keep
data class LanguagesResult(val languages: List<Language>)
