package com.base.subscribe.base

import android.app.Dialog
import android.content.Context
import android.view.View
import com.base.subscribe.R

/**
 * Asks whether to cancel auto-renewal. The subclass sets the content; the confirm view
 * (id sub_confirm) runs onConfirmCancel and closes the dialog.
 */
abstract class SubBaseCancelRenewalDialog(context: Context) : Dialog(context) {
    var onConfirmCancel: (() -> Unit)? = null

    fun setOnClickCancelRenewal(action: () -> Unit) {
        onConfirmCancel = action
    }

    override fun onStart() {
        super.onStart()
        findViewById<View>(R.id.sub_confirm)?.setOnClickListener {
            dismiss()
            onConfirmCancel?.invoke()
        }
    }
}
