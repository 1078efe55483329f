/*
 * Dialog whose content is the inflated confirm layout on a transparent window background. The
 * confirm and cancel buttons pass the dialog to the assignable onConfirm and onCancel callbacks.
 * Clicks do nothing until a callback is set, and neither button dismisses the dialog on its own.
 */
package com.cyvatro.pay.base.ui

import android.app.Dialog
import android.content.Context

import com.cyvatro.pay.R
import com.cyvatro.pay.databinding.AiMeasurePayLayoutConfirmDialogBinding

class ConfirmDialog(context: Context) : Dialog(context) {
    val binding: AiMeasurePayLayoutConfirmDialogBinding by lazy {
        AiMeasurePayLayoutConfirmDialogBinding.inflate(
            layoutInflater
        )
    }

    var onConfirm: ((ConfirmDialog) -> Unit)? = null
    var onCancel: ((ConfirmDialog) -> Unit)? = null

    init {
        window?.setBackgroundDrawableResource(R.color.ai_measure_colorTranslate)
        setContentView(binding.root)
        binding.tvConfirm.setOnClickListener { onConfirm?.invoke(this) }
        binding.tvCancel.setOnClickListener { onCancel?.invoke(this) }

    }
}
