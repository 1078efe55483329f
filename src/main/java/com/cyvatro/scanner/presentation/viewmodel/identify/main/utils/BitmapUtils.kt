/*
 * Loads bitmaps from a file path or a content URI, writes them out as JPEG files, and reads image
 * dimensions without decoding pixels. For the errors each method catches, it reports failure as a
 * null bitmap, a null path or a 0 by 0 size instead of throwing.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    fun loadBitmap(context: Context, imagePath: String): Bitmap? {

        try {
            val isUri = imagePath.startsWith("content://")

            val options = BitmapFactory.Options()
            // RGB_565 takes 2 bytes per pixel instead of the 4 used by ARGB_8888, and it drops any
            // alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565

            if (!isUri) {
                return BitmapFactory.decodeFile(imagePath, options)
            }

            val contentUri = Uri.parse(imagePath)
            // A null stream from the resolver means the URI could not be opened, and the caller
            // gets a null bitmap.
            val inputStream = context.contentResolver.openInputStream(contentUri) ?: return null

            // use closes the stream even if decoding throws.
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }

            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    fun saveBitmap(bitmap: Bitmap?, imageFile: File): String? {

        // A null bitmap still deletes the target file, so no earlier image stays at that path.
        if (null == bitmap) {
            //eliminar archivo
            imageFile.delete()
            return null
        }

        if (imageFile.exists()) {
            imageFile.delete()
        }

        var imageFilePath: String? = null

        var fileOutputStream: FileOutputStream? = null

        try {
            fileOutputStream = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG setting. The path is returned only when compress
            // reports success, so a false result gives null even though the file may exist.
            val compressResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            if (compressResult) {
                imageFilePath = imageFile.absolutePath
            }
        } catch (e: IOException) {
            // Removes a partly written file when opening or writing fails.
            imageFile.delete()
        } finally {
            try {
                // Errors from close are ignored, because the returned path has already been
                // decided.
                fileOutputStream?.close()
            } catch (e: Exception) {
            }
        }

        return imageFilePath
    }

    fun getBitmapSize(fileDescriptor: FileDescriptor?): Size {
        try {
            if (null == fileDescriptor) {
                // A null descriptor gives a 0 by 0 size, the same result as any exception below.
                return Size(0, 0)
            }

            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ALPHA_8
            // inJustDecodeBounds reads only the image header to fill outWidth and outHeight, so no
            // pixel memory is allocated.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            return Size(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            return Size(0, 0)
        }
    }
}
