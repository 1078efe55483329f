/*
 * Supplies the pieces of the agreement page: factories for its views, WebView and URL, a
 * back-click action, and WebView clients. The clients drive the progress bar and title through
 * activity.binding. Every view access uses safe calls, so events that arrive while binding is null
 * change nothing.
 */
package app.login

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callaren.phonelogin.R
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

/*
 * Parts of the agreement page (PhoneLoginWebClientActivity).
 */

/** Inflates the page layout (pl_activity_web_client). */
class WebClientBindingInitializer(private val activity: PhoneLoginWebClientActivity) : () -> LoadingOverlayBinding? {
    override fun invoke(): LoadingOverlayBinding? {
        // The layout is inflated without a parent, so the root's layout params are not applied. If
        // the root is not a ConstraintLayout, the result is a null binding, not a crash.
        val root = LayoutInflater.from(activity).inflate(R.layout.pl_activity_web_client, null, false) as? ConstraintLayout
            ?: return null
        return LoadingOverlayBinding(
            root,
            root.findViewById<AppCompatImageView>(R.id.ivBack),
            root.findViewById<ProgressBar>(R.id.progressBar),
            root.findViewById<ConstraintLayout>(R.id.clTitle),
            root.findViewById<AppCompatTextView>(R.id.tvTitle),
            root.findViewById<FrameLayout>(R.id.flWebContainer),
        )
    }
}

/** The page's WebView. */
class WebViewInitializer(private val activity: PhoneLoginWebClientActivity) : () -> WebView {
    override fun invoke(): WebView = WebView(activity)
}

/** The page URL from the "url" extra; null when absent or blank. */
class UrlInitializer(private val activity: PhoneLoginWebClientActivity) : () -> String? {
    /**
     * A whitespace-only extra counts as absent; for example, "  " gives null.
     */
    override fun invoke(): String? = activity.intent.getStringExtra("url")?.takeIf { it.isNotBlank() }
}

/** The back icon closes the page. */
class TitleIconClickAction(private val activity: PhoneLoginWebClientActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

/** Keeps links inside the page and shows the progress bar while loading. */
class PhoneLoginWebViewClient(private val activity: PhoneLoginWebClientActivity) : WebViewClient() {
    /**
     * Returning false lets the WebView load http and https links itself. Any other scheme, such as
     * tel or mailto, returns true and is not loaded.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        return !(scheme == "http" || scheme == "https")
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // INVISIBLE hides the bar but keeps its space, so the layout does not shift when loading
        // ends.
        activity.binding?.progressBar?.visibility = View.INVISIBLE
    }
}

/** Shows the load progress and, without a given title, the page title. */
class PhoneLoginWebChromeClient(private val activity: PhoneLoginWebClientActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // newProgress runs from 0 to 100, the range the bar shows.
        activity.binding?.progressBar?.progress = newProgress
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        // A non-empty "title" extra takes priority. The page's own title is shown only when that
        // extra is missing or empty.
        if (activity.intent.getStringExtra("title").isNullOrEmpty()) {
            activity.binding?.messageText?.text = title
        }
    }
}
