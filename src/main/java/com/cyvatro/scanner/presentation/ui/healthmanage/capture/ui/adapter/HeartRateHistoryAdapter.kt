/*
 * Shows a list of pulse readings, one row per entry. replaceItems loads the list and redraws every
 * row. onBindViewHolder shows the beats, the time and a colored status, and treats a pulse of zero
 * or less as a missing reading. In this row layout the time goes in textView2 and the status in
 * textView.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.databinding.ItemHeartRateHistoryBinding

class HeartRateHistoryAdapter : RecyclerView.Adapter<HeartRateHistoryAdapter.ViewHolder>() {

    val items = ArrayList<Pulse>()

    class ViewHolder(val binding: ItemHeartRateHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    fun replaceItems(list: List<Pulse>) {
        // Clear then addAll makes this a full replacement, and an empty list leaves no rows.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            val context = root.context
            // Zero or negative pulse displays as "--" instead of a number.
            textView3.text = if (item.pulse > 0) item.pulse.toString() else "--"
            textView2.text = DateUtil.formatDate(item.createTime, "MM.dd HH:mm")
            // The no-data check must come first, or a pulse of zero or less would match the
            // below-60 branch and show as bradycardia. Examples: 0 gives no data, 120 tachycardia,
            // 45 bradycardia, and both 60 and 100 count as normal.
            val (text, color) = when {
                item.pulse <= 0 -> context.getString(R.string.status_no_data) to R.color.hr_level_no_data
                item.pulse > 100 -> context.getString(R.string.status_tachycardia) to R.color.purple_500
                item.pulse < 60 -> context.getString(R.string.status_bradycardia) to R.color.orange
                else -> context.getString(R.string.hr_status_normal) to R.color.hr_level_normal
            }
            textView.text = text
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHeartRateHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
