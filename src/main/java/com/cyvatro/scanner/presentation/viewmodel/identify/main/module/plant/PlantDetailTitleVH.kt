/*
 * Writes the block's content into the title row, using an empty string for null so recycled rows
 * lose their old text.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailTitleBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem

class PlantDetailTitleVH(val binding: AiMeasureItemPlantDetailTitleBinding) : PlantDetailVH<AiMeasureItemPlantDetailTitleBinding>(binding) {
    override fun bind(data: ArticleItem) {
        binding.titleText.text = data.content ?: ""
    }
}
