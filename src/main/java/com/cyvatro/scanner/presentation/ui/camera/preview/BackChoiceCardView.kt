/*
 * Clears the captured images, optionally waits 500 ms, then restores either the ID card guide or
 * the full preview state.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import kotlinx.coroutines.delay

internal suspend fun CameraPreviewFragmentView.backChoiceCardView(needDelay: Boolean = false) {
    capturedImages.clear()
    if (needDelay) delay(500)
    if (ScannerPreviewPageManager.isIdCardType()) {
        updateCameraGuide(false)
    } else {
        resetPreviewState()
    }
}
