package com.base.subscribe.base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * Shown after a successful payment; onClose runs when it goes away.
 */
abstract class SubBasePaySuccessDialog : DialogFragment() {
    var onClose: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
        onClose = null
    }
}
