/*
 * Receives CameraX's save result for one photo file. A failure is only logged; a success is logged
 * and handed to the optional callback with the file and its URI, on the executor passed to
 * takePicture.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.camera

import android.net.Uri
import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureFragmentCallback

import java.io.File

class PictureSavedCallback(
    private val file: File,
    private val callback: PictureFragmentCallback?
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exc: ImageCaptureException) {
        Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // When CameraX reports no URI, a file URI built from the target file is used.
        val savedUri = output.savedUri ?: Uri.fromFile(file)
        val msg = "Photo capture succeeded: $savedUri"
        Log.d(TAG, msg)

        // A null callback just drops the result.
        callback?.invoke(file, savedUri)
    }

    companion object {
        /**
         * The log tag reuses the CameraManager name, so capture logs appear under it.
         */
        private const val TAG = "CameraManager"
    }
}
