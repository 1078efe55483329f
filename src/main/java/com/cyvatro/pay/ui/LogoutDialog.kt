/*
 * Confirmation dialog that cannot be closed by touching outside or by back; confirm dismisses it
 * and then runs the optional confirmCallback, while cancel only dismisses. show() skips showing
 * when the host activity is finishing or destroyed, and swallows a BadTokenException from the
 * window manager.
 */
package com.cyvatro.pay.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.cyvatro.pay.databinding.AiMeasureDialogLogoutLayoutBinding

class LogoutDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    @JvmField
    var confirmCallback: (() -> Unit)? = null

    /**
     * Replaces any earlier callback, the same as assigning confirmCallback directly.
     */
    fun setConfirmFinishCallback(callback: () -> Unit) {
        confirmCallback = callback
    }

    private var binding: AiMeasureDialogLogoutLayoutBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiMeasureDialogLogoutLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding?.confirmTextView?.setOnClickListener {
            // Dismisses before invoking the callback, so the callback runs after the dialog has
            // been told to close.
            dismiss()
            confirmCallback?.invoke()
        }

        binding?.cancelTextView?.setOnClickListener {
            dismiss()
        }
    }


    override fun show() {
        if (context is Activity) {
            val isDestroyed = (context as Activity).isFinishing || (context as Activity).isDestroyed
            if (isDestroyed) return
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
