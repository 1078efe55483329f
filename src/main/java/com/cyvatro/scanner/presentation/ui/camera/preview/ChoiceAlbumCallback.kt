/*
 * Receives the media picker's result, stores the picked images on the preview view as tabTypes and
 * sets payPending.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import com.media.picker.bean.ImageMedia
import com.media.picker.PickCallBack
import com.cyvatro.kitcommon.log.LogHelper

class ChoiceAlbumCallback(private val view: CameraPreviewFragmentView) : PickCallBack {
    override fun onPickResult(imageMedias: ArrayList<ImageMedia>) {
        LogHelper.info("CameraPreviewFragmentView", "imageMedias = ${imageMedias.size}")
        // An empty pick leaves both tabTypes and payPending unchanged.
        if (imageMedias.isNotEmpty()) {
            LogHelper.info("CameraPreviewFragmentView", "ImagePicker toCropFragmentImpl")
            view.tabTypes = imageMedias
            view.payPending = true
        }
    }
}
