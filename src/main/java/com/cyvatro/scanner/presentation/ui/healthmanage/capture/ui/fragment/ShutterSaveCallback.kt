package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.I11Il.II
import ai.dordevik.anurasdk.output.bloodmeasure.I1l
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

internal class ShutterSaveCallback(
    private val fragment: BloodPressureSugarScanFragment,
    private val file: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        fragment.runIfViewAttached(I1l(fragment, 2))
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val bitmap = fragment.loadBitmapWithOrientation(file.absolutePath)
        val base64 = fragment.loadBitmapWithOrientation(file.absolutePath)?.let {
            fragment.encodeBitmapToBase64(it)
        }
        // Continues only when both the decoded bitmap and its Base64 text exist. Otherwise the I1l
        // branch runs with 1, not the 2 used for capture errors.
        if (bitmap != null && base64 != null) {
            fragment.runIfViewAttached(II(fragment, bitmap, base64, 2))
        } else {
            fragment.runIfViewAttached(I1l(fragment, 1))
        }
    }
}
