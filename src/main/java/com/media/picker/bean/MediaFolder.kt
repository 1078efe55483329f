package com.media.picker.bean

import android.content.Context
import android.net.Uri

/**
 * An album: its name, how many media it holds and the cover shown for it.
 */
class MediaFolder {
    var folderName: String? = null
    var fileCount: Int = 0
    var coverUri: Uri? = null

    /**
     * The name shown in the folder list.
     */
    fun getLocalizedName(context: Context): String = folderName ?: ""
}
