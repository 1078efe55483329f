package com.cyvatro.scanner.presentation.ui.scanner.scan

// Scan mode 3 and 2 each start their own copy step; other modes do nothing.
internal suspend fun ScanImageActivityView.runCopyFromDb(
): Unit = when {
    // Each copy step is awaited, so runScan returns only after it finishes.
    scanMode == 3 -> copyExcelFromDb()
    scanMode == 2 -> copyPdfFromDb()
    else -> Unit
}
