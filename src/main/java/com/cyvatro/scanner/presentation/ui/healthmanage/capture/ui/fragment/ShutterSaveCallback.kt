/*
 * Receives the ImageCapture save result for the photo written to file and turns it into a decoded
 * bitmap plus Base64 text. Every outcome goes through runIfViewAttached before ScanStopCallback or
 * DeferredAction runs.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.bloodmeasure.ScanStopCallback
import ai.dordevik.anurasdk.output.callback2.DeferredAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

internal class ShutterSaveCallback(
    private val fragment: BloodPressureSugarScanFragment,
    private val file: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        // A capture failure never reads the file and goes straight to ScanStopCallback.
        BloodPressureSugarScanFragment.runIfViewAttached(fragment) { ScanStopCallback(fragment, 2).invoke() }
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Decodes the saved file by its absolute path through loadBitmapWithOrientation; a null
        // result sends control to the failure branch below.
        val bitmap = BloodPressureSugarScanFragment.loadBitmapWithOrientation(file.absolutePath)
        val base64 = BloodPressureSugarScanFragment.loadBitmapWithOrientation(file.absolutePath)?.let {
            BloodPressureSugarScanFragment.encodeBitmapToBase64(it)
        }
        // Continues only when both the decoded bitmap and its Base64 text exist. Otherwise the
        // ScanStopCallback branch runs with 1, not the 2 used for capture errors.
        if (bitmap != null && base64 != null) {
            BloodPressureSugarScanFragment.runIfViewAttached(fragment) { DeferredAction(fragment, bitmap, base64, 2).invoke() }
        } else {
            BloodPressureSugarScanFragment.runIfViewAttached(fragment) { ScanStopCallback(fragment, 1).invoke() }
        }
    }
}
