/*
 * Span that, when tapped, opens the dialog's renewal protocol URL in WebClientActivity, titled
 * with the renewal protocol string; i goes unchanged to ClickSpan.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.MemberNoticeDialog
import com.base.subscribe.module.web.WebClientActivity

internal class RenewalProtocolSpan(private val dialog: MemberNoticeDialog, i: Int) :
    ClickSpan(i) {

    override fun onClick(view: View) {
        WebClientActivity.launch(
            dialog.context,
            dialog.renewalProtocolUrl,
            dialog.getString(R.string.string_protocol_renewal)
        )
    }
}
