/*
 * Starts CameraPreviewActivity in replace mode and returns the replacement image path, or an empty
 * string when none comes back. As in the add contract, the requested type is stored in
 * ScannerPreviewPageManager.currentType while the intent is built.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.cyvatro.kitcommon.log.LogHelper

class ReplacePhotoActivityResultContract : ActivityResultContract<Int, String>() {
    override fun parseResult(resultCode: Int, intent: Intent?): String {
        // Only RESULT_FIRST_USER carrying a key_replace_img extra yields a path. Any other result
        // code, a null intent or a missing extra falls through to the empty result.
        if (resultCode == Activity.RESULT_FIRST_USER && intent != null) {
            val path = intent?.getStringExtra("key_replace_img")
            if (path != null) {
                LogHelper.i(
                    "ScannerPreviewPageManager",
                    "ReplacePhotoActivityResultContract parseResult $path"
                );
                return path
            }
        }
        LogHelper.i("ScannerPreviewPageManager", "ReplacePhotoActivityResultContract")
        return ""
    }

    override fun createIntent(
        context: Context,
        input: Int
    ): Intent {
        val intent = Intent(context, CameraPreviewActivity::class.java)
        LogHelper.i("ScannerPreviewPageManager", "setCurrentType: $input")
        ScannerPreviewPageManager.currentType = input

        intent.putExtra(
            "key_op_img_state",
            "replace"
        )
        return intent
    }


}
