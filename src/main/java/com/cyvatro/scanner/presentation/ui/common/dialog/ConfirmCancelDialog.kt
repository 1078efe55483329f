package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.cyvatro.scanner.databinding.AiMeasureDialogConfirmCancelBinding

/**
 * Button texts and callbacks are plain fields, so they can be set any time before show().
 */
class ConfirmCancelDialog(context: Context) : Dialog(context, 2132017163){

    lateinit var viewBinding: AiMeasureDialogConfirmCancelBinding

    var title = ""
    var message = ""
    var cancel = ""
    var done = ""

    var hideMessage = false

    var onBtnDoneAction:(()->Unit)? = null
    var onBtnCancelAction:(()->Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding  = AiMeasureDialogConfirmCancelBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }


    /**
     * Fields are copied into the views on every start, so changes made while the dialog is hidden
     * appear on the next show().
     */
    override fun onStart() {
        super.onStart()
        viewBinding.title.text = title
        viewBinding.message.visibility = if (hideMessage) View.GONE else View.VISIBLE
        viewBinding.message.text = message
        viewBinding.left.text = cancel
        viewBinding.right.text = done

        // Neither button dismisses the dialog; a callback must call dismiss() if the dialog should
        // close.
        viewBinding.left.setOnClickListener {
            onBtnCancelAction?.invoke()
        }

        viewBinding.right.setOnClickListener {
            onBtnDoneAction?.invoke()
        }
    }

}
