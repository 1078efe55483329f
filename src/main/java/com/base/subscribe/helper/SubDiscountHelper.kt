package com.base.subscribe.helper

import android.view.View

/**
 * The discount banner of a product page.
 */
class SubDiscountHelper {

    companion object {
        /** A tap on the banner's close view hides the banner. */
        @JvmStatic
        fun onDiscountClick(discountView: View, helper: SubDiscountHelper, view: View) {
            discountView.visibility = View.GONE
        }
    }
}
