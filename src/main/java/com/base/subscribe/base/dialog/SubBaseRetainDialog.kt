package com.base.subscribe.base.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.base.subscribe.bean.ProductEntity

/**
 * The offer shown when leaving a paywall page. showDialog's onDismiss runs when it closes.
 */
abstract class SubBaseRetainDialog : SubBaseDialog() {
    private var onExit: (() -> Unit)? = null

    /** Page key of the offered product, e.g. "page3". */
    abstract fun onBindProductPage(): String

    final override fun bindProductPage(): String = onBindProductPage()

    fun getExitProduct(): ProductEntity? = mProduct

    fun showDialog(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
        if (isAdded || fragmentManager.findFragmentByTag("SubBaseRetainDialog") != null) return
        onExit = onDismiss
        show(fragmentManager, "SubBaseRetainDialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val exit = onExit
        onExit = null
        exit?.invoke()
    }
}
