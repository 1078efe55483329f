/*
 * Activity that supplies an IdCardActivityView as its view object, with no ViewModel, and routes
 * the back press through that view.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class IdCardActivity: BaseActivity() {
    override fun getViewObj(): ActivityView = IdCardActivityView()

    override fun getViewModel(): ViewModel? = null

    /**
     * Back finishes the activity only when exitAllowed is true. Otherwise it shows the cancel
     * dialog, or does nothing if cancelDialogLazy holds null.
     */
    override fun onBackPressed() {
        val v = viewObj() as IdCardActivityView
        if(v.exitAllowed)
            v.getActivity().finish()
        else
            v.cancelDialogLazy.value?.show()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
