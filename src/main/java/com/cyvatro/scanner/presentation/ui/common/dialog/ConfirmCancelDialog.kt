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

    /** Run by the right (done) button after onBtnDoneAction; Java callers set it directly. */
    @JvmField
    var rightAction: (() -> Any?)? = null

    /** Run by the left (cancel) button after onBtnCancelAction. */
    @JvmField
    var leftAction: (() -> Any?)? = null

    /** The title shown in the dialog's own title view (the window has none). */
    override fun setTitle(title: CharSequence?) {
        this.title = title?.toString() ?: ""
    }

    fun setLeftText(text: String) {
        cancel = text
    }

    fun setRightText(text: String) {
        done = text
    }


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

        // Either button closes the dialog first and then runs its actions (as
        // ConfirmCancelClickListener does), so an empty action just closes it.
        viewBinding.left.setOnClickListener {
            dismiss()
            onBtnCancelAction?.invoke()
            leftAction?.invoke()
        }

        viewBinding.right.setOnClickListener {
            dismiss()
            onBtnDoneAction?.invoke()
            rightAction?.invoke()
        }
    }

}
