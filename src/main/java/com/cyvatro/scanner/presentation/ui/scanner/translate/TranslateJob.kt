/*
 * Builds a translation request from the view model's chosen languages, falling back to
 * LanguageManager's defaults, and writes the outcome into the view model's translatedText.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

import com.cyvatro.scanner.data.model.TextTranslatorRequestBody

internal class TranslateJob(
    private val viewModel: TranslateVM,
    private val text: String
) {
    suspend fun run() {
        val requestBody = TextTranslatorRequestBody(
            sourceLanguage = viewModel.sourceLang.value?.language ?: LanguageManager.sourceLanguage.language,
            targetLanguage = viewModel.targetLang.value?.language ?: LanguageManager.targetLanguage.language,
            text = text
        )
        val wra = try {
            TranslateNetManager.networkApi.translateText(requestBody)
        }catch (e: Exception) {
            null
        }
        wra?.let {
            if (it.isSuccessful()) {
                // On success this shows the first translation's text, or null when the response
                // has none.
                viewModel.translatedText.value =  it.result?.translations?.firstOrNull()?.translatedText
            }else {
                // A failed response shows its status code as the text.
                viewModel.translatedText.value =  it.code().toString()
            }
        }?: kotlin.run {
            viewModel.translatedText.value =  null
        }
    }
}
