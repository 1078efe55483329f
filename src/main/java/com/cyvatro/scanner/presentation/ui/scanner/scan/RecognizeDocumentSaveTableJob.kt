/*
 * Only when isDocumentList is false, passes the first result's photo path to saveToDbFromCamera.
 * An empty resultList makes the indexing throw.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

internal class RecognizeDocumentSaveTableJob(private val view: ScanMultiImagesActivityView) : SuspendTask {
    override suspend fun run() {
        if (!view.isDocumentList) {
            view.saveToDbFromCamera("", ScanTextTableManager.resultList[0].targetPhotoPath, false);
        }
    }
}
