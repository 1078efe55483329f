/*
 * Loads the block's content into the row's ImageView with Glide, showing the error drawable while
 * it loads and turning off GIF animation and the fade-in.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureItemPlantDetailImageBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem

class PlantDetailImageVH(
    val binding: AiMeasureItemPlantDetailImageBinding
) : PlantDetailVH<AiMeasureItemPlantDetailImageBinding>(binding) {
    override fun bind(data: ArticleItem) {
        // Glide ties the load to this view, so a recycled row drops its earlier request.
        Glide.with(binding.imageView)
            .load(data.content)
            .placeholder(R.drawable.ai_common_img_error)
            .set(GifOptions.DISABLE_ANIMATION, true)
            .dontAnimate()
            .into(binding.imageView)
    }
}
