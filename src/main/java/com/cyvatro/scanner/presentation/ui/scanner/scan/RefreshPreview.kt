/*
 * Picks the preview's image path by status and returns null only when status is 0 and srcImgPath
 * is null. For any other status, it writes resultBitmap as a full-quality JPEG, shows it in
 * closeButton and stores the path in imagePath.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Status 0 only resolves the source path; otherwise the rotated bitmap is saved and shown.
internal suspend fun ScanImageActivityView.refreshPreview(
): Unit? = if (status == 0) {
    // When srcImgPath is null, imagePath is left unchanged.
    srcImgPath?.let { srcPath ->
        imagePath = if (srcPath.startsWith(AppConfig.cameraTempDir)) {
            srcPath
        } else {
            ScannerPreviewPageManager.copyUriToFile(baseActivity, srcPath)
        }
    }
} else {
    var tempPath = ""
    try {
        tempPath = AppConfig.cameraTempDir + System.currentTimeMillis() + "_rotate_tmp.jpeg"
        FileOutputStream(tempPath).use { out ->
            resultBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // An empty path marks a failed write, so the Glide load is skipped and imagePath becomes
        // empty.
        tempPath = ""
    }

    // The view changes run on the main thread, while the file write above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        if (tempPath.isNotEmpty()) {
            Glide.with(baseActivity).load(tempPath).fitCenter().into(mViewBinding.closeButton)
        }
        mViewBinding.closeButton.visibility = View.VISIBLE
        mViewBinding.cropImage.visibility = View.INVISIBLE
    }
    imagePath = tempPath
}
