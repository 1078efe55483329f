// Stand-in for the subscribe SDK's single-product paywall page
// (com.base.subscribe.module.product.SingleProductFragment), which is not in the tree and no
// registry serves. Only its static click handlers are called; like the other billing stand-ins it
// sells nothing: the pay click is refused and the page can only be closed.
package com.base.subscribe.module.product

import android.view.View
import androidx.fragment.app.Fragment

class SingleProductFragment : Fragment() {

    companion object {
        /** Pay button: refused, nothing is bought. */
        @JvmStatic
        fun onPrimaryClick(fragment: SingleProductFragment, view: View) {
        }

        /** Close button: leaves the page. */
        @JvmStatic
        fun onSecondaryClick(fragment: SingleProductFragment, view: View) {
            fragment.activity?.finish()
        }

        /** Paywall entry of the SDK's start screen: the stand-in has no paywall to open. */
        @JvmStatic
        fun startupActivityPaywallA(view: View) {
        }
    }
}
