package com.base.subscribe.module.product

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.base.adapter.SubBaseProductAdapter

/**
 * The module's multi-product paywall page; the page itself is SubBaseMultiFragment.
 */
abstract class MultProductFragment : SubBaseMultiFragment() {

    companion object {
        /** Posted after the list is filled: scrolls the selected product into view. */
        @JvmStatic
        fun runPosted(fragment: MultProductFragment) {
            val list = fragment.mRecyclerView ?: return
            val products = (list.adapter as? SubBaseProductAdapter)?.products ?: return
            val index = products.indexOf(fragment.curSelectedProduct)
            if (index >= 0) list.scrollToPosition(index)
        }

        /** Result of the login page opened before paying: a successful login goes on to pay. */
        @JvmStatic
        fun handleActivityResult(fragment: MultProductFragment, result: ActivityResult?) {
            if (result?.resultCode == Activity.RESULT_OK) fragment.continuePayAfterLogin()
        }
    }
}
