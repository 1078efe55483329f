/*
 * Hosts CardsActivityView without a ViewModel and sends the back button through that view.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import androidx.lifecycle.ViewModel

import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class CardsActivity : BaseActivity() {
    override fun createViewModel(): ViewModel? {
        return null
    }

    override fun createActivityView(): ActivityView {
        return CardsActivityView()
    }

    /**
     * While exporting, back finishes the activity. Otherwise it shows editWatermarkDialog if one
     * exists. super is never called, so outside export back alone does not close the screen.
     */
    override fun onBackPressed() {
        val activityView: CardsActivityView = getActivityView() as CardsActivityView
        if (activityView.isExporting) {
            activityView.getActivity().finish()
        } else {
                val dialog = activityView.editWatermarkDialog
                dialog?.show()
        }
    }
}
