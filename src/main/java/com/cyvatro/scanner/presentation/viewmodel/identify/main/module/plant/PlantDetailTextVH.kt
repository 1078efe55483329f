/*
 * Writes the block's content into the body text row, using an empty string for null so recycled
 * rows lose their old text.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailTextBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem

class PlantDetailTextVH(val binding: AiMeasureItemPlantDetailTextBinding) : PlantDetailVH<AiMeasureItemPlantDetailTextBinding>(binding) {
    override fun bind(data: ArticleItem) {
        binding.bodyText.text = data.content ?: ""
    }
}
