/*
 * Loads one card crop into the left image of a cards binding, optionally puts the shared watermark
 * drawable into the right image, and then invalidates the content layout so the next draw shows
 * the change. The image comes from the changed bitmap when useChangedImg is set, otherwise from
 * the file at originPath, and useBlack adds ScanDataManager.requestOptions to the Glide request.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.content.Context

import com.bumptech.glide.Glide
import com.cyvatro.scanner.databinding.ViewForCardsBinding
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig

/**
 * 画板
 */
class DrawCardsBlock(private val context: Context, private val binding: ViewForCardsBinding, private val config: ScannerWaterMarkerConfig?, private val crop: CardCropData, private val waterMark: Boolean){
    /**
     * Glide's submit().get() blocks until the image is loaded, and draw switches no dispatcher
     * itself, so the caller's coroutine context decides which thread waits.
     */
    suspend fun draw() {
        if (crop.useChangedImg) {
            if (crop.useBlack) {
                Glide.with(context).load(crop.changedBitmap).apply(ScanDataManager.requestOptions)
                    .submit().get().let {
                        binding.leftImage.setImageDrawable(it)
                    }
            }else {
                Glide.with(context).load(crop.changedBitmap)
                    .submit().get().let {
                        binding.leftImage.setImageDrawable(it)
                    }
            }
        } else {
            if (crop.useBlack) {
                Glide.with(context).load(crop.originPath).apply(ScanDataManager.requestOptions)
                    .submit().get().let {
                        binding.leftImage.setImageDrawable(it)
                    }
            }else {
                Glide.with(context).load(crop.originPath)
                    .submit().get().let {
                        binding.leftImage.setImageDrawable(it)
                    }
            }
        }

        // The watermark is set only when waterMark is true and config is non-null; otherwise
        // rightImage keeps whatever drawable it already had.
        if (waterMark) {
            if (config != null) {
                ScanDataManager.waterMarkDrawableLazy.value.let {
                    it.updateConfig(config)
                    binding.rightImage.setImageDrawable(it)
                }
            }
        }
        binding.contentLayout.invalidate()
    }
}
