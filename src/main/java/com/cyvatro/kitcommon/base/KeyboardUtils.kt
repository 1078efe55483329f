package com.cyvatro.kitcommon.base

import ai.dordevik.anurasdk.output.dispatch2.CallbackRouter
import ai.dordevik.anurasdk.output.layoutlisteners.KeyboardLayoutListener
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

object KeyboardUtils {

    /**
     * Told about soft keyboard height changes. The routing is done by the layout listener, so the
     * callback has an empty default.
     */
    interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int) {}
    }

    /**
     * Height of the part of the window hidden at the bottom (the keyboard), less the navigation
     * bar; 0 when the keyboard is closed.
     */
    @JvmStatic
    fun getKeyboardHeight(window: Window?): Int {
        if (window == null) return 0
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val hidden = Math.abs(decorView.bottom - rect.bottom)
        val res = decorView.resources
        val navId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        val navHeight = if (navId > 0) res.getDimensionPixelSize(navId) else 0
        return if (hidden <= navHeight) 0 else hidden - navHeight
    }

    /**
     * Watches the window content for keyboard height changes; the listener is notified through
     * KeyboardLayoutListener (kind 0) each time the height changes.
     */
    @JvmStatic
    fun registerSoftInputChangedListener(window: Window?, listener: OnSoftInputChangedListener) {
        if (window == null) return
        val content = window.findViewById<FrameLayout>(android.R.id.content) ?: return
        val router = listener as? CallbackRouter ?: return
        val layoutListener = KeyboardLayoutListener(window, intArrayOf(getKeyboardHeight(window)), router, 0)
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        content.setTag(TAG_SOFT_INPUT_LISTENER, layoutListener)
    }

    private const val TAG_SOFT_INPUT_LISTENER = -8

    @JvmStatic
    fun showSoftInput(view: View?, flags: Int = 0) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm.showSoftInput(view, flags)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(window: Window?) {
        if (window == null) return
        val view = window.currentFocus ?: window.decorView
        hideSoftInput(view)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = hideSoftInput(view)

    @JvmStatic
    fun hideInput(window: Window?) = hideSoftInput(window)
}
