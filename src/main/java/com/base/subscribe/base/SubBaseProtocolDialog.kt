package com.base.subscribe.base

import androidx.fragment.app.DialogFragment

/**
 * Shows the renewal protocol of a subscription; agreeing runs onAgree and closes the dialog.
 */
abstract class SubBaseProtocolDialog : DialogFragment() {
    var onAgree: (() -> Unit)? = null

    protected fun agree() {
        val action = onAgree
        dismissAllowingStateLoss()
        action?.invoke()
    }
}
