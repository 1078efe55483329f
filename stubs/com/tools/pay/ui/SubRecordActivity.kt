// Stand-in for the pay SDK's subscription record page (com.tools.pay.ui.SubRecordActivity), which
// can't be had. Only its click handler called from the app's glue (PlantClickHandler) is given; the
// page is never started here, so a tap does nothing.
package com.tools.pay.ui

import android.app.Activity
import android.view.View

class SubRecordActivity : Activity() {
    companion object {
        @JvmStatic
        fun handleRecordClick(activity: SubRecordActivity, v: View) {
        }
    }
}
