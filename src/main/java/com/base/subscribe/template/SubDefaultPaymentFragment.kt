/*
 * Gives the base payment fragment its layout and a record adapter. The adapter inflates one row
 * per record and fills in the name, formatted price and pay time. Records come from the base
 * adapter's records list, which this class only reads.
 */
package com.base.subscribe.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.base.subscribe.base.SubBasePaymentFragment
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 开通记录界面
 */
open class SubDefaultPaymentFragment : SubBasePaymentFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.template_fragment_sub_payment, container, false)
    }

    override fun createPaymentRecordAdapter(): SubBasePaymentRecordAdapter = DefaultRecordAdapter()

    /**
     * All rows share one anonymous holder type, and their views are looked up on every bind rather
     * than cached.
     */
    private class DefaultRecordAdapter : SubBasePaymentRecordAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ai_measure_layout_payment_record_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null entry leaves the row unbound.
            val record = records[position] ?: return
            val view = holder.itemView
            view.findViewById<TextView>(R.id.product_name)?.text = record.skuName
            view.findViewById<TextView>(R.id.renewal_price)?.text = SubBaseProductAdapter.formatPrice(view.context, record.price)
            // payTime is read as epoch milliseconds in the device time zone; e.g. 0 is 1970-01-01
            // 00:00 in UTC. A new formatter is built on each bind.
            view.findViewById<TextView>(R.id.record_pay_date)?.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(record.payTime))
        }
    }
}
