package com.media.picker

import android.content.Intent

/**
 * Told when picking ends; the picked media are in ImagePicker.selectedMedia.
 */
interface IResultCallback {
    fun onResult(resultCode: Int, data: Intent?)
}
