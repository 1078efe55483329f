/*
 * Recognizes documents: a document list is recognized under a loading dialog; otherwise it toasts,
 * animates, stores crop points, then recognizes.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R

internal suspend fun ScanMultiImagesActivityView.scanDocument() {
    if (isDocumentList) {
        loadingDialog.show()
        recognizeDocument()
        loadingDialog.dismiss()
        return
    }
    showResourceToast(R.string.queue_max_retry)
    startScanAnimation()
    saveCropPointsAndGetTargetImage()
    recognizeDocument()
}
