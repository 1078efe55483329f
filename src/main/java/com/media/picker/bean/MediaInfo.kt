package com.media.picker.bean

import android.net.Uri
import java.io.File

/**
 * One media row of the media store. Items compare by their store id.
 */
open class MediaInfo {
    var id: Long = 0
    var uri: Uri? = null
    var path: String? = null
    var size: Long = 0
    var displayName: String? = null
    /** Seconds since the epoch. */
    var addDate: Long = 0
    var mimeType: String? = null
    var folderName: String? = null
    var folderPath: String = ""
    var width: Int = 0
    var height: Int = 0

    /**
     * The media file, or null when there is no path.
     */
    val file: File?
        get() = path?.let { File(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        return id == (other as MediaInfo).id
    }

    override fun hashCode(): Int = id.hashCode()
}
