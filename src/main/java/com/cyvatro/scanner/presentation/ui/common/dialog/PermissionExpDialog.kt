/*
 * Builds a full-screen explanation dialog for a FragmentActivity when it is constructed, and the
 * dialog cannot be cancelled. A single call then fills its two text views and shows it.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Dialog
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.cyvatro.scanner.databinding.AiMeasureDialogPermissionExpBinding

class PermissionExpDialog(activity: FragmentActivity) :
    Dialog(activity, 2132018360) {

    private val binding: AiMeasureDialogPermissionExpBinding

    init {
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val binding =
            AiMeasureDialogPermissionExpBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    /**
     * Puts title into messageText and content into titleText, then shows the dialog. init has
     * already inflated the binding, so this can be called right after construction.
     */
    fun showTitleAndContent(title: String, content: String) {
        binding.messageText.text = title
        binding.titleText.text = content
        show()
    }
}
