// Stand-in for the pay SDK's web pay page (com.tools.pay.platform.PayWebActivity), which can't be had.
// Only its pay-button handler called from the app's glue (PlantClickHandler kind 4) is given; no
// payment is made here, so a tap does nothing (the user stays unpaid).
package com.tools.pay.platform

import android.app.Activity
import android.view.View

class PayWebActivity : Activity() {
    companion object {
        @JvmStatic
        fun pay(activity: PayWebActivity, v: View) {
        }
    }
}
