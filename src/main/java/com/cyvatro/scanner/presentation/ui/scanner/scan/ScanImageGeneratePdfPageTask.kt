/*
 * Builds a fresh ImageView on the calling main thread and gives it the close button's layout
 * params. It then runs the bitmap-to-PDF task on Dispatchers.IO, suspending until that task
 * finishes.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.widget.ImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanImageGeneratePdfPageTask(
    private val activity: ScanImageActivityView,
    private val imagePath: String
) {
    suspend fun run() {
        val imageViewResult = ImageView(activity.requireContext())
        imageViewResult.layoutParams = activity.mViewBinding.closeButton.layoutParams
        withContext(Dispatchers.IO) {
            ScanImageGeneratePdfBitmapTask(activity, imagePath, imageViewResult).run()
        }
    }
}
