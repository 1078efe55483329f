/*
 * Serves as the event function for TranslateView, where the action number fixed at construction
 * chooses what an invocation does. Action 1 swaps the source and target languages in
 * LanguageManager, pushes them into the view model, updates both recent histories, then asks the
 * view model to translate the text of the page currently shown. Actions 6 and 7 display a chosen
 * Language's name. Any action outside 0 to 7 treats its argument as a translation result and
 * applies it to that same page.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

import android.view.View
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.utils.GsonUtil
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.TextTranslatorLanguageSp

class TranslateViewCallback(
    private val view: TranslateView,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> view.activity.finish()
            1 -> {
                view.clearTranslations()
                view.loadingDialog.value.show()
                view.viewModel?.let { viewModel ->
                    val videoTranslateInfos = TranslateActivity.translateInfos
                    //我们使用当前显示的，进行翻译
                    val pos = view.binding?.pageNumberView?.current ?: view.defaultPageIndex.value
                    var result: String
                    // An out-of-range index, such as 3 with three entries, sends an empty string
                    // to translate.
                    if (pos in 0..<videoTranslateInfos.size) {
                        result = videoTranslateInfos[pos].originInfo
                    } else {
                        result = ""
                    }
                    // Swap: with source zh and target en, these three lines leave source en and
                    // target zh.
                    val temp = LanguageManager.sourceLanguage
                    LanguageManager.sourceLanguage = LanguageManager.targetLanguage
                    LanguageManager.targetLanguage = temp
                    viewModel.sourceLang.value = LanguageManager.sourceLanguage
                    viewModel.targetLang.value = LanguageManager.targetLanguage
                    val language = viewModel.sourceLang.value ?: LanguageManager.sourceLanguage


                    // 记录源语言历史
                    val recentHistory = LanguageManager.sourceRecentHistory
                    // Same scheme as LanguageManager.recordTargetLanguage, most recent first and
                    // capped at five, but stored under the source-history key.
                    if (recentHistory.contains(language)) {
                        language.toString()
                        if (recentHistory.remove(language)) {
                            recentHistory.add(0, language)
                            TextTranslatorLanguageSp.getInstance()
                                .putString2("text_source_recent_history_list", GsonUtil.toJson(recentHistory))
                        }
                    } else {
                        recentHistory.add(0, language)
                        if (recentHistory.size > 5) {
                            recentHistory.removeLast()
                        }
                        TextTranslatorLanguageSp.getInstance()
                            .putString2("text_source_recent_history_list", GsonUtil.toJson(recentHistory))
                    }

                    LanguageManager.recordTargetLanguage(
                        viewModel.targetLang.value ?: LanguageManager.targetLanguage
                    )

                    viewModel.translate(result)
                }
            }
            2 -> view.showLanguageSelectDialog(false)
            3 -> view.showLanguageSelectDialog(true)
            4 -> view.copyTranslation(false)
            5 -> view.copyTranslation(true)
            6 ->{
                // p1 must be a Language here, otherwise the cast throws ClassCastException.
                val language = p1 as Language
                view.binding?.textView5?.text = language.name
            }
            7 ->{
                val language = p1 as Language
                view.binding?.textView2?.text = language.name
            }
            else -> {
                // A null or blank message shows the no-translation toast, "400" shows the failure
                // toast, and any other text is stored as the current page's translation.
                val message = p1 as String?
                view.loadingDialog.value.dismiss()
                if (!message.isNullOrBlank()) {
                    if (message == "400") {
                        showResourceToast(com.cyvatro.kitcommon.R.string.str_translation_failed)
                    } else {
                        val videoTranslateInfos = TranslateActivity.translateInfos
                        //我们使用当前显示的，进行翻译
                        val pos = view.binding?.pageNumberView?.current ?: view.defaultPageIndex.value
                        if (pos in 0..<videoTranslateInfos.size) {
                            // The content layout is hidden first and shown again only once the
                            // stored translation is non-blank; an out-of-range page index leaves
                            // the dialog dismissed with no toast.
                            view.binding?.contentLayout?.visibility = View.GONE
                            videoTranslateInfos[pos].translationInfo = message
                            if (videoTranslateInfos[pos].translationInfo.isNotBlank()) {
                                showResourceToast(com.cyvatro.kitcommon.R.string.str_translation_completed)
                                view.binding?.contentLayout?.visibility = View.VISIBLE
                                view.binding?.textView3?.text = videoTranslateInfos[pos].translationInfo
                            }
                        }
                    }
                } else {
                    showResourceToast(com.cyvatro.kitcommon.R.string.str_no_translation)
                }

            }
        }
    }
}
