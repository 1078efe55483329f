/*
 * Maps each image row of a MediaStore cursor to an ImageMedia, reading columns by name, and builds
 * its content URI from the loader's base URI and the row id. Rows whose file path is blank or no
 * longer exists on disk are skipped, so the result can be shorter than the cursor.
 */
package com.media.picker.loader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore.Images
import android.text.TextUtils
import com.media.picker.bean.ImageMedia
import java.io.File

internal class ImageMediaLoader(context: Context, uri: Uri) : CursorLoader<ImageMedia>(context, uri) {

    /**
     * Reads forward from the cursor's current position; a missing column throws and no list is
     * returned.
     */
    override suspend fun buildMediaList(cursor: Cursor): ArrayList<ImageMedia> {
        val result = ArrayList<ImageMedia>()
        while (cursor.moveToNext()) {
            val path = cursor.getString(Images.Media.DATA)
            if (TextUtils.isEmpty(path) || !File(path).exists()) {
                continue
            }
            val id = cursor.getLong(Images.Media._ID)
            val size = cursor.getLong(Images.Media.SIZE)
            val displayName = cursor.getString(Images.Media.DISPLAY_NAME)
            val folderName = cursor.getString(Images.Media.BUCKET_DISPLAY_NAME)
            val addDate = cursor.getLong(Images.Media.DATE_ADDED)
            val mimeType = cursor.getString(Images.Media.MIME_TYPE)
            val width = cursor.getInt(Images.Media.WIDTH)
            val height = cursor.getInt(Images.Media.HEIGHT)

            val media = ImageMedia()

            media.uri = null
            media.folderPath = ""
            media.id = id
            media.path = path
            media.size = size
            media.displayName = displayName
            media.addDate = addDate
            media.mimeType = mimeType
            media.folderName = folderName
            val file = File(path)
            val parentFile = file.parentFile
            if (parentFile != null) {
                // folderPath becomes the parent directory's absolute path, such as
                // /sdcard/DCIM/Camera for a file inside it; it stays empty when the path has no
                // parent.
                media.folderPath = parentFile.absolutePath ?: ""
            }
            media.width = width
            media.height = height
            // The row id is appended as the last path segment of mUri, so id 42 gives the base URI
            // followed by /42.
            media.uri = ContentUris.withAppendedId(mUri, id)
            result.add(media)
        }
        return result
    }

    // Column reads by name; a missing column throws IllegalArgumentException.
    private fun Cursor.getString(column: String): String? = getString(getColumnIndexOrThrow(column))

    private fun Cursor.getLong(column: String): Long = getLong(getColumnIndexOrThrow(column))

    private fun Cursor.getInt(column: String): Int = getInt(getColumnIndexOrThrow(column))
}
