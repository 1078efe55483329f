/*
 * Handles the image picker's result for a PictureTakeFragment. When the pick is non-empty, it
 * reports a show event tagged with the fragment's menu source and stores the first image's URI in
 * pendingUri. The fragment's onResume then navigates with that URI and clears it.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.media.picker.PickCallBack
import com.media.picker.bean.ImageMedia
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper

class ImagePickCallback(private val fragment: PictureTakeFragment) : PickCallBack {
    override fun onPickResult(images: ArrayList<ImageMedia>) {
        LogHelper.d(PictureTakeFragment.TAG, "imageMedias = ${images.size}")
        if (images.isNotEmpty()) {
            LogHelper.d(PictureTakeFragment.TAG, "ImagePicker toCropFragmentImpl")
            fragment.apply {
                ReporterHelper.reportParam(
                    "show", "sw_image",
                    PictureTakeFragment.sourceName(menuId)
                )
                // Only the first image is kept. An empty list leaves pendingUri as it was.
                pendingUri = images[0].uri
            }
        }
    }
}
