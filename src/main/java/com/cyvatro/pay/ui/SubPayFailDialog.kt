/*
 * Shows the payment-failure layout in a DialogFragment and connects its two buttons to callbacks
 * that the caller supplies. Each button reads its callback, dismisses the dialog, and then invokes
 * the callback.
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyvatro.pay.R

/**
 * Shown after a failed payment: retry (onRetryPay) or close (onClose).
 */
class SubPayFailDialog : DialogFragment() {
    /**
     * These callbacks are plain fields and are not saved in the arguments, so a dialog the system
     * recreates has them null and its buttons only dismiss it.
     */
    var onRetryPay: (() -> Unit)? = null
    /**
     * Exposes onClose to Java callers as a bare field, while onRetryPay keeps a getter and setter.
     */
    @JvmField
    var onClose: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background so that only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.ai_measure_dialog_sub_pay_fail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_retry_pay)?.setOnClickListener {
            val retry = onRetryPay
            // dismissAllowingStateLoss does not throw when the host's state is already saved, and
            // the captured callback runs only after the dismissal has started.
            dismissAllowingStateLoss()
            retry?.invoke()
        }
        view.findViewById<View>(R.id.btn_close)?.setOnClickListener {
            val close = onClose
            dismissAllowingStateLoss()
            close?.invoke()
        }
    }
}
