/*
 * Shows a list of blood sugar readings. replaceItems swaps in a new list and redraws all rows, and
 * onBindViewHolder fills each row with the mmol-formatted value, the time and a status. The status
 * text comes from the entity's own status property, while its color is picked here from valueMgDl
 * thresholds, so the text and the color are worked out separately.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.databinding.ItemCaptureBloodSugarContentBinding

class BloodSugarHistoryAdapter : RecyclerView.Adapter<BloodSugarHistoryAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemCaptureBloodSugarContentBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<BloodSugar>()

    fun replaceItems(list: List<BloodSugar>) {
        /**
         * Clear then addAll replaces the contents, and an empty list shows no rows.
         */
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            textView3.text = item.formatMmol()
            textView.text = DateUtil.formatDate(item.createTime, "MM.dd HH:mm")
            val status = item.status
            // Strict less-than checks run in order. 65 gives low, 85 normal, 110 pre-diabetes and
            // anything from 126 up gets the last color. A value of exactly 70 counts as normal and
            // exactly 100 as pre-diabetes.
            val statusColor = when {
                item.valueMgDl < 70 -> R.color.bs_level_low
                item.valueMgDl < 100 -> R.color.bs_level_normal
                item.valueMgDl < 126 -> R.color.bs_level_pre_diabetes
                else -> R.color.bs_level_started
            }
            textView2.text = status
            textView2.setTextColor(ContextCompat.getColor(holder.itemView.context, statusColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCaptureBloodSugarContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
