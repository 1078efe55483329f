/*
 * Asks ScannerPreviewPageManager for the crop corner points of the image at path and applies them
 * to the crop view when some are found. The loading dialog is dismissed whether or not points came
 * back.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.Point

import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog

internal class ScanImageCropPointsTask(
    private val activity: ScanImageActivityView,
    private val path: String
) {
    suspend fun run() {
        val cropPoint: Array<Point>? = ScannerPreviewPageManager.chooseBox(path)
        cropPoint?.apply {
            activity.mViewBinding.cropImage.setCropPoints(this)
        }
        (activity.tableLazy.value as LoadingDialog).dismiss()
    }
}
