/*
 * Full-screen dialog showing a title and a message given as string resource ids. onCreate inflates
 * the layout, fills both text views, and stretches the window over the screen with a white status
 * bar. onStart notifies afterShowListener on the first start only. show skips finishing or
 * destroyed activities and logs a BadTokenException instead of throwing it.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import com.cyvatro.kitcommon.log.LogHelper

class KitPermissionDecCommonDialog(
    context: Context,
    private val titleRes: Int,
    private val messageRes: Int,
) : Dialog(context, 2132017509) {

    /**
     * Must be set before the first start, because listenerNotified becomes true even when this is
     * null, so a listener set later is never called.
     */
    var afterShowListener: AfterShowListener? = null
    private var titleView: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null
    private var listenerNotified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(2131493087)
        titleView = findViewById<AppCompatTextView>(2131296773)
        messageView = findViewById<AppCompatTextView>(2131296772)

        // Both texts are skipped if the title view is missing, and the message string is resolved
        // through the title view's context.
        if (titleView != null) {
            titleView?.setText(titleView?.context?.getText(titleRes))
            messageView?.setText(titleView?.context?.getText(messageRes))
        }

        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Assigns these flags rather than adding them, which replaces any flags the window
        // attributes already held.
        lp?.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        window?.attributes = lp
        window?.setWindowAnimations(2132017615)
        window?.setStatusBarColor(Color.WHITE)

    }

    override fun onStart() {
        super.onStart()
        if (!listenerNotified) {
            afterShowListener?.onShown(this)
            listenerNotified = true
        }
    }

    override fun show() {
        val currentContext = context
        if (currentContext is Activity && (currentContext.isFinishing || currentContext.isDestroyed)) {
            return
        }
        try {
            super.show()
        } catch (exception: WindowManager.BadTokenException) {
            LogHelper.log("KitPermissionDecCommonDialog", exception.message ?: "")
        }
    }

    interface AfterShowListener {
        fun onShown(dialog: KitPermissionDecCommonDialog)
    }
}
