/*
 * Shows the default cancel-auto-renewal dialog, which cannot be closed by the back key or an
 * outside touch; only its cancel view dismisses it.
 */
package com.base.subscribe.template

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.base.subscribe.R
import com.base.subscribe.base.SubBaseCancelRenewalDialog

class SubDefaultCancelRenewalDialog(context: Context) : SubBaseCancelRenewalDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_auto_renewal_layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        val cancel = findViewById<AppCompatTextView>(R.id.cancel)
        // The safe call attaches the listener only when the layout actually contains a view with
        // this id.
        cancel?.setOnClickListener { onCancelClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onCancelClick(dialog: SubDefaultCancelRenewalDialog, view: View) {
            dialog.dismiss()
        }
    }
}
