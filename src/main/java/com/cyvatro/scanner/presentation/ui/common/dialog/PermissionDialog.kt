/*
 * Shows a permission dialog that cannot be cancelled, built from a view-binding layout, with its
 * cancel and title views wired to PermissionDialogClickListener instances tagged 0 and 1. Callers
 * can store an OnPermClickListener in clickListener. show() does nothing when the host activity is
 * finishing or destroyed, and it ignores a bad window token.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import ai.dordevik.anurasdk.output.dialog2.PermissionDialogClickListener

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.cyvatro.scanner.databinding.AiMeasureDialogPermissionCustomLayoutBinding

class PermissionDialog(
    context: Context,
    themeResId: Int
) :
    Dialog(context, themeResId) {

    private var binding: AiMeasureDialogPermissionCustomLayoutBinding? = null
    var clickListener: OnPermClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = AiMeasureDialogPermissionCustomLayoutBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(inflate.root)
        // Neither outside touches nor the back key close the dialog, so it closes only through its
        // views or an explicit dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding?.cancelText?.setOnClickListener(PermissionDialogClickListener(this, 0))
        binding?.titleText?.setOnClickListener(PermissionDialogClickListener(this, 1))
    }

    interface OnPermClickListener {
        fun onCancel()
        fun onConfirm()
    }


    override fun show() {
        try {
            if (context is Activity) {
                // 检查 Activity 是否处于正常的状态
                if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
                    return
                }
            }
            // A BadTokenException raised here, such as when the activity window is already gone,
            // is caught and the dialog is simply not shown.
            super.show() // 调用原始的 show() 方法
        } catch (e: WindowManager.BadTokenException) {
            // 捕获异常并忽略
        }
    }

}
