/*
 * Handles text already held in a TextDataHolder behind holderRef, without running recognition
 * again. run() first saves the record. It then gets the Word or PDF URI for the current mode. It
 * calls getUriWrap only when the holder has no URI yet, and stores the result back on the holder
 * so later runs reuse it. If a URI exists, it is shared while the activity is alive. The remaining
 * delay is then waited out before loading is hidden, the stage is set and the upgrade dialog is
 * shown.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.net.Uri
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.presentation.ui.camera.TextDataHolder
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class ScanImageActivityViewRecognizeText1(
    private val ownerView: ScanImageActivityView,
    private val md5: String,
    private val content: String,
    private val holderRef: Ref.ObjectRef<TextDataHolder?>
) {
    suspend fun run() {
        LogHelper.log(TAG, "recognizeText TYPE_DOCUMENT_SCANNER mOldTextMap.containsKey md5 $md5")
        ownerView.recordTime()
        // Falls back to an empty string when no holder is set, so the record is still saved.
        val textData = holderRef.element?.textData ?: ""
        ownerView.saveToDb("", content, textData, false)
        val isWordMode = ownerView.isWordMode
        val existingHolder = holderRef.element
        // Stays null when holderRef holds nothing or getUriWrap returns null; sharing is then
        // skipped, but the delay, loading and dialog steps still run.
        val uri: Uri?
        if (isWordMode) {
            val holder = existingHolder?.also { existing ->
                if (existing.wordUri == null) {
                    val wrap = ownerView.getUriWrap(existing.textData, existing)
                    existing.wordUri = wrap?.uri
                }
            }
            uri = holder?.wordUri
        } else {
            val holder = existingHolder?.also { existing ->
                if (existing.pdfUri == null) {
                    val wrap = ownerView.getUriWrap(existing.textData, existing)
                    existing.pdfUri = wrap?.uri
                }
            }
            uri = holder?.pdfUri
        }
        if (uri != null) {
            if (!ownerView.activity().isFinishing && !ownerView.activity().isDestroyed) {
                if (isWordMode) {
                    val title = holderRef.element?.wordFileName ?: ""
                    showMessage(ResourceUtil.getString(2131954736, title))
                    PoiHelper.shareWord(ownerView.activity(), uri, true)
                } else {
                    val title = holderRef.element?.pdfFileName ?: ""
                    showMessage(ResourceUtil.getString(2131952828, title))
                    PDFHelper.sharePdf(ownerView.activity(), uri)
                }
                FreeUseManager.recordFreeUse()
            }
            // Set whenever a URI exists, even if the activity was already finishing and nothing
            // was shared.
            ownerView.pendingImageRefresh = true
        }
        val remainingDelay = ownerView.getRemainingDelay()
        if (remainingDelay > 0) {
            delay(remainingDelay)
        }
        ownerView.hideLoading()
        ownerView.stage = ownerView.modeExcel
        ownerView.showUpgradeDialog()
    }

    companion object {
        private const val TAG = "ScanImageActivityView"
    }
}
