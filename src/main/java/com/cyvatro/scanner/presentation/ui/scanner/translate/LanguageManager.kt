/*
 * Holds process-wide translation language state: the current source and target languages, the
 * selectable language list with a lookup map by code, and a recent-history list for each side.
 * Target history is kept most-recent-first, capped at five, and written as JSON to
 * TextTranslatorLanguageSp after each change. Source history is only declared here; callers update
 * and persist it. saveAllLanguages stores a whole language list in AllLanguageSp.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

import com.google.gson.reflect.TypeToken
import com.cyvatro.kitcommon.utils.getApplication
import com.cyvatro.pay.utils.GsonUtil
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AllLanguageSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AppConfigSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.TextTranslatorLanguageSp

object LanguageManager {

    // 当前选中的源语言和目标语言
    var sourceLanguage: Language = createChineseLanguage()
    var targetLanguage: Language =
        Language("en", getApplication().getString(com.cyvatro.scanner.R.string.langName_en), "Y", null,"yingyu", "https://cdn.example/translate/national_flag/v1/en.jpg")

    // 可选的语言列表
    val languageList = mutableListOf<Language>()
    val languageByCode = hashMapOf<String, Language>()

    private class AllLanguageListTypeToken : TypeToken<List<Language>>()
    private class TargetRecentHistoryListTypeToken : TypeToken<List<Language>>()
    private class SourceRecentHistoryListTypeToken : TypeToken<List<Language>>()

    /**
     * Nothing in this object writes to this list; TranslateViewCallback reorders and persists it
     * under its own key.
     */
    val sourceRecentHistory: MutableList<Language> = ArrayList()
    val targetRecentHistory: MutableList<Language> = ArrayList()

    fun createChineseLanguage()=
        Language("zh", getApplication().getString(com.cyvatro.scanner.R.string.langName_zh), "Z", null,"zhongwen-jianti", "https://cdn.example/translate/national_flag/v1/zh.jpg")

    /**
     * Membership is decided by Language equality; a known entry is moved to the front and saved by
     * moveTargetLanguageToFront, and a new one is inserted at the front.
     */
    fun recordTargetLanguage(language: Language) {
        val recentHistory: MutableList<Language> = targetRecentHistory
        if (recentHistory.contains(language)) {
            language.toString()
            // 将已存在的移到最前面
            moveTargetLanguageToFront(language)
            return
        }
        // 添加到头部
        recentHistory.add(0, language)

        // 删除末尾元素，保持固定大小
        if (recentHistory.size > 5) {
            recentHistory.removeLast()
        }

        // 保持存储同步
        TextTranslatorLanguageSp.getInstance()
            .putString2("TEXT_TARGET_RECENT_HISTORY_LIST", GsonUtil.toJson(recentHistory))
    }

    /**
     * A null list leaves both collections unchanged; otherwise the map is rebuilt before the list
     * is replaced, so if two entries share a code the map keeps the last one while the list keeps
     * both.
     */
    fun setLanguageList(newList: List<Language>?) {
        if (newList != null) {
            languageByCode.clear()
            for (newCustomLanguage in newList) {
                languageByCode[newCustomLanguage.language] = newCustomLanguage
            }
            languageList.clear()
            languageList.addAll(newList)
        }
    }

    fun moveTargetLanguageToFront(language: Language) {
        val recentHistory: MutableList<Language> = targetRecentHistory
        // remove returns false when the language is absent, in which case nothing is reordered or
        // stored.
        if (recentHistory.remove(language)) {
            recentHistory.add(0, language)

            TextTranslatorLanguageSp.getInstance()
                .putString2("TEXT_TARGET_RECENT_HISTORY_LIST", GsonUtil.toJson(recentHistory))
        }
    }

    fun saveAllLanguages(all: List<Language>) {
        // An empty list returns early without writing either preference, so any list saved earlier
        // stays in place.
        if (all.isEmpty()) {
            return
        }

        // The version tag is written together with the list, before it.
        AppConfigSp.getInstance().putString2("key_app_current_version_tag", "100014_1.1.3")

        AllLanguageSp.getInstance().putString2("all_language_list", GsonUtil.toJson(all))
    }
}
