/*
 * Inflates the payment-success layout on a transparent window and wires its close button; anything
 * beyond dismissing is handled by SubBasePaySuccessDialog.
 */
package com.cyvatro.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.cyvatro.pay.R

/**
 * Shown after a successful payment; closing it closes the paywall.
 */
class SubSuccessDialog : SubBasePaySuccessDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.ai_measure_dialog_pay_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the close still work after the host's state has been
        // saved.
        view.findViewById<View>(R.id.pay_success_close)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
