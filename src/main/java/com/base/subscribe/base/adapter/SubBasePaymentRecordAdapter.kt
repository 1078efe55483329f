package com.base.subscribe.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.SubRecuringRecord

/**
 * Rows of the payment records page; subclasses create and bind the rows.
 */
abstract class SubBasePaymentRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val records = ArrayList<SubRecuringRecord?>()

    fun setRecords(list: List<SubRecuringRecord?>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = records.size
}
