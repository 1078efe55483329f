/*
 * Starts the PDF chain on the main thread, where the next task creates its ImageView, and suspends
 * until the chain finishes.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanImageGeneratePdfTask(
    private val activity: ScanImageActivityView,
    private val imagePath: String
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            ScanImageGeneratePdfPageTask(activity, imagePath).run()
        }
    }
}
