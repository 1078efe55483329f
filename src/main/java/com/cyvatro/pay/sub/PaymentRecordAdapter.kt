/*
 * Fills payment record rows from the records list of SubBasePaymentRecordAdapter. Rows use a plain
 * ViewHolder and look up their views on each bind.
 */
package com.cyvatro.pay.sub

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.cyvatro.pay.R
import com.cyvatro.pay.utils.DateUtils

/**
 * Rows of the payment records: product, price, pay channel and date.
 */
class PaymentRecordAdapter : SubBasePaymentRecordAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ai_measure_layout_payment_record_item, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null record leaves the recycled row showing what it was last bound to.
        val record = records[position] ?: return
        val view = holder.itemView
        val context = view.context
        view.findViewById<TextView>(R.id.record_vip_name)?.text = record.skuName
        // The price uses the same formatter as the paywall products.
        view.findViewById<TextView>(R.id.renewal_price)?.text = SubBaseProductAdapter.formatPrice(context, record.price)
        // Channel 0 shows the ai_measure_sub_wechat_pay string; every other value shows
        // ai_measure_sub_zfb_pay.
        view.findViewById<TextView>(R.id.record_pay_channel)?.text = context.getString(
            if (record.payChannel == 0) R.string.ai_measure_sub_wechat_pay else R.string.ai_measure_sub_zfb_pay
        )
        view.findViewById<TextView>(R.id.record_pay_date)?.text = DateUtils.formatDate(record.payTime)
    }
}
