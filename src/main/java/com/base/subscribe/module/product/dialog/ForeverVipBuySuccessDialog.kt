package com.base.subscribe.module.product.dialog

import android.view.View
import com.base.subscribe.base.SubBasePaySuccessDialog

/**
 * Tells that a lifetime VIP was bought; its confirm view closes it.
 */
class ForeverVipBuySuccessDialog : SubBasePaySuccessDialog() {

    companion object {
        @JvmStatic
        fun onViewClick(dialog: ForeverVipBuySuccessDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
