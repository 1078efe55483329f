// Stand-in for the pay SDK's VIP account dialog (com.tools.pay.ui.VipAccountDialog). Only its
// static click handlers are called; the SDK's account page can't be had, so they open nothing and
// the account form is refused.
package com.tools.pay.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

class VipAccountDialog {
    companion object {
        @JvmStatic
        fun onPrimaryClick(v: View) {
        }

        @JvmStatic
        fun onSecondaryClick(v: View) {
        }

        /** Confirm button of the account form: refused, nothing is sent. */
        @JvmStatic
        fun onConfirmClick(agree: CheckBox, account: EditText, password: EditText, dialog: VipAccountDialog, callback: Function1<Any?, Any?>, v: View) {
        }
    }
}
