// Stand-in for the pay SDK's pay-dialog click handler (com.tools.pay.PayDialogHandler). The SDK's
// pay dialog can't be had, so a click opens nothing.
package com.tools.pay

import android.view.View
import androidx.fragment.app.FragmentActivity

object PayDialogHandler {
    @JvmStatic
    fun handleClick(v: View) {
    }

    @JvmStatic
    fun handleClick(activity: FragmentActivity, v: View) {
    }
}
