/*
 * Saves the crop view's selection as a JPEG and hands its path back through a shared Ref, which
 * the caller reads after invoke returns. An empty string there means the write failed.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.Bitmap
import com.cyvatro.scanner.config.AppConfig
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ScanCropSaver(
    private val view: ScanImageActivityView,
    private val pathRef: Ref.ObjectRef<String>
) {

    // Writes the cropped image to a temp JPEG; the path is reset to "" on failure.
    operator fun invoke() {
        val originalBitmap: Bitmap = view.mViewBinding.cropImageView.crop()
        try {
            val tempPath: String =
                AppConfig.getCameraTempDir() + System.currentTimeMillis() + "_clip_tmp.jpeg"
            // The path is set before the write, so a failed write leaves it set until the catch
            // clears it.
            pathRef.element = tempPath
            FileOutputStream(tempPath).use { out ->
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            pathRef.element = ""
        }
    }
}
