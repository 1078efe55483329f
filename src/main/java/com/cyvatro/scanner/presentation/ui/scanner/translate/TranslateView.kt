/*
 * Drives a translation screen that shows one page at a time from the shared
 * TranslateActivity.translateInfos list, where each entry holds source text and an optional
 * translation. onCreate wires the view model's LiveData, restores the full language list from
 * preferences when needed, and hooks up clicks on the language labels, copy controls and page
 * indicator. refreshContent renders the current page: it shows a stored translation directly, or
 * starts translateTask on the view model for a page that has only source text. Choosing a language
 * in the dialog updates LanguageManager and the view model. It then either clears the stored
 * translations so they are requested again, or copies the source text over when both languages
 * match.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

import com.cyvatro.kitcommon.utils.showResourceToast
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.showToast
import com.cyvatro.kitcommon.utils.singleClick
import com.cyvatro.pay.ui.LoadingProgressDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.databinding.ActivityTranslateLayoutBinding
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageSelectedDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AllLanguageSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AppConfigSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.TextTranslatorLanguageSp
import com.cyvatro.scanner.utils.helper.ClipboardUtils
import com.cyvatro.scanner.utils.helper.LanguageUtils
import kotlinx.coroutines.launch
import org.json.JSONException

class TranslateView : ActivityView() {
    /**
     * Stays null when the activity's view model is not a TranslateVM; every view-model step below
     * is then skipped through the safe calls.
     */
    var viewModel: TranslateVM? = null
    var binding: ActivityTranslateLayoutBinding? = null
    /**
     * Page to show before the indicator has a value, read from the "pos" extra; any exception
     * while reading the intent yields page 0.
     */
    val defaultPageIndex = lazy {
        try {
            activity().intent.getIntExtra("pos", 0)
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Created on first use in refreshContent and shown while the current page is being translated.
     */
    val loadingDialog = lazy {
        LoadingProgressDialog(activity())
    }


    /**
     * Keeps the inflated binding in the field so the other methods can reach the views; before
     * inflation binding is null and their safe calls do nothing.
     */
    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityTranslateLayoutBinding.inflate(inflater).also { binding = it }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModel = activity().getViewModel() as? TranslateVM
        val icon1: Drawable? =
            ContextCompat.getDrawable(activity(), R.drawable.icon_sound_fill_white)
        val icon2: Drawable? =
            ContextCompat.getDrawable(activity(), R.drawable.icon_sound_fill_white)
        val icon3: Drawable? = ContextCompat.getDrawable(activity(), R.drawable.icon_copy)
        val icon4: Drawable? = ContextCompat.getDrawable(activity(), R.drawable.icon_copy)

        // setCompoundDrawables draws each drawable at its current bounds, unlike the
        // intrinsic-bounds variant, so every icon gets explicit bounds first: 12dp squares for the
        // language labels and 24dp for the copy labels. A null drawable passes through apply
        // unchanged and leaves that side empty.
        binding?.tvSrcLanguage?.setCompoundDrawables(
            null, null, icon1.apply {
                this?.setBounds(
                    0,
                    0,
                    DimensionUtil.dpToPx(12),
                    DimensionUtil.dpToPx(12)
                )
            }, null
        )

        binding?.tvDstLanguage?.setCompoundDrawables(
            null, null, icon2.apply {
                this?.setBounds(
                    0,
                    0,
                    DimensionUtil.dpToPx(12),
                    DimensionUtil.dpToPx(12)
                )
            }, null
        )

        // 设置复制图标（右侧）
        binding?.tvSrcInfoCopy?.setCompoundDrawables(
            null, null, icon3.apply {
                this?.setBounds(
                    0,
                    0,
                    DimensionUtil.dpToPx(24),
                    DimensionUtil.dpToPx(24)
                )
            }, null
        )

        binding?.tvDstInfoCopy?.setCompoundDrawables(
            null, null, icon4.apply {
                this?.setBounds(
                    0,
                    0,
                    DimensionUtil.dpToPx(24),
                    DimensionUtil.dpToPx(24)
                )
            }, null
        )


        // Same as size >= 2: with one page or none the indicator is hidden; with three pages it
        // shows a count of 3 and starts at the "pos" page.
        if (TranslateActivity.translateInfos.isNotEmpty() && TranslateActivity.translateInfos.size != 1) {
            binding?.pageNumberView?.visibility = View.VISIBLE
            binding?.pageNumberView?.setPageCount(TranslateActivity.translateInfos.size)
            binding?.pageNumberView?.current = defaultPageIndex.value
        } else {
            binding?.pageNumberView?.visibility = View.GONE
        }

        // Source and target changes show their names and re-render the current page; a translation goes to TranslateViewCallback.
        viewModel?.sourceLang?.observe(activity()) {
            // Runs for each value LiveData delivers, including the current one on registration, so
            // the language label is set and the page is rendered again.
            TranslateViewCallback(this, 6)(it)
            refreshContent()
        }


        viewModel?.targetLang?.observe(activity()) {
            TranslateViewCallback(this, 7)(it)
            refreshContent()
        }


        // Unlike the language observers, no refreshContent follows here; handling the result is
        // left entirely to TranslateViewCallback.
        viewModel?.translatedText?.observe(activity()) { TranslateViewCallback(this, 8)(it) }

        // The full language list is read from preferences only when the stored version tag equals
        // the fixed string below; a missing or empty entry, or a null parse result, leaves
        // LanguageManager untouched.
        viewModel?.let { vm ->
            val currentVersion = AppConfigSp.lazyInstance.value.getString(
                "key_app_current_version_tag", "-1"
            ) ?: ""

            // 使用全量语言
            if (TextUtils.equals("100014_1.1.3", currentVersion)) {
                // 1️⃣ 从 SharedPreferences 读取
                val json = AllLanguageSp.lazyInstance.value.getString(
                    "all_language_list", ""
                ) ?: ""

                if (!TextUtils.isEmpty(json)) {
                    try {
                        val type = object : TypeToken<List<Language>>() {}.type
                        val languageList: List<Language>? = Gson().fromJson(json, type)

                        if (languageList != null) {
                            // 2️⃣ 清空旧缓存
                            LanguageManager.languageByCode.clear()

                            // 3️⃣ 构建新的 languageByCode 映射（key = 语言代码）
                            for (language in languageList) {
                                // A code that appears twice keeps its later entry in the map,
                                // while the list below keeps both entries in JSON order.
                                LanguageManager.languageByCode[language.language] = language
                            }

                            // 4️⃣ 按照 JSON 中的顺序更新 languageList
                            LanguageManager.languageList.clear()
                            LanguageManager.languageList.addAll(languageList)
                        }

                    } catch (_: JSONException) {
                        // 解析失败时保留原有数据
                    }
                }
            }


            // 获取语言列表
            if (LanguageManager.languageList.isEmpty()) {
                // Runs whether or not the preference path above ran: only an empty in-memory list
                // triggers supportLangTask, with the code from LanguageUtils.language.
                val currentLanguageCode =
                    LanguageUtils.language
                vm.viewModelScope.launch {
                    vm.supportLangTask(currentLanguageCode)
                }
            }
        }
        // Initial render of the page chosen above; if translateInfos is empty it returns without
        // touching the views.
        refreshContent()

        // imageView copies with false and imageView2 with true, matching tvSrcInfoCopy and
        // tvDstInfoCopy respectively.
        binding?.imageView?.singleClick {
            copyTranslation(false)
        }

        // The index passed by the indicator is ignored; refreshContent reads current from the
        // indicator itself.
        binding?.pageNumberView?.setmListener { _, index ->
            refreshContent()
        }

        binding?.imageView2?.singleClick {
            copyTranslation(true)
        }

        binding?.tvSrcLanguage?.singleClick {
            showLanguageSelectDialog(false)
        }

        binding?.tvDstLanguage?.singleClick {
            showLanguageSelectDialog(true)
        }

        binding?.tvSrcInfoCopy?.singleClick {
            copyTranslation(false)
        }

        binding?.tvDstInfoCopy?.singleClick {
            copyTranslation(true)
        }
        // The swap control is looked up by id from the root rather than through the binding, and
        // its click goes to TranslateViewCallback with 1.
        binding?.root?.findViewById<View>(R.id.translate_swap)?.singleClick(TranslateViewCallback(this, 1))
    }


    /**
     * Opens a new LanguageSelectedDialog for the source or target side, preloaded with that side's
     * current language code and recent history.
     */
    fun showLanguageSelectDialog(isTarget: Boolean) {
        viewModel?.let { vm ->
            val dialog = LanguageSelectedDialog()
            // 添加回调，当语言选择完成时触发
            dialog.callback = object : LanguageSelectedDialog.SelectedCallback {
                // Setting the LiveData value also fires the observers from onCreate while the
                // activity is active, which render the page; the refreshContent at the end renders
                // again after translations are cleared or copied.
                override fun onLanguageSelected(isRecent: Boolean, selectedLanguage: Language) {
                    if (isTarget) {
                        LanguageManager.targetLanguage = selectedLanguage
                        vm.targetLang.value = selectedLanguage
                    } else {
                        LanguageManager.sourceLanguage = selectedLanguage
                        vm.sourceLang.value = selectedLanguage
                    }
                    // The same two LanguageManager calls serve both sides: a pick from the recent
                    // list is moved to the front, and any other pick is recorded as new.
                    if (!isRecent) {
                        LanguageManager.recordTargetLanguage(selectedLanguage)
                    } else {
                        LanguageManager.moveTargetLanguageToFront(selectedLanguage)
                    }
                    // 原语言与目标语言不同时清空翻译结果，相同时直接使用原文
                    if (LanguageManager.sourceLanguage.language != LanguageManager.targetLanguage.language) {
                        clearTranslations()
                    } else {
                        for (translateInfo in TranslateActivity.translateInfos) {
                            translateInfo.translationInfo = translateInfo.originInfo
                        }
                    }


                    // 更新显示
                    refreshContent()
                }
            }

            val fragmentManager = activity().supportFragmentManager

            // 设置语言列表和模式
            val languageCode = if (isTarget) {
                LanguageManager.targetLanguage.language
            } else {
                LanguageManager.sourceLanguage.language
            }

            // 默认从内存中获取
            var saveRecentHistory = if (isTarget) {
                LanguageManager.targetRecentHistory
            } else {
                LanguageManager.sourceRecentHistory
            }

            if (saveRecentHistory.isEmpty()) {
                var json = ""
                if (isTarget) {
                    json = TextTranslatorLanguageSp.getInstance()
                        .getString("TEXT_TARGET_RECENT_HISTORY_LIST", "")
                        ?: ""
                } else {
                    json =
                        TextTranslatorLanguageSp.getInstance().getString(
                            "text_source_recent_history_list",
                            ""
                        ) ?: ""
                }

                if (!TextUtils.isEmpty(json)) {
                    try {
                        val type = if (isTarget) {
                            object : TypeToken<List<Language>>() {}.type
                        } else {
                            object : TypeToken<List<Language>>() {}.type
                        }
                        val list: List<Language>? = Gson().fromJson(json, type)

                        // A null parse leaves the list as it was; a non-null result replaces the
                        // contents of the list obtained from LanguageManager.
                        list?.let {
                            saveRecentHistory.clear()
                            saveRecentHistory.addAll(it)
                        }
                    } catch (_: JSONException) {
                        // 解析失败时保留原有数据
                    }
                }
            }

            dialog.mode = if (isTarget) 1901 else 1900
            dialog.currentLanguage = languageCode
            // 设置最近使用语言
            if (saveRecentHistory.isNotEmpty()) {
                dialog.selectedLanguages.clear()
                dialog.selectedLanguages.addAll(saveRecentHistory)
            }

            // 显示对话框
            if (!fragmentManager.isStateSaved && (dialog.dialog == null || !dialog.dialog!!.isShowing)) {
                dialog.show(fragmentManager, "LanguageSelectedDialog")
            }
        }
    }



    /**
     * Copies the trimmed text of textView3 when isOriginal is true, or of textView6 when false,
     * then shows the copy toast; with no binding nothing happens.
     */
    fun copyTranslation(isOriginal: Boolean) {
        binding?.let { binding ->
            // 根据isOriginal获取要复制的文本
            val textToCopy: String = if (isOriginal) {
                binding.textView3.text.toString().trim()
            } else {
                binding.textView6.text.toString().trim()
            }
            ClipboardUtils.copyText(activity(), textToCopy)
            showResourceToast(R.string.copy_succes_res)
        }
    }

    /**
     * Blanks the stored translation of every page, not just the current one, and hides the content
     * area. The next refreshContent requests the page on screen, and other pages are requested
     * when they are shown.
     */
    fun clearTranslations() {
        for (translateInfo in TranslateActivity.translateInfos) {
            translateInfo.translationInfo = ""
        }
        binding?.contentLayout?.visibility = View.GONE
    }


    /**
     * Renders the current page: textView6 always gets the source text and textView3 the
     * translation. The index falls back to defaultPageIndex only when the indicator is
     * unavailable; an index outside translateInfos, such as 2 with two pages, returns before
     * anything changes.
     */
    fun refreshContent() {
        val translateInfos = TranslateActivity.translateInfos
        val currentPageIndex = binding?.pageNumberView?.current ?: defaultPageIndex.value

        if (currentPageIndex !in translateInfos.indices) return

        // Hidden first, so the content area stays hidden while a request runs and is shown only by
        // the first and last branches.
        binding?.contentLayout?.visibility = View.GONE

        binding?.textView6?.text = translateInfos[currentPageIndex].originInfo

        // Branch order matters: a stored translation wins even if the source is blank. A blank
        // translation with source "Hello" shows the loading dialog and calls
        // translateTask("Hello"), while both blank show an empty result without a request.
        when {
            // 先判断是否有翻译内容
            translateInfos[currentPageIndex].translationInfo.isNotBlank() -> {
                // 有翻译内容，直接显示翻译
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.textView3?.text = translateInfos[currentPageIndex].translationInfo
            }

            // 没有翻译内容时，检查是否有原文
            translateInfos[currentPageIndex].originInfo.isNotBlank() -> {
                // 有原文，发起翻译
                loadingDialog.value.show()
                viewModel?.run {
                    // The source text is captured before launching, so the request uses this
                    // page's text even if the page changes before the coroutine runs.
                    val originText = translateInfos[currentPageIndex].originInfo
                    viewModelScope.launch {
                        translateTask(originText)
                    }
                }
            }

            // 既没有翻译也没有原文，显示空内容
            else -> {
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.textView3?.text = ""
            }
        }
    }
}
