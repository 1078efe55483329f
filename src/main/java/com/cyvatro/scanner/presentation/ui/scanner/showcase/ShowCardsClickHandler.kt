/*
 * Maps an integer action code to one UI step on ShowCardsActivityView: rename, close, show or hide
 * the export panel, or export. Codes 3, 4 and 5 hide the panel and pass a new handler with code 8,
 * 7 or 9 as the callback of PayHelper.checkFreeUseWithFallback.
 */
package com.cyvatro.scanner.presentation.ui.scanner.showcase

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.view.View
import com.cyvatro.pay.PayHelper

/**
 * Click and payment callbacks of [ShowCardsActivityView], selected by [action].
 */
class ShowCardsClickHandler(
    private val view: ShowCardsActivityView,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                view.mRenameDialog.setInitialText(view.fileName)
                view.mRenameDialog.show()
            }
            1 -> view.getActivity().finish()
            2 -> {
                // Any state other than VISIBLE, including GONE set by codes 3 to 5, becomes
                // VISIBLE.
                view.mViewBinding.llExportPage.visibility = if (view.mViewBinding.llExportPage.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
            6 -> view.mViewBinding.llExportPage.visibility = View.INVISIBLE
            3 -> {
                view.mViewBinding.llExportPage.visibility = View.GONE
                // param must be the clicked View here, because its context is used for the check.
                PayHelper.checkFreeUseWithFallback((param as View).context, "", ShowCardsClickHandler(view, 8))
            }
            4 -> {
                view.mViewBinding.llExportPage.visibility = View.GONE
                PayHelper.checkFreeUseWithFallback((param as View).context, "", ShowCardsClickHandler(view, 7))
            }
            5 -> {
                view.mViewBinding.llExportPage.visibility = View.GONE
                PayHelper.checkFreeUseWithFallback((param as View).context, "", ShowCardsClickHandler(view, 9))
            }
            7 -> view.exportImage()
            // Code 8, and through else code 9 or any unlisted code, starts a coroutine in the
            // activity's lifecycleScope to run the export.
            8 -> view.getActivity().lifecycleScope.launch { view.exportPdf() }
            else -> view.getActivity().lifecycleScope.launch { view.exportLargeImage() }
        }
    }
}
