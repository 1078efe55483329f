/*
 * Shows an article as a vertical run of blocks, picking a row layout from each ArticleItem's type
 * and binding it through a shared holder base. Callers fill the public items list and must notify
 * the adapter themselves.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailImageBinding
import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailSubtitleBinding
import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailTextBinding
import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailTitleBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem

class PlantDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first access and changed from outside the adapter, so every change needs a notify
     * call to redraw.
     */
    val items by lazy {
        mutableListOf<ArticleItem>()
    }
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The item's type goes straight through as the view type, so onCreateViewHolder decides
        // the layout from it.
        return items[position].type
    }

    override fun getItemId(position: Int): Long {
        // The id is just the index, so an item that moves to another index gets a different id.
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 0: title, 2: image, 3: subtitle, anything else: body text
        return when(viewType) {
            0 -> {
                val binding = AiMeasureItemPlantDetailTitleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PlantDetailTitleVH(binding)
            }
            2 -> {
                val binding = AiMeasureItemPlantDetailImageBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PlantDetailImageVH(binding)
            }
            3 -> {
                val binding = AiMeasureItemPlantDetailSubtitleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PlantDetailSubTitleVH(binding)
            }
            else -> {
                val binding = AiMeasureItemPlantDetailTextBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PlantDetailTextVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlantDetailVH<*>).bind(items[position])
    }

}
