/*
 * Starts a table scan by calling scanTable with true.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

internal suspend fun ScanMultiImagesActivityView.scan() {
    scanTable(true)
}
