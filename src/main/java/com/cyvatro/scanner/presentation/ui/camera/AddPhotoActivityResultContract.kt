/*
 * Starts CameraPreviewActivity to append a photo and discards what the screen returns, because
 * parseResult only logs and yields Unit.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.cyvatro.kitcommon.log.LogHelper

class AddPhotoActivityResultContract : ActivityResultContract<Int, Unit>() {
    override fun parseResult(resultCode: Int, intent: Intent?) {
        LogHelper.i("ScannerPreviewPageManager", "ReplacePhotoActivityResultContract")
    }

    override fun createIntent(
        context: Context,
        input: Int
    ): Intent {
        val intent = Intent(context, CameraPreviewActivity::class.java)
        LogHelper.i("ScannerPreviewPageManager", "setCurrentType: $input")
        // The type is passed through shared ScannerPreviewPageManager state rather than an intent
        // extra, and it is set before the intent is returned.
        ScannerPreviewPageManager.currentType = input
        intent.putExtra(
            "key_op_img_state",
            "append"
        )

        return intent
    }
}
