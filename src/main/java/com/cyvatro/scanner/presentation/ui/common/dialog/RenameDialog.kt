/*
 * Hosts a rename dialog for a BaseActivity. Callers set the title, starting input and button
 * labels, then show the dialog, and onStart copies those values into the views inflated in
 * onCreate. RenameTextWatcher keeps a counter against maxLength, and clicks go to
 * RenameDialogClickListener instances tagged 0, 1 and 2. getInputText reads the current edit text
 * back, and dismissing hides the keyboard for the activity window first.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import ai.dordevik.anurasdk.output.dialog2.DialogShowListener
import ai.dordevik.anurasdk.output.dialog2.RenameDialogClickListener

import android.app.Activity
import android.app.Dialog
import android.os.Bundle

import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.scanner.databinding.AiMeasureDialogRenameBinding

class RenameDialog(private val context: BaseActivity) : Dialog(context, 2132017163) {

    /** The host activity passed in (Dialog.getContext() returns a themed wrapper). */
    val myContext: BaseActivity get() = context

    private var inputText: String = ""
    private var leftText: String = ""
    private var rightText: String = ""
    private var initialText: String = ""

    /**
     * Both actions are lateinit, so reading either one before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmAction: (() -> Any?)
    lateinit var dismissAction: (() -> Any?)

    override fun dismiss() {
        if (context is Activity) {
            KeyboardUtils.hideInput((context as Activity).window)
        }
        super.dismiss()
    }

    lateinit var viewBinding: AiMeasureDialogRenameBinding

    val maxLength: Int = 50

    /**
     * Call these setters before show, because the values reach the views only when onStart runs.
     */
    fun setInputText(value: String) {
        inputText = value
    }

    fun setRightText(value: String) {
        rightText = value
    }

    fun setLeftText(value: String) {
        leftText = value
    }

    fun setInitialText(value: String) {
        initialText = value
    }

    companion object {
        const val DEFAULT_STATE = 0
    }


    override fun onStart() {
        super.onStart()
        viewBinding.titleText.text = initialText
        viewBinding.nameEdit.setText(inputText)
        // The watcher is attached after setText, so the counter is set here by hand; for example,
        // an input of "abc" shows "3/50".
        viewBinding.hintText.text = "${viewBinding.nameEdit.text?.length ?: 0}/$maxLength"
        viewBinding.nameEdit.addTextChangedListener(RenameTextWatcher(this))
        viewBinding.confirmText.text = leftText
        viewBinding.cancelText.text = rightText
        viewBinding.confirmText.setOnClickListener(RenameDialogClickListener(this, 0))
        viewBinding.cancelText.setOnClickListener(RenameDialogClickListener(this, 1))
        viewBinding.clearImage.setOnClickListener(RenameDialogClickListener(this, 2))
        setOnShowListener(DialogShowListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AiMeasureDialogRenameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

    }

    /**
     * This works only after onCreate has inflated viewBinding; an earlier call throws.
     */
    fun getInputText(): String {
        return viewBinding.nameEdit.text.toString()
    }

    /**
     * Any exception from showing is swallowed, so a failed show leaves the dialog hidden and
     * reports nothing.
     */
    override fun show() {
        try {
            super.show() // 调用原始的 show() 方法
        } catch (e: Exception) {
            // 捕获异常并忽略
        }
    }


}
