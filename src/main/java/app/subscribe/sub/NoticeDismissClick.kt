/*
 * Click listener that only dismisses the auto-renewal notice dialog.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

internal class NoticeDismissClick(private val dialog: AutoRenewalNoticeDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
