// Stand-in for the pay SDK's VIP account dialog (com.tools.pay.ui.VipAccountDialog). Only its two
// static click handlers are called; the SDK's account page can't be had, so they open nothing.
package com.tools.pay.ui

import android.view.View

class VipAccountDialog {
    companion object {
        @JvmStatic
        fun onPrimaryClick(v: View) {
        }

        @JvmStatic
        fun onSecondaryClick(v: View) {
        }
    }
}
