/*
 * Displays an agreement page in a WebView built in code, with no layout file. Callers create the
 * fragment through newInstance, which stores a type and an optional URL in its arguments.
 * onCreateView reads them back, prefers a non-empty URL, and otherwise asks urlOf for the address
 * that SubInitManager holds.
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.base.subscribe.SubInitManager

/**
 * Shows an agreement page: the VIP service agreement (TYPE_SERVICE_AGREEMENT) or the auto-renewal
 * protocol (TYPE_RENEWAL_PROTOCOL), or the given URL.
 */
class ServiceAgreementFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        // A plain WebViewClient keeps links opened from the page inside this WebView instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        // A null or empty URL falls back to the type. With no arguments at all, the type defaults
        // to the service agreement, and a missing key also reads as 0, which is the same type.
        val url = arguments?.getString(KEY_URL)?.takeIf { it.isNotEmpty() } ?: urlOf(arguments?.getInt(KEY_TYPE) ?: TYPE_SERVICE_AGREEMENT)
        // An empty address leaves the view blank instead of loading it.
        if (url.isNotEmpty()) webView.loadUrl(url)
        return webView
    }

    companion object {
        const val TYPE_SERVICE_AGREEMENT = 0
        const val TYPE_RENEWAL_PROTOCOL = 1
        private const val KEY_TYPE = "type"
        private const val KEY_URL = "url"

        /**
         * Only TYPE_RENEWAL_PROTOCOL selects the renewal URL; any other value, for example 7,
         * gives the VIP service URL.
         */
        fun urlOf(type: Int): String =
            if (type == TYPE_RENEWAL_PROTOCOL) SubInitManager.renewalProtocolUrl else SubInitManager.vipServiceUrl

        fun newInstance(type: Int, url: String?) = ServiceAgreementFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putString(KEY_URL, url)
            }
        }
    }
}
