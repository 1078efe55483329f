/*
 * Fetches the supported languages and, on success, stores them sorted by fullPinYin in
 * LanguageManager; any failure leaves LanguageManager untouched.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

internal class GetSupportLangJob(private val lang: String?) {

    suspend fun run() {
        val wrapper = try {
            // A null lang throws here and is swallowed by the catch, so nothing is stored.
            TranslateNetManager.networkApi.getSupportLanguages(lang!!)
        }catch (e: Exception) {
            null
        }
        wrapper?.let {result ->
            if (result.isSuccessful()) {
                val langs = result.result.languages
                val sorted = langs.sortedBy { it.fullPinYin }
                LanguageManager.setLanguageList(sorted)
                LanguageManager.saveAllLanguages(sorted)
            }
        }
    }
}
