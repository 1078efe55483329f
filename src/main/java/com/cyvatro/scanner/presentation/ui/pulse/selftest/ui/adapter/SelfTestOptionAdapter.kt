/*
 * Lists one question's answer options and highlights at most one selected row, by the root's
 * selected state and a text colour. A click only reports its position through onOptionClick; the
 * owner must then call updateSelection, which redraws just the old and new rows.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureItemSelfTestOptionBinding
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestOption

class SelfTestOptionAdapter :
    ListAdapter<SelfTestOption, SelfTestOptionAdapter.ViewHolder>(DiffCallback) {

    var onOptionClick: ((position: Int) -> Unit)? = null
    /**
     * Null means no row is selected; it is changed only through updateSelection.
     */
    var selectedPosition: Int? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AiMeasureItemSelfTestOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run { ViewHolder(this) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        // Selection is held by index, so it survives submitting a new list.
        val isSelected = selectedPosition == position

        binding.root.isSelected = isSelected

        val textColor = ContextCompat.getColor(
            context,
            if (isSelected) R.color.ai_measure_text_card_selected else R.color.ai_measure_text_primary
        )

        binding.titleView.apply {
            setTextColor(textColor)
            text = "${option.label}."
        }

        binding.valueView.apply {
            setTextColor(textColor)
            text = option.content
        }

        // Reports the position this row was bound at; each rebind replaces the listener.
        binding.root.setOnClickListener { onOptionClick?.invoke(position) }
    }

    fun updateSelection(position: Int?) {
        val previous = selectedPosition
        selectedPosition = position
        // Out-of-range indices are stored but not redrawn: with three items, updateSelection(5)
        // keeps 5 and refreshes only the previous row.
        previous?.takeIf { it in 0 until itemCount }?.let(::notifyItemChanged)
        position?.takeIf { it in 0 until itemCount }?.let(::notifyItemChanged)
    }

    class ViewHolder(val binding: AiMeasureItemSelfTestOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Options match by label and content; a changed score alone rebinds the row.
     */
    object DiffCallback : DiffUtil.ItemCallback<SelfTestOption>() {
        override fun areItemsTheSame(oldItem: SelfTestOption, newItem: SelfTestOption): Boolean =
            oldItem.label == newItem.label && oldItem.content == newItem.content

        override fun areContentsTheSame(oldItem: SelfTestOption, newItem: SelfTestOption): Boolean =
            oldItem == newItem
    }
}
