/*
 * Builds a PDF through the base activity's createPdfDocument from the targetPhotoPath of each
 * entry in ScanTextTableManager.resultList, copied into an ArrayList.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager

internal class RecognizeDocumentCollectJob(private val view: ScanMultiImagesActivityView) : SuspendTask {
    override suspend fun run() = with(ScanDataManager) {
        view.getBaseActivity().createPdfDocument(ArrayList(ScanTextTableManager.resultList.map { it.targetPhotoPath }))
    }
}
