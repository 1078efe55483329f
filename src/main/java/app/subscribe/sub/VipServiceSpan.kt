/*
 * Span that, when tapped, opens the dialog's VIP service URL in WebClientActivity, titled with the
 * VIP service protocol string; i goes unchanged to ClickSpan.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.MemberNoticeDialog
import com.base.subscribe.module.web.WebClientActivity

internal class VipServiceSpan(private val dialog: MemberNoticeDialog, i: Int) :
    ClickSpan(i) {

    override fun onClick(view: View) {
        WebClientActivity.launch(
            dialog.context,
            dialog.vipServiceUrl,
            dialog.getString(R.string.string_protocol_vip_service)
        )
    }
}
