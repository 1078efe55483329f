/*
 * Sets up one picking session and opens MediaPickerActivity to run it. The builder's preset media
 * are copied into the shared selectedMedia list, and one of two callback kinds is stored in
 * companion state. A PickerConfig is then passed to the activity as a Parcelable under "config".
 * Companion state is static, so a later start call replaces the callback and list of an earlier
 * one.
 */
package com.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.MediaPickerActivity

class ImagePicker(private val builder: Builder) {
    companion object {
        /**
         * Process-wide list. launch() replaces its contents with the builder's interceptors on
         * every start.
         */
        val selectedMedia = arrayListOf<ImageMedia>()
        var callback: PickCallBack? = null

        /**
         * Set by start(IResultCallback); told with RESULT_OK when picking ends.
         */
        var resultCallback: IResultCallback? = null
    }

    class Builder {
        /**
         * Media that count as already chosen. They are copied into selectedMedia before the picker
         * opens.
         */
        val interceptors = arrayListOf<ImageMedia>()
        var maxSelect = 3
        var hideSelectIcon = false
        var context: Context? = null

        /**
         * Whether a camera entry is wanted; this picker shows the gallery only.
         */
        var isTakePhoto = false
    }

    fun start(callBack: PickCallBack) {
        // Each start overload nulls the other callback, so only one kind is ever set after a
        // start.
        callback = callBack
        resultCallback = null
        launch()
    }

    fun start(callBack: IResultCallback) {
        resultCallback = callBack
        callback = null
        launch()
    }

    private fun launch() {
        // Cleared before the copy so entries from an earlier session do not remain.
        selectedMedia.clear()
        selectedMedia.addAll(builder.interceptors)
        // With a null context nothing is launched, but the list and callback above have already
        // been replaced.
        builder.context?.let {
            val config = PickerConfig().apply {
                mode = 3
                maxSelect = builder.maxSelect
                hideSelectIcon = builder.hideSelectIcon
            }
            val intent = Intent(it, MediaPickerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("config", config)
            intent.putExtras(bundle)
            ContextCompat.startActivity(it, intent, null)
        }
    }


}
