/*
 * Hosts the selections screen by giving BaseActivity a SelectionsView and an activity-scoped
 * RecognitionModel, and keeps a static string list that is shared by every instance.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.scanner.presentation.ui.scanner.selections.model.RecognitionModel

class SelectionsActivity : BaseActivity() {

    companion object {
        @JvmField
        val selectionItems = ArrayList<String>()
    }

    override fun createView(): ActivityView {
        return SelectionsView()
    }

    override fun getViewModel(): ViewModel {
        return viewModelDelegate
    }

    /**
     * viewModels() creates the model lazily on first access and keeps it across configuration
     * changes.
     */
    private val viewModelDelegate: RecognitionModel by viewModels()
}
