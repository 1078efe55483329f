/*
 * Fills in each adapter item's bitmap and automatic crop box, then refreshes the list and closes
 * the loading dialog. Bitmaps load first, and only then does box detection start: each unhandled
 * bitmap is Base64-encoded and sent to ScannerPreviewPageManager.chooseBox, in batches of four.
 * The hasAutoChoose flag marks items already handled, so calling this again only processes new
 * items. The list refresh, the short pause and the dialog dismissal run after the IO work ends.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.util2.MiscUtils
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ScanMultiImagesActivityView.autoBoxChooseBlock() {
    // Both phases share this dispatcher, which runs at most four coroutines in parallel.
    withContext(Dispatchers.IO.limitedParallelism(4)) {
        // Load every missing bitmap first, all in parallel
        val deferredBitmaps = mAdapter.items.map {
            async {
                if (it.originBitmap == null) {
                    it.originBitmap = BitmapUtils.loadBitmap(context, it.originPath)
                    // rotateBitmap starts out as the same bitmap object as originBitmap.
                    it.rotateBitmap = it.originBitmap
                }
                it
            }
        }
        // Every load must finish before encoding starts, and an exception from any load propagates
        // out of withContext, so box detection is skipped.
        deferredBitmaps.awaitAll()
        // Then detect the crop box for the items not yet handled, one batch at a time
        mAdapter.items.chunked(4).forEach { batch ->
            val scanTasks = batch.filter { item -> !item.hasAutoChoose }.map {
                async {
                    MiscUtils.logMessage("d autoBoxChoose ", it.originPath, "ScanMultiImagesActivityView")
                    val base64 = Base64Util.encode(it.originBitmap)
                    val chooseBox =
                        ScannerPreviewPageManager.chooseBox(base64)
                    it.cropPositions = chooseBox
                    // The flag is set only after chooseBox returns, so an item whose call throws
                    // is not marked and is retried on a later call.
                    it.hasAutoChoose = true
                    it
                }
            }
            scanTasks.awaitAll()
        }
    }
    // This runs after withContext has returned, back on the caller's dispatcher.
    mAdapter.notifyDataSetChanged()
    delay(32)
    loadingDialog.dismiss()

}
