/*
 * Shows a list of blood oxygen readings, one row per reading. replaceItems loads the whole list
 * into the adapter's own list and redraws every row. onCreateViewHolder inflates a row binding.
 * onBindViewHolder fills that row with the percentage, the time, and a status label whose text and
 * color depend on which band the percentage falls in. getItemCount and onBindViewHolder both read
 * items, and replaceItems is the method here that also notifies the view.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.databinding.ItemCaptureBloodOxygenContentBinding

class BloodOxygenHistoryAdapter : RecyclerView.Adapter<BloodOxygenHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCaptureBloodOxygenContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<BloodOxygen>()

    fun replaceItems(list: List<BloodOxygen>) {
        /**
         * Clearing before adding makes the call a full replacement, not an append, and an empty
         * list leaves zero rows.
         */
        items.clear()
        items.addAll(list)
        /**
         * No per-item difference is computed, so every visible row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            val context = root.context
            textView3.text = "${item.valuePercent}%"
            textView.text = DateUtil.formatDate(item.createTime, "MM.dd HH:mm")
            // Checks run top down and the first match wins. So 97 is normal, 93 mild low, 85
            // moderate low and 79 severe low. The boundary values 95, 91 and 80 land in the higher
            // band.
            val (status, color) = when {
                item.valuePercent >= 95 -> context.getString(R.string.status_normal) to
                        ContextCompat.getColor(context, R.color.spo2_level_good)
                item.valuePercent >= 91 -> context.getString(R.string.status_mild_low) to
                        ContextCompat.getColor(context, R.color.spo2_level_mild)
                item.valuePercent >= 80 -> context.getString(R.string.status_moderate_low) to
                        ContextCompat.getColor(context, R.color.spo2_level_moderate)
                else -> context.getString(R.string.status_severe_low) to
                        ContextCompat.getColor(context, R.color.spo2_level_severe)
            }
            textView2.text = status
            textView2.setTextColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCaptureBloodOxygenContentBinding.inflate(
                android.view.LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
