/*
 * Forwards a view click to the dialog's ad callback; with no callback set, the tap does nothing.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

internal class AdButtonClick(private val dialog: VipExitDetainmentDialog) :
    (View) -> Unit {

    override fun invoke(view: View) {
        dialog.adCallback?.onAdButtonClick()
    }
}
