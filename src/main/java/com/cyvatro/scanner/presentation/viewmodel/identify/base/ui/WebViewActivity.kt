/*
 * Screen that shows one web page whose address, toolbar title and WebView options arrive as Intent
 * extras, plus companion helpers that build that Intent for fixed terms and information pages.
 * onCreate reads the extras and finishes at once when no address is given; otherwise it configures
 * the WebView and loads the page. LoadingWebViewClient hands non-web link schemes to other apps
 * and reports loading and errors through callbacks the activity assigns. Back presses step through
 * the WebView history before leaving the screen.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.ui

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureWebviewActivityBinding

class WebViewActivity : BaseTranslateStatusBarActivity() {

    /**
     * Set in onCreate before the early return, so onBackPressed can use it even when the activity
     * finishes for a missing address.
     */
    lateinit var viewBinding: AiMeasureWebviewActivityBinding

    @JvmField
    var loaded: Boolean = false

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Goes back one page in the history when possible, so only a back press on the first page
        // closes the screen.
        if (viewBinding.webView != null && viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack() // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AiMeasureWebviewActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val intent = intent
        val url = intent.getStringExtra("url")
        // A null or empty url finishes the activity before any toolbar or WebView setup, so
        // nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        val toolbarTitle = intent.getStringExtra("title_string")
        viewBinding.toolBar.setTitle(toolbarTitle)
        viewBinding.toolBar.adjustStatusBarHeight()
        val jsEnabled = intent.getBooleanExtra("enable_js", false)
        // Defaults to true; when false the WebView keeps its default settings and gets no custom
        // client, so none of the scheme hand-off or loading callbacks run.
        val shouldOverride = intent.getBooleanExtra("enable_client", true)

        val loadingClient = LoadingWebViewClient()
        loadingClient.onLoadingChanged = {
        }
        loadingClient.onErrorCallback = {
            loaded = false;
        }
        if (shouldOverride) {
            with(viewBinding.webView.settings) {
                setSaveFormData(false)    //不保存表单数据
                setCacheMode(WebSettings.LOAD_NO_CACHE)//关闭webview中缓存
                setSavePassword(false) //不保存密码
                setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                setSupportZoom(false)
                setJavaScriptEnabled(jsEnabled)
            }

            viewBinding.webView.webViewClient = loadingClient
        }
        viewBinding.webView.webChromeClient = MwWebChromeClient().apply {
            onErrorTitle = {
            }
        }
        // url is non-empty here because of the early return, so the empty fallback only satisfies
        // the nullable type.
        viewBinding.webView.loadUrl(url ?: "")
    }

    /**
     * Signals loading true when a navigation or page starts, and false when a page finishes, fails
     * or a link is handed off.
     */
    class LoadingWebViewClient : WebViewClient() {
        var onLoadingChanged: ((Boolean) -> Unit)? = null
        var onErrorCallback: (() -> Unit)? = null
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            onLoadingChanged?.invoke(true);
            val url = request?.url
            // A missing url or scheme falls through to the default handling. Example: http, file
            // and any scheme beginning with https load in the WebView, while a tel link goes out
            // as an ACTION_VIEW Intent.
            if (url != null && url.scheme != null) {
                val scheme = url.scheme!!
                // schemes the WebView cannot load itself are handed to another app
                if (!scheme.startsWith("https") && scheme != "http" && scheme != "file") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // NEW_TASK lets the Intent start from the WebView's context even when
                            // that context is not an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = url
                        }
                        view?.context?.let {
                            // If no app can open the link, the tap is still consumed and nothing
                            // happens; a null context or a thrown exception falls through to the
                            // default handling instead.
                            if (intent.resolveActivity(it.packageManager) != null) {
                                it.startActivity(intent)
                            }
                            onLoadingChanged?.invoke(false);
                            return true
                        }
                    } catch (e: Exception) {
                        onLoadingChanged?.invoke(false);
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            onLoadingChanged?.invoke(true);
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onLoadingChanged?.invoke(false);
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Signals loading off first, then runs the error callback, which in this activity
            // clears loaded.
            onLoadingChanged?.invoke(false);
            onErrorCallback?.invoke()
        }
    }

    class MwWebChromeClient : WebChromeClient() {
        var onErrorTitle: (() -> Unit)? = null

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Matching is case-sensitive, so a title such as Error does not trigger the callback.
            if (title?.contains("error") == true) {
                onErrorTitle?.invoke()
            }
        }
    }

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * Always enables JavaScript and the custom client; a null url makes the started activity
         * finish at once.
         */
        fun startWebView(
            context: ContextWrapper,
            url: String?,
            title: String?
        ) {
            val defaultCode: Int = DEFAULT_CODE
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title_string", title)
                putExtra("enable_js", true)
                putExtra("enable_client", true)
            }

            // Starting an Activity from a non-Activity context, such as the application context,
            // needs NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun openFirstTitledPage(context: ContextWrapper) {
            val url = context.getString(R.string.ai_first_terms_of_use_url)
            val titleSrc = context.getString(R.string.ai_first_terms_of_use_title)
            // Drops every 《 and 》 character from the title, so 《Terms》 becomes Terms before the
            // toolbar shows it.
            val titleCleared = StringBuilder().apply {
                for (char in titleSrc) {
                    when (char) {
                        '《', '》' -> {
                            continue
                        }

                        else -> {
                            append(char)
                        }
                    }
                }
            }.toString()

            val defaultCode: Int = DEFAULT_CODE
            startWebView(context, url, titleCleared)
        }

        /** The list of third-party SDKs and the data they collect. */
        fun openThirdPartyPage(context: ContextWrapper) {
            startWebView(
                context,
                context.getString(R.string.ai_measure_app_url_third_party),
                context.getString(R.string.ai_measure_app_str_third_party_information)
            )
        }

        /** The list of personal information the app collects. */
        fun openPersonalInfoPage(context: ContextWrapper) {
            startWebView(
                context,
                context.getString(R.string.ai_measure_app_url_person_info),
                context.getString(R.string.ai_measure_app_str_person_info)
            )
        }

        /**
         * Works like openFirstTitledPage but uses the second terms url and title resources.
         */
        fun openSecondTitledPage(context: ContextWrapper, ) {
            val url = context.getString(R.string.ai_second_terms_of_use_url)
            val titleSrc = context.getString(R.string.ai_second_terms_of_use_title)
            val titleCleared = StringBuilder().apply {
                for (char in titleSrc) {
                    when (char) {
                        '《', '》' -> {
                            continue
                        }

                        else -> {
                            append(char)
                        }
                    }
                }
            }.toString()

            val defaultCode: Int = DEFAULT_CODE
            startWebView(context, url, titleCleared)
        }
    }
}
