/*
 * Redirects a tap to the dialog's confirm button via performClick, so that button's own click
 * listener handles it.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

internal class ConfirmButtonClick(private val dialog: VipExitDetainmentDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.viewBinding.confirmButton.performClick()
    }
}
