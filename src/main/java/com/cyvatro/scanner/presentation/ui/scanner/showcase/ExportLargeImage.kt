/*
 * Builds one tall image from the card images, in the order of contents, and writes it to storage.
 * The result goes back to the UI thread as a ShowCardsTask with code 0 after a successful save and
 * 1 on each failure path. Composition runs on the caller's dispatcher, and only the file write
 * moves to IO.
 */
package com.cyvatro.scanner.presentation.ui.scanner.showcase

import ai.dordevik.anurasdk.output.showcards.ShowCardsTask
import android.graphics.Bitmap
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.ComposeConfig
import com.cyvatro.scanner.utils.helper.img.LargeDrawBitmapUtils
import com.cyvatro.scanner.utils.helper.img.saveBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Composes all cards into a single image 2480 px wide and saves it as "certificate_<date>.jpg";
 * exceptions are caught by runCatching and reported as a failed save.
 */
suspend fun ShowCardsActivityView.exportLargeImage() {
    loadingDialog.show()

    runCatching {
        val activity = getActivity()
        val filePaths = contents.map { it.imgPath }
        val composeConfig = ComposeConfig(
            targetWidth = 2480,
            bitmapConfig = Bitmap.Config.ARGB_8888,
        )

        // A null composition returns from exportLargeImage at once, with nothing saved and
        // a failure reported.
        val large = LargeDrawBitmapUtils.compose(activity, ArrayList<String?>(filePaths), composeConfig) ?: run {
            UiRunner.runOnUi(ShowCardsTask(this@exportLargeImage, 1))
            return
        }
        // Encoding and writing the bitmap is blocking file I/O, so it runs on the IO dispatcher,
        // and UiRunner posts the result back to the main thread.
        withContext(Dispatchers.IO) {
            val newFileName = "certificate_${TimeUtils.getDefaultDate(System.currentTimeMillis())}.jpg"
            // A null path from saveBitmap selects code 1 below.
            val path = large.saveBitmap(mViewBinding.pagerFrame.context, newFileName)
            if (path != null) {
                LogHelper.d(ShowCardsActivityView.TAG, "save $newFileName success")
                UiRunner.runOnUi(ShowCardsTask(this@exportLargeImage, 0))
            } else {
                LogHelper.d(ShowCardsActivityView.TAG, "save $newFileName failed")
                UiRunner.runOnUi(ShowCardsTask(this@exportLargeImage, 1))
            }
        }
    }.onFailure {
        // Rethrowing cancellation lets the coroutine stop normally when its scope is cancelled,
        // instead of treating it as a failed export.
        if (it is CancellationException) throw it
        LogHelper.d(ShowCardsActivityView.TAG, "export failed: ${it.message}")
        UiRunner.runOnUi(ShowCardsTask(this@exportLargeImage, 1))
    }
}
