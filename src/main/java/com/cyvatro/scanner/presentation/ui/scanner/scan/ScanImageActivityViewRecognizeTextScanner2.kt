/*
 * Listens for OCR results, and acts on them only when scanMode is 1. In that case it caches the
 * text under md5 and posts ResultShowRunnable on the blur view after the remaining delay. Results
 * in any other mode are dropped without being cached.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.dialogshow.ResultShowRunnable
import ai.dordevik.anurasdk.output.scanactions.ScanImageErrorTask
import com.baidu.ocr.sdk.exception.OCRError
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.presentation.ui.camera.ScanListener
import com.cyvatro.scanner.presentation.ui.camera.TextDataHolder

internal class ScanImageActivityViewRecognizeTextScanner2(
    private val activityView: ScanImageActivityView,
    private val md5: String,
    private val filePath: String,
) : ScanListener {
    override fun onResult(result: String) {
        val scanMode = activityView.scanMode
        if (scanMode == 1) {
            // The free use is recorded as soon as the result arrives, before anything is
            // displayed.
            FreeUseManager.recordFreeUse()
            activityView.recordTime()
            val delay = activityView.getRemainingDelay()
            activityView.textCache[md5] = TextDataHolder(md5, result)
            activityView.mViewBinding.blurView.postDelayed(
                ResultShowRunnable(activityView, filePath, result, 15),
                delay,
            )
        }
    }

    override fun onError(error: OCRError) {
        LogHelper.log(ScanImageActivityView.TAG, "error = " + error.errorCode + " " + error.message)
        // Logs the same way as the other listener, but passes 1 instead of 0 to the error task.
        UiRunner.runOnUiThread(ScanImageErrorTask(activityView, error, 1))
    }
}
