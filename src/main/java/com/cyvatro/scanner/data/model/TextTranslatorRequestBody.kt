package com.cyvatro.scanner.data.model

import androidx.annotation.Keep

/** Body of the text translation request (sent as JSON). */
@Keep
data class TextTranslatorRequestBody(
    val sourceLanguage: String,
    val targetLanguage: String,
    val text: String
)
