/*
 * Calls endScanTable on the view with the force flag given at construction.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

internal class ScanErrorRetryJob(
    private val activityView: ScanMultiImagesActivityView,
    private val force: Boolean,
) : SuspendTask {
    override suspend fun run() {
        activityView.endScanTable(force)
    }
}
