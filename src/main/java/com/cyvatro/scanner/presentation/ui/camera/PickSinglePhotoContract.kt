/*
 * Opens the system image picker and returns the chosen Uri. On cancellation or when no data comes
 * back it returns Uri.EMPTY, so the result is never null.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

class PickSinglePhotoContract : ActivityResultContract<String,Uri>() {
    /**
     * The String input is ignored; the intent depends only on the API level.
     */
    override fun createIntent(context: Context, input: String): Intent {
    // API 33 and up uses the photo-picker action; older versions fall back to ACTION_PICK. Both
    // are filtered to images.
    return if (Build.VERSION.SDK_INT >= 33) {
        Intent(MediaStore.ACTION_PICK_IMAGES).apply {
            type = "image/*"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    } else {
        Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }
}

    override fun parseResult(resultCode: Int, intent: Intent?): Uri = when {
    resultCode != Activity.RESULT_OK || intent == null -> Uri.EMPTY
    else -> intent.data ?: Uri.EMPTY
}

}
