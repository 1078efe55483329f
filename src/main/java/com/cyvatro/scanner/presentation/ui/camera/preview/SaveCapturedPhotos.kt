/*
 * Saves a capture and records its saved paths as a CameraTemp, but only when the save succeeds.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import android.graphics.Bitmap
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager

internal fun CameraPreviewFragmentView.saveCapturedPhotos(
    binding: AiMeasureFragmentCameraPreviewLayoutBinding,
    bmp: Bitmap, bmp2: Bitmap,
) {
    val timedBean = savePhoto(binding, bmp)
    // ID cards also save bmp2, and only that save's success is checked. Other types reuse the
    // first save's success with an empty card path.
    val cardBean = if (ScannerPreviewPageManager.isIdCardType()) {
        saveCardPhoto(binding, bmp2)
    } else TakePhotoBean(timedBean.success, "")
    if (cardBean.success) {
        addCapturedTemp(CameraTemp(timedBean.path, cardBean.path))
    }
}
