/*
 * Sets up a CursorLoader over the external MediaStore images table that returns JPEG and PNG
 * images, newest first. It reads ID, file path, size, title, date added, MIME type, width, height
 * and bucket (folder) id and name.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.loader

import android.content.Context
import android.provider.MediaStore

import androidx.loader.content.CursorLoader

/**
 * @ClassName: ImageLoader
 */
class ImageLoader(context: Context) : CursorLoader(context), ICursorLoader {

    private val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.TITLE,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )

    private val mimeTypes = arrayOf(
        "image/jpeg", "image/jpg", "image/png"
    )
    private val emptyArray = emptyArray<String>()

    init {
        // All images of the accepted types, newest first.
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        setProjection(projection)
        // Builds one placeholder per MIME type, giving "mime_type=? OR mime_type=? OR mime_type=?"
        // for three types, so selectionArgs must keep the same count and order.
        selection = mimeTypes.joinToString(" OR ") { MediaStore.Images.Media.MIME_TYPE + "=?" }
        selectionArgs = mimeTypes
        sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
    }
}
