/*
 * Forwards the force flag it was built with to activityView.endScanTable.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

internal class ScanResultEndJob(
    private val activityView: ScanMultiImagesActivityView,
    private val force: Boolean,
) : SuspendTask {
    override suspend fun run() {
        activityView.endScanTable(force)
    }
}
