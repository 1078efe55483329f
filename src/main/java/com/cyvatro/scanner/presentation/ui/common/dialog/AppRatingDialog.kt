/*
 * Shows a dialog fragment that asks the user to rate the app. The positive text opens the store
 * listing for this app's own package, and the cancel text only closes the dialog. The binding is
 * created in onCreateView and wired in onViewCreated. onStart then sizes and styles the dialog
 * window.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment

import com.cyvatro.kitcommon.ktx.toPx
import com.cyvatro.scanner.databinding.AiMeasureDialogAppRatingBinding

/**
 * 评分确认
 */
class AppRatingDialog: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog may be dismissed by back press or by cancelling, not only through its
        // buttons.
        isCancelable = true
    }

    private lateinit var binding: AiMeasureDialogAppRatingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AiMeasureDialogAppRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is null-checked because dialog or window may be absent, in which case no
        // sizing is applied.
        dialog?.window?.let { dialogWindow ->
            val width = 300.toPx(requireContext())
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            // 设置弹窗宽度和高度
            dialogWindow.setLayout(width, height)
            dialogWindow.setBackgroundDrawableResource(2131099731)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.relaxText.setOnClickListener {
            val packageName = requireContext().packageName
            // A market-scheme URI whose id is this app's package name points at its store listing.
            // NEW_TASK starts that activity in its own task.
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }
}
