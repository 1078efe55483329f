/*
 * Hosts the translate screen with TranslateView and a TranslateVM from viewModels; the companion
 * translateInfos list is shared static page state that TranslateViewCallback reads by page index.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.scanner.data.model.TranslateInfo

class TranslateActivity: BaseActivity() {
    private val viewModelDelegate by viewModels<TranslateVM>()
    override fun createView(): ActivityView {
        return TranslateView()
    }

    override fun createViewModel(): ViewModel? {
        return viewModelDelegate
    }

    companion object {
        val translateInfos = mutableListOf<TranslateInfo>()
    }
}
