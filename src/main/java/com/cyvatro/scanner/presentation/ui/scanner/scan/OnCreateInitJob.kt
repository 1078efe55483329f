package com.cyvatro.scanner.presentation.ui.scanner.scan

import androidx.lifecycle.LifecycleOwner

// Loads the initial data and sets up the views; failures are swallowed.
internal class OnCreateInitJob(
    private val activityView: ScanMultiImagesActivityView,
    private val timeout: Long,
    private val lifecycleOwner: LifecycleOwner,
) : SuspendTask {
    override suspend fun run() {
        // Any exception from either call is discarded; if initDataFromDb throws, initViews never
        // runs.
        runCatching {
            activityView.initDataFromDb(timeout)
            activityView.initViews()
        }
    }
}
