/*
 * Shows blood pressure readings as RecyclerView rows, each with systolic and diastolic values, a
 * coloured status label and a short date. Callers pass a full list to replaceItems, which swaps
 * the backing list and redraws everything. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then read that same list by position. The status colour comes from thresholds
 * written inline, while the status text comes from HealthLevels, so the two are chosen separately.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.ItemBloodPressureHistoryContentBinding
import com.cyvatro.scanner.databinding.ItemBloodPressureHistoryTitleBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.model.BloodPressureHistoryListItem
import com.cyvatro.scanner.presentation.ui.healthmanage.level.HealthLevels

class BloodPressureHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every adapter callback reads this list. It is public, so changes made outside replaceItems
     * do not appear until the adapter is notified.
     */
    val items = mutableListOf<BloodPressureHistoryListItem>()

    /**
     * Copies the given list into the backing list, so later changes to the caller's list don't
     * reach the adapter; an empty list clears the view.
     */
    fun replaceItems(dataList: List<BloodPressureHistoryListItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every item is a ContentItem, so the exhaustive when gives view type 1 at every position, and
     * onCreateViewHolder inflates that type as a content row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BloodPressureHistoryListItem.ContentItem -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_blood_pressure_history_title, parent, false)
                val binding = ItemBloodPressureHistoryTitleBinding.bind(view)
                HeaderViewHolder(binding)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_blood_pressure_history_content, parent, false)
                val binding = ItemBloodPressureHistoryContentBinding.bind(view)
                ContentViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // No title items exist, so binding a header always fails.
                checkNotNull(items[position])
                throw NullPointerException("item")
            }

            is ContentViewHolder -> {
                // The cast holds because ContentItem is the only subclass.
                val content = items[position] as BloodPressureHistoryListItem.ContentItem

                content.bloodPressure.run {
                    holder.sysValue.text = sys.toString()
                    holder.diaValue.text = dia.toString()

                    // Checks run top to bottom and the first match wins; the first check uses OR,
                    // so one low value is enough. Example: sys 130, dia 85 fails the first two
                    // checks and stops at the third.
                    val hex = when {
                        sys < 90 || dia < 60 -> "#00AD77"

                        sys < 120 && dia < 80 -> "#30AE1F"

                        sys < 140 && dia < 90 -> "#30AE1F"

                        sys < 160 && dia < 100 -> "#D8D200"

                        sys < 180 && dia < 110 -> "#FFA12B"

                        sys < 210 && dia < 130 -> "#FF445F"

                        else -> "#F84949"
                    }
                    holder.statusValue.setTextColor(Color.parseColor(hex))
                    // Levels 0 to 4 each pick their own string resource; any other level falls
                    // back to one shared resource.
                    val stringRes = when (HealthLevels.getHealthLevel(sys, dia)) {
                        0 -> 2131953453
                        1 -> 2131953454
                        2 -> 2131953449
                        3 -> 2131953450
                        4 -> 2131953451
                        else -> 2131953452
                    }

                    val text = holder.itemView.context.getString(stringRes)
                    holder.statusValue.text = text


                    // Formats createTime as month.day hour:minute, with no year.
                    holder.dateTimeValue.text = DateUtil.formatDate(createTime, "MM.dd HH:mm")
                }
            }
        }
    }

    class HeaderViewHolder(binding: ItemBloodPressureHistoryTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleValue: TextView = binding.title
    }

    class ContentViewHolder(binding: ItemBloodPressureHistoryContentBinding) : RecyclerView.ViewHolder(binding.root) {

        val sysValue: TextView = binding.bloodPressureSysValue
        val diaValue: TextView = binding.bloodPressureDiaValue
        val statusValue: TextView = binding.bloodPressureStatusValue
        val dateTimeValue: TextView = binding.bloodPressureDateTime
    }
}
