/*
 * Shows a fixed list of HomeFeatureBean entries in a RecyclerView. Each row is inflated from its
 * view binding into a HomeFeatureViewHolder and filled with the entry's icon and text resources.
 * Taps are reported through onItemClick with the tapped entry.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.databinding.AiMeasureItemHomeFeatureLayoutBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean.HomeFeatureBean

class HomeFeatureAdapter(
    private val items: List<HomeFeatureBean>,
    val onItemClick: (HomeFeatureBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val viewBinding = AiMeasureItemHomeFeatureLayoutBinding.inflate(layoutInflater, parent, false)
        return HomeFeatureViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates HomeFeatureViewHolder.
        val homeFeatureVh = holder as HomeFeatureViewHolder
        val item = items[position]
        homeFeatureVh.run {
            binding.iconView.setImageResource(item.icon)
            binding.titleView.setText(item.text)

            // The listener is set again on every bind, so a recycled row reports its current item
            // and not the one it showed before.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
