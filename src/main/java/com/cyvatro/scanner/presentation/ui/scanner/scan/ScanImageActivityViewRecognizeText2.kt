/*
 * Listens for an OCR result on an image and turns it into a shared Word or PDF file. onResult runs
 * in the activity's lifecycle scope. It caches a TextDataHolder under md5, builds the file URI and
 * saves the record only when a URI came back. It then waits the remaining delay, hides loading and
 * shares the file while the activity is alive. The upgrade dialog is shown before the wait when no
 * URI exists, and after sharing otherwise. Failures on the result path and recognition errors are
 * both posted to the UI thread as tasks.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.ScanImageUiTask
import ai.dordevik.anurasdk.output.scanactions.ScanImageErrorTask
import androidx.lifecycle.lifecycleScope
import com.baidu.ocr.sdk.exception.OCRError
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.presentation.ui.camera.ScanListener
import com.cyvatro.scanner.presentation.ui.camera.TextDataHolder
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.UriWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class ScanImageActivityViewRecognizeText2(
    private val activityView: ScanImageActivityView,
    private val md5: String,
    private val filePath: String,
) : ScanListener {
    override fun onResult(result: String) {
        activityView.activity().lifecycleScope.launch {
            try {
                val holder = TextDataHolder(md5, result)
                // Cached before the file is built, so the text stays available by md5 even if
                // building the URI throws.
                activityView.textCache[md5] = holder
                val wrap: UriWrapper? = activityView.getUriWrap(result, holder)
                if (wrap?.uri === null) {
                    activityView.showUpgradeDialog()
                } else {
                    activityView.saveToDb("", filePath, result, false)
                }
                activityView.recordTime()
                LogHelper.log(ScanImageActivityView.TAG, "ScanAnim end")
                val remain = activityView.getRemainingDelay()
                if (remain > 0) {
                    kotlinx.coroutines.delay(remain)
                }
                activityView.hideLoading()
                activityView.stage = activityView.modeExcel
                val uri = wrap?.uri
                if (uri != null) {
                    if (!activityView.activity().isFinishing && !activityView.activity().isDestroyed) {
                        // The title comes from the generated file's name, whereas the
                        // cached-holder path reads the name stored on the holder.
                        val fileName: String = wrap?.file?.name ?: ""
                        if (activityView.isWordMode) {
                            showMessage(ResourceUtil.getString(2131954736, fileName))
                            PoiHelper.shareWord(activityView.activity(), uri, true)
                        } else {
                            showMessage(ResourceUtil.getString(2131952828, fileName))
                            PDFHelper.sharePdf(activityView.activity(), uri)
                        }
                        FreeUseManager.recordFreeUse()
                    }
                    activityView.pendingImageRefresh = true
                }
                if (uri != null) {
                    activityView.showUpgradeDialog()
                }
            } catch (e: CancellationException) {
                // Rethrown so that lifecycle cancellation ends the coroutine instead of being
                // logged and reported as a failed result.
                throw e
            } catch (e: Throwable) {
                LogHelper.log(ScanImageActivityView.TAG, "recognize result failed: " + e.message)
                UiRunner.runOnUiThread(ScanImageUiTask(activityView, 3))
            }
        }
    }

    override fun onError(error: OCRError) {
        LogHelper.log(ScanImageActivityView.TAG, "error = " + error.errorCode + " " + error.message)
        UiRunner.runOnUiThread(ScanImageErrorTask(activityView, error, 0))
    }
}
