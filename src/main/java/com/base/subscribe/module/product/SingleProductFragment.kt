// The subscribe module's single-product page, with only the members that the click glue
// (output/clicks3) calls. Nothing in the app opens this page: its paywall is
// SubMultiProductsActivity. The page holds no product, so its pay button buys nothing.
package com.base.subscribe.module.product

import android.view.View
import androidx.fragment.app.Fragment
import com.cyvatro.pay.PayHelper

class SingleProductFragment : Fragment() {

    companion object {
        /** Pay button: the page holds no product, so nothing is bought. */
        @JvmStatic
        fun onPrimaryClick(fragment: SingleProductFragment, view: View) {
        }

        /** Close button: leaves the page. */
        @JvmStatic
        fun onSecondaryClick(fragment: SingleProductFragment, view: View) {
            fragment.activity?.finish()
        }

        /** Paywall entry of the start screen: the app's paywall, unless the user is VIP. */
        @JvmStatic
        fun startupActivityPaywallA(view: View) {
            PayHelper.runIfVipOrPay(view.context, null)
        }
    }
}
