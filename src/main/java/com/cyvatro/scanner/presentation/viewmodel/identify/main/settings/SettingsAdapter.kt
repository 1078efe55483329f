/*
 * Shows settings rows in a RecyclerView, with one holder class per ItemType. Each row's type
 * ordinal becomes its view type, onCreateViewHolder inflates the text or radio layout for that
 * view type, and bind casts the stored Item back to TextItem or RadioItem to fill icon, title and
 * divider. A bind with payloads can also update the radio switch state.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.settings

import ai.dordevik.anurasdk.output.clicks.IndexedClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureSettingsItemRadioBinding
import com.cyvatro.scanner.databinding.AiMeasureSettingsItemTxtBinding

class SettingsAdapter(
    val data: MutableList<Item>
) : RecyclerView.Adapter<SettingsAdapter.SettingsHolder>() {

    abstract class SettingsHolder(itemView: ConstraintLayout) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int, value: Any?)
    }

    class TextHolder(val binding: AiMeasureSettingsItemTxtBinding) :
        SettingsHolder(binding.root) {

        override fun bind(position: Int, value: Any?) {
            // Throws ClassCastException if an Item typed TEXT is not a TextItem.
            val item = value as TextItem
            with(binding) {
                iconView.setImageResource(item.iconRes)
                labelView.setText(item.title)
                // The item's visible flag hides only the divider, never the row itself.
                dividerView.setVisibility(if (item.visible) View.VISIBLE else View.GONE)
                // The listener gets the item, its position at bind time and the constant 6; the
                // radio row passes 5 instead.
                val clickListener = IndexedClickListener(
                    item, position, 6
                )
                root.setOnClickListener(clickListener)
            }
        }
    }

    class RadioHolder(val binding: AiMeasureSettingsItemRadioBinding) :
        SettingsHolder(binding.root) {

        override fun bind(position: Int, value: Any?) {
            val item = value as RadioItem
            with(binding) {
                iconView.setImageResource(item.iconRes)
                labelView.setText(item.title)
                dividerView.setVisibility(if (item.visible) View.VISIBLE else View.GONE)
                val checked = item.checked
                radioButton.setChecked(checked)
                // In a radio row only the switch takes clicks, whereas the text row puts its
                // listener on the root.
                radioButton.setOnClickListener(
                    IndexedClickListener(
                        item,
                        position,
                        5
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
        // Any view type other than the TEXT ordinal gets the radio layout.
        return if (viewType == ItemType.TEXT.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ai_measure_settings_item_txt, parent, false)
            TextHolder(AiMeasureSettingsItemTxtBinding.bind(view))
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ai_measure_settings_item_radio, parent, false)
            RadioHolder(AiMeasureSettingsItemRadioBinding.bind(view))
        }
    }

    override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
        holder.bind(position, data[position])
    }

    override fun onBindViewHolder(
        holder: SettingsHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // super has already run the full bind; then the first payload, which must be a Boolean,
        // sets the switch state, and any further payloads are ignored.
        if (holder is RadioHolder && payloads.isNotEmpty()) {
            val checked = payloads[0] as Boolean
            holder.binding.radioButton.setChecked(checked)
        }
    }
}
