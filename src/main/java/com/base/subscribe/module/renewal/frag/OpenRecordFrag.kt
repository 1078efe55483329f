package com.base.subscribe.module.renewal.frag

import android.view.View
import com.base.subscribe.template.SubDefaultPaymentFragment

/**
 * The module's subscription record page: the default payment-record list.
 */
class OpenRecordFrag : SubDefaultPaymentFragment() {

    companion object {
        /** The page's back view: closes the hosting page. */
        @JvmStatic
        fun onViewClick(frag: OpenRecordFrag, view: View) {
            frag.activity?.finish()
        }
    }
}
