/*
 * An Activity that shows a web page for phone login, with a transparent status bar and content
 * drawn beneath it. onCreate sets up the window, the lazily built binding, the title and the
 * progress holder. If the URL resolves to non-null, it puts a full-size WebView into frameHost,
 * configures it, loads the URL and then sets its clients; otherwise the activity finishes.
 * onDestroy blanks, detaches and destroys the WebView, then empties and drops the
 * ProgressController's listener lists before calling super.
 */
package com.callaren.phonelogin.web

import ai.dordevik.anurasdk.output.dispatch2.CallbackRouter
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.callaren.phonelogin.PhoneLoginHelper
import app.login.LayoutState
import app.login.LoadingOverlayBinding
import app.login.PhoneLoginWebChromeClient
import app.login.PhoneLoginWebViewClient
import app.login.ProgressController
import app.login.TitleIconClickAction
import app.login.UrlInitializer
import app.login.ViewClickUtils
import app.login.WebClientBindingInitializer
import app.login.WebViewInitializer

class PhoneLoginWebClientActivity : Activity() {

    /**
     * The binding is built on its first read; inside onCreate that first read is the
     * setContentView call, so everything below sees the same instance.
     */
    val bindingLazy = lazy(WebClientBindingInitializer(this))
    val binding: LoadingOverlayBinding? get() = bindingLazy.value

    /**
     * The WebView is created on the first read of webView, and every later read returns that same
     * instance.
     */
    val webViewLazy = lazy(WebViewInitializer(this))
    val webView get() = webViewLazy.value

    /**
     * The value of urlLazy decides the whole flow: null makes onCreate call finish() instead of
     * loading a page.
     */
    val urlLazy = lazy(UrlInitializer(this))
    /**
     * This wraps the progress bar, and onDestroy empties its start and end listener lists before
     * dropping it.
     */
    var listHolder: ProgressController? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Responsible for retrieving the web URL and launch webView accordingly
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // 移除半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 添加要求窗口绘制所有系统栏背景的标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LIGHT_STATUS_BAR
        // switches to dark icons, which suits the transparent bar colour set next.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
        setContentView(binding?.root)
        LayoutState(this)
        binding?.contentLayout?.let {
            // Window insets for contentLayout go through this listener, because the layout is
            // drawn under the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(it, CallbackRouter(it, 18))
        }
        binding?.progressBar?.visibility = View.INVISIBLE
        listHolder = ProgressController(binding?.progressBar)
        // The page title comes from the "title" extra; a missing extra gives a null string, which
        // the TextView shows as empty text.
        binding?.messageText?.text = intent.getStringExtra("title")
        binding?.spinnerIcon?.let {
            ViewClickUtils.setOnClickAction(it, TitleIconClickAction(this))
        }
        if (null != urlLazy.value) {

            // MATCH_PARENT on both axes makes the WebView fill frameHost.
            webView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding?.frameHost?.addView(webView)
            webView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true //允许js打开窗口
                useWideViewPort = true
                loadWithOverviewMode = true
                textZoom = 100
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT //设置缓存模式
                domStorageEnabled = true //设置DOM Storage缓存，应用内的Web View分离出的存储区域
                databaseEnabled = true //设置数据库是否可用
                allowFileAccess = true
                savePassword = false //保存密码
                loadsImagesAutomatically = true //自动加载图片
                defaultTextEncodingName = "utf-8"//设置默认的文本编码名称
            }
            // The non-null assertion holds because the Lazy returns the value already checked
            // above. The URL is loaded before the clients are assigned.
            webView.loadUrl(urlLazy.value!!)
            webView.webViewClient = PhoneLoginWebViewClient(this)
            webView.webChromeClient = PhoneLoginWebChromeClient(this)
            // setWebContentsDebuggingEnabled is static, so it turns on remote debugging for every
            // WebView in the process, not just this one.
            if (PhoneLoginHelper.isLogPrint) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } else finish()
    }

    override fun onDestroy() {
        if (webView != null) {
            // Loading an empty page stops the current content before the history is cleared and
            // the view is torn down.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            // The WebView is taken out of the view hierarchy before destroy() is called, which is
            // the order WebView requires.
            binding?.frameHost?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        // Both listener lists are cleared and set to null so the controller no longer holds any
        // listeners once the activity is gone.
        listHolder?.startListeners?.clear()
        listHolder?.startListeners = null
        listHolder?.endListeners?.clear()
        listHolder?.endListeners = null
        listHolder = null

        super.onDestroy()
    }
}
