/*
 * Dismisses the exit dialog first, then notifies the subscription callback's clickClose if one is
 * set.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

internal class VipExitCloseClick(private val dialog: VipExitDetainmentDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.subCallback?.clickClose()
    }
}
