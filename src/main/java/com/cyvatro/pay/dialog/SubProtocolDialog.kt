/*
 * Shows the renewal terms of one product and waits for the user's choice. OK calls agree() from
 * SubBaseProtocolDialog, and cancel only closes the dialog. With a null product the message view
 * keeps the layout's own text.
 */
package com.cyvatro.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.cyvatro.pay.R

/**
 * Asks to agree to the auto-renewal protocol of the product before paying.
 */
class SubProtocolDialog(private val product: ProductEntity?) : SubBaseProtocolDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The transparent window background lets the layout draw its own shape in place of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.ai_measure_pay_layout_confirm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        product?.let {
            // The price uses the same formatter as the product list, so both show the same figure.
            val price = SubBaseProductAdapter.formatPrice(view.context, it.sku.showPrice)
            view.findViewById<TextView>(R.id.confirm_message)?.text =
                getString(R.string.ai_measure_pay_str_app_protocol_renewal_price, price, it.renewalPeriod)
        }
        view.findViewById<View>(R.id.confirm_ok_btn)?.setOnClickListener { agree() }
        view.findViewById<View>(R.id.confirm_cancel_btn)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
