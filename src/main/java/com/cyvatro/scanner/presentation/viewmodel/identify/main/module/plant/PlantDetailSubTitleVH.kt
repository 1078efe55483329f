/*
 * Puts the block's content into the subtitle row, using an empty string for null so a recycled row
 * drops its old text.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailSubtitleBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem

class PlantDetailSubTitleVH(val binding: AiMeasureItemPlantDetailSubtitleBinding) : PlantDetailVH<AiMeasureItemPlantDetailSubtitleBinding>(binding) {
    override fun bind(data: ArticleItem) {
        binding.subtitleView.text = data.content ?: ""
    }
}
