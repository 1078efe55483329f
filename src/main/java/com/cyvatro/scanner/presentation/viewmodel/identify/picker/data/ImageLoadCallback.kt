/*
 * Turns the finished cursor of a media-store image query into a list of PickerInfo and reports it
 * once through ResultCallback. The callback gets null when there was no cursor, otherwise a list
 * that may be empty. Only _ID must exist; every other column goes through the string and long
 * helpers.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

/**
 * Reads the rows of an image cursor into PickerInfo items and hands them to [callback].
 */
class ImageLoadCallback(
    private val context: Context,
    private val callback: ResultCallback,
) {

    fun onLoadFinished(cursor: Cursor?) {
        if (cursor == null) {
            callback.onResult(null)
            return
        }
        val list = ArrayList<PickerInfo>()
        // The loader owns the cursor, so it is read from the start and not closed here.
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow makes a cursor without _ID fail with
                // IllegalArgumentException instead of yielding rows with a bogus id.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                list.add(
                    PickerInfo(
                        id,
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        cursor.string(MediaStore.Images.Media.DATA),
                        cursor.string(MediaStore.Images.Media.BUCKET_ID),
                        cursor.string(MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                        cursor.string(MediaStore.Images.Media.MIME_TYPE),
                        cursor.long(MediaStore.Images.Media.SIZE),
                        cursor.long(MediaStore.Images.Media.WIDTH).toInt(),
                        cursor.long(MediaStore.Images.Media.HEIGHT).toInt(),
                        cursor.long(MediaStore.Images.Media.DATE_ADDED),
                    )
                )
            } while (cursor.moveToNext())
        }
        callback.onResult(list)
    }

    private fun Cursor.string(column: String): String? {
        val index = getColumnIndex(column)
        // An absent column (index -1) or a null value gives null instead of an exception.
        return if (index < 0 || isNull(index)) null else getString(index)
    }

    private fun Cursor.long(column: String): Long {
        val index = getColumnIndex(column)
        // A missing or null size, width, height or date therefore becomes 0; width and height are
        // read as long and narrowed with toInt.
        return if (index < 0 || isNull(index)) 0L else getLong(index)
    }
}
