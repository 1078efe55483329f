package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data

import android.net.Uri

/**
 * One image row of the media store.
 */
class PickerInfo(
    val id: Long,
    val uri: Uri?,
    /** Path of the image file. */
    val sourceFile: String?,
    val bucketId: String?,
    val bucketName: String?,
    val mimeType: String?,
    val size: Long,
    val width: Int,
    val height: Int,
    /** When the image was added, in seconds. */
    val timestamp: Long,
)
