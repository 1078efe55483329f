/*
 * Clickable text spans for the agreement links on the payment screens. ProtocolLinkSpan fixes the
 * look (colored text with no underline), and each subclass only decides what a click opens. The
 * two web pages open through WebClientActivity with a title string, and the renewal link starts
 * SubRenewalManagerActivity.
 */
package com.cyvatro.pay.ui

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.base.subscribe.SubInitManager
import com.base.subscribe.module.web.WebClientActivity
import com.cyvatro.pay.R
import com.cyvatro.pay.sub.SubRenewalManagerActivity

/** A link drawn in the given color, without underline. */
abstract class ProtocolLinkSpan(private val color: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // parseColor runs on every redraw and throws IllegalArgumentException for a string it
        // cannot read; a value such as "#2782FF" parses.
        ds.color = Color.parseColor(color)
        ds.isUnderlineText = false
    }
}

/** Opens the VIP service agreement. */
class ProServiceSpan(color: String) : ProtocolLinkSpan(color) {
    override fun onClick(widget: View) {
        val context = widget.context
        // Uses the clicked view's context, so the page opens from whichever screen shows the text.
        WebClientActivity.launch(context, SubInitManager.vipServiceUrl,
            context.getString(R.string.ai_measure_pay_str_app_protocol_vip_service))
    }
}

/** Opens the auto-renewal protocol. */
class ProRenewalSpan(color: String) : ProtocolLinkSpan(color) {
    override fun onClick(widget: View) {
        val context = widget.context
        WebClientActivity.launch(context, SubInitManager.renewalProtocolUrl,
            context.getString(R.string.ai_measure_pay_str_app_protocol_renewal))
    }
}

/** Opens auto-renewal management. */
class RenewalManageSpan(private val fragment: SubMultiProductsFragment) : ProtocolLinkSpan("#2782FF") {
    override fun onClick(widget: View) {
        // Takes the context from the held fragment; once the fragment is detached that context is
        // null and the click does nothing.
        val context = fragment.context ?: return
        context.startActivity(Intent(context, SubRenewalManagerActivity::class.java))
    }
}
