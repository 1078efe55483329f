/*
 * Full-screen dialog base that marks its window secure, inflates a fixed layout and exposes that
 * layout's background view as the container for subclass content. show() skips showing without any
 * error when the host activity is finishing or destroyed, or when its window token is invalid.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.cyvatro.scanner.R

open class AIDialog(context: Context) : Dialog(context, R.style.ai_dialog) {

    val contentContainer: ViewGroup

    init {
        // FLAG_SECURE keeps the dialog's content out of screenshots and non-secure displays.
        super.getWindow()?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.ai_fullscreen_dialog)
        contentContainer = requireViewById<ViewGroup>(R.id.background)
    }

    @Deprecated("Deprecated in Java")
    final override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun show() {
        context.let {
            if (it is Activity) {
                if (it.isFinishing || it.isDestroyed) {
                    return
                }
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // the host window is already gone
        }
    }
}
