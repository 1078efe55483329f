/*
 * Turns dialog actions into UI events on one StateFlow for a language picker. Initialization takes
 * the cached language list, or fetches it, sorts it by full pinyin and caches it. It then marks
 * the selected code, builds pinyin section headers, emits the full list and, about 10 ms later,
 * the caller's recent list. A search cancels the previous search and emits either filtered results
 * without headers or, for an empty keyword, the full list with headers again. allLanguages and
 * headerIndexes are shared across these paths.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog

import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.subscribe.R
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.presentation.ui.scanner.translate.LanguageManager
import com.cyvatro.scanner.presentation.ui.scanner.translate.TranslateNetManager
import com.cyvatro.scanner.utils.helper.LanguageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

class LanguageDialogVM : ViewModel() {
    /**
     * All UI events pass through this single flow, which starts with an empty list and no headers.
     * A StateFlow keeps only its latest value, so the 10 ms delays between assignments below give
     * a collector time to see each event before the next one replaces it.
     */
    val eventFlow: MutableStateFlow<LanguageDialogViewEvent> =
        MutableStateFlow(LanguageDialogViewEvent.ShowSupportListEvent(arrayListOf(), null))
    val exposedState: StateFlow<LanguageDialogViewEvent> = eventFlow.asStateFlow()

    private var searchJob: Job? = null
    private var loadJob: Job? = null

    private val allLanguages = arrayListOf<Language>()
    /**
     * Maps a list position to its section letter for the full list. The same instance is sent in
     * events and refilled by applySelection.
     */
    private val headerIndexes = SparseArray<String>()
    private val headerLetters = HashMap<Int, String>()

    fun onViewAction(viewAction: LanguageDialogViewAction) {
        when (viewAction) {
            is LanguageDialogViewAction.InitDataAction -> {
                // The list is cleared before loading so a repeated init does not duplicate
                // entries.
                allLanguages.clear()
                loadJob = viewModelScope.launch {
                    // The cached list wins, and the network is queried only when nothing is
                    // cached.
                    val localLanguages = LanguageManager.languageList
                    if (!localLanguages.isNullOrEmpty()) {
                        allLanguages.addAll(localLanguages)
                        applySelection(viewAction.selectedLanguageCode)
                        prepareLanguages(viewAction.selectedLanguageCode, viewAction.list)
                        return@launch
                    }

                    val language = LanguageUtils.language
                    // Any exception becomes null, so a thrown failure and an unsuccessful response
                    // lead to the same toast and ShowNetErrorEvent.
                    val translatorResponse = try {
                        TranslateNetManager.networkApi
                            .getSupportLanguages(language.lowercase(Locale.ROOT))
                    } catch (_: Exception) {
                        null
                    }
                    if (translatorResponse == null) {
                        R.string.scanner_error_invalid_key.showResourceToast()
                        eventFlow.value = LanguageDialogViewEvent.ShowNetErrorEvent()
                        return@launch
                    }

                    if (!translatorResponse.isSuccessful()) {
                        R.string.scanner_error_invalid_key.showResourceToast()
                        eventFlow.value = LanguageDialogViewEvent.ShowNetErrorEvent()
                        return@launch
                    }

                    val languagesBean = translatorResponse.result
                    // The list is sorted by full pinyin so entries with the same initial sit next
                    // to each other, which the header positions in applySelection depend on. The
                    // list is cached in memory and saved before the dialog uses it.
                    val languages = languagesBean.languages.sortedBy { it.getFullPinYin() }
                    LanguageManager.setLanguageList(languages)
                    LanguageManager.saveAllLanguages(languages)
                    allLanguages.addAll(languages)
                    applySelection(viewAction.selectedLanguageCode)
                    prepareLanguages(viewAction.selectedLanguageCode, viewAction.list)
                }
            }

            is LanguageDialogViewAction.SearchAction -> {
                // Only the newest search may emit events.
                searchJob?.cancel()
                val keyword = viewAction.content
                // An empty keyword restores the full list with its headers.
                if (TextUtils.isEmpty(keyword)) {
                    searchJob = viewModelScope.launch {
                        eventFlow.value = LanguageDialogViewEvent.ShowEmptyLayoutEvent(false)
                        delay(10)
                        eventFlow.value = LanguageDialogViewEvent.UpdateHeaderViewEvent(true)
                        delay(10)
                        eventFlow.value =
                            LanguageDialogViewEvent.ShowSupportListEvent(allLanguages, headerIndexes)
                    }
                    return
                }
                searchJob = viewModelScope.launch {
                    // Matching is a case-sensitive substring test on the name or the full pinyin.
                    // An empty result only shows the empty layout and leaves the last list in
                    // place.
                    val filteredList = allLanguages.filter {
                        it.getName().contains(keyword) || it.getFullPinYin().contains(keyword)
                    }
                    if (filteredList.isNullOrEmpty()) {
                        eventFlow.value = LanguageDialogViewEvent.ShowEmptyLayoutEvent(true)
                    } else {
                        eventFlow.value = LanguageDialogViewEvent.UpdateHeaderViewEvent(false)
                        delay(10)
                        eventFlow.value = LanguageDialogViewEvent.ShowSupportListEvent(filteredList, null)
                        delay(10)
                        eventFlow.value = LanguageDialogViewEvent.ShowEmptyLayoutEvent(false)
                    }
                }
            }
        }
    }

    /**
     * Marks the language whose code equals selectedLanguageCode and emits the full list with its
     * headers. For example, sorted initials A, A, B give the headers {0:"#", 1:"A", 3:"B"}.
     */
    private fun applySelection(selectedLanguageCode: String) {
        headerIndexes.clear()
        // Section headers: list position (shifted by one for the "#" header) of each new pinyin initial
        headerLetters[0] = "#"
        allLanguages.forEachIndexed { index, language ->
            language.setSelected(
                TextUtils.equals(selectedLanguageCode, language.getLanguage())
            )
            if (!headerLetters.containsValue(language.firstPinYin)) {
                headerLetters[index + 1] = language.firstPinYin
            }
        }
        headerLetters.entries.forEach {
            headerIndexes.put(it.key, it.value)
        }
        eventFlow.value = LanguageDialogViewEvent.ShowSupportListEvent(allLanguages, headerIndexes)
        // Only the scratch map is emptied here, and headerIndexes keeps the result.
        headerLetters.clear()
    }

    /**
     * Marks the selection in the caller's recent list and fills in any missing icon or pinyin in
     * place from the cached languages.
     */
    private fun prepareLanguages(selectedLanguageCode: String, list: MutableList<Language>) {
        list.forEachIndexed { index, language ->
            language.setSelected(
                TextUtils.equals(selectedLanguageCode, language.getLanguage())
            )
            if (TextUtils.isEmpty(language.getIcon()) || TextUtils.isEmpty(language.getFirstPinYin())) {
                val code = language.getLanguage()
                // Lookup goes to the code map first, then a linear search of the list, then the
                // Chinese language as a last resort. A blank code goes straight to that fallback.
                val targetLang = if (code.isNotBlank()) {
                    LanguageManager.languageByCode[code]
                        ?: LanguageManager.languageList.find { TextUtils.equals(code, it.getLanguage()) }
                        ?: LanguageManager.createChineseLanguage()
                } else {
                    LanguageManager.createChineseLanguage()
                }
                language.setFirstPinYin(targetLang.getFirstPinYin())
                language.setFullPinYin(targetLang.getFullPinYin())
                language.setIcon(targetLang.getIcon())
            }
        }
        // Posted 10 ms later, so the recent list follows the full-list event from applySelection.
        UiRunner.postDelayed({
            eventFlow.value = LanguageDialogViewEvent.ShowRecentListEvent(list)
        }, 10L)
    }

    /**
     * Stops a pending load or search. The delayed recent-list post is not tied to these jobs.
     */
    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
        searchJob?.cancel()
    }
}
