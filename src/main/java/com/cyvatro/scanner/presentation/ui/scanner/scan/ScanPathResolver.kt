package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager

/**
 * Invoking the resolver sets imagePath only; a null source path leaves it unchanged.
 */
internal class ScanPathResolver(private val view: ScanImageActivityView) {

    // Files outside the camera temp dir are copied there first; returns null when there is no source path.
    operator fun invoke(): Unit? = view.srcImgPath?.let { srcPath ->
        view.imagePath = if (srcPath.startsWith(AppConfig.cameraTempDir)) {
            // Already in the camera temp dir, so it is used without another copy.
            srcPath
        } else {
            ScannerPreviewPageManager.copyUriToFile(view.baseActivity, srcPath)
        }
    }
}
