/*
 * Builds its whole view in code rather than from a layout: a vertical column with a web view fed
 * HTML assembled from two string resources and the phone, then a padded close text. The web view
 * client connects the page to the app by turning the tel: link into a dial intent.
 */
package com.base.subscribe.base.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import com.base.subscribe.R

/**
 * The "one-click refund" dialog of Settings: the refund rules in a web view (id webView) with the
 * customer-service phone; tapping the number opens the dialer. The close text dismisses it.
 */
class SubRefundDialog(context: Context, private val phone: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val res = context.resources
        val webView = WebView(context)
        // Gives the view created in code the webView id, so lookups by that id find it.
        webView.id = R.id.webView
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Any scheme other than tel returns false, so the web view loads it itself; only
                // tel links are taken over.
                if (request.url.scheme != "tel") return false
                try {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, request.url))
                } catch (e: ActivityNotFoundException) {
                    // No dialer: the number stays on screen.
                }
                // Returns true even when no dialer exists, so the web view never tries to load the
                // tel URL itself.
                return true
            }
        }
        // The texts and phone are HTML-escaped so characters such as < or & show as text, not
        // markup; inside the href the phone is URI-encoded instead, e.g. a "+" becomes "%2B".
        val html = "<h3>" + TextUtils.htmlEncode(res.getString(R.string.pay_sdk_refund_prompt)) + "</h3>" +
            "<p>" + TextUtils.htmlEncode(res.getString(R.string.pay_sdk_refund_rule)) + "</p>" +
            "<p><a href=\"tel:" + Uri.encode(phone) + "\">" + TextUtils.htmlEncode(phone) + "</a></p>"
        // loadDataWithBaseURL takes the HTML as plain text, unlike loadData, which would need it
        // percent- or base64-encoded.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        val close = TextView(context)
        close.setText(R.string.close)
        close.gravity = Gravity.CENTER
        // Converts 12dp to pixels; e.g. at density 3.0 this gives 36 px on each side.
        val padding = (12 * res.displayMetrics.density).toInt()
        close.setPadding(padding, padding, padding, padding)
        close.setOnClickListener { dismiss() }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        // WRAP_CONTENT height lets the web view take only its content's height, so the close text
        // sits right below it.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }
}
