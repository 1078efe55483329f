/*
 * launch packs the URL and title into intent extras under the private keys, and onCreate reads
 * them back to set the title and load the page in a web view that fills the screen.
 */
package com.base.subscribe.module.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

/**
 * Shows a web page (agreements, protocols) with the given title.
 */
class WebClientActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val webView = WebView(this)
        // A plain WebViewClient keeps link taps loading inside this web view instead of handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val url = intent.getStringExtra(EXTRA_URL)
        // A missing or empty URL leaves the page blank.
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /** The page's back view: closes the page. */
        @JvmStatic
        fun onViewClick(activity: WebClientActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun launch(context: Context, url: String?, title: String?) {
            val intent = Intent(context, WebClientActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // Starting an activity from a non-activity context, e.g. the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
