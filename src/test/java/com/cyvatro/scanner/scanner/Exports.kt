package com.cyvatro.scanner.scanner

import android.content.ContentUris
import android.provider.MediaStore
import org.apache.pdfbox.Loader
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pages of the PDF named [name] that an export wrote to Downloads (MediaStore), or 0 while there is none. */
internal fun downloadedPdfPages(name: String): Int {
    val bytes = downloaded(name) ?: return 0
    return runCatching { Loader.loadPDF(bytes).use { it.numberOfPages } }.getOrDefault(0)
}

/** The bytes of the last file named [name] that an export wrote to Downloads (MediaStore), or null while there is none. */
internal fun downloaded(name: String): ByteArray? {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
    val id = resolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { c ->
        generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.lastOrNull { it.second == name }?.first
    } ?: return null
    // the row comes before the file: a file still being written reads as none
    return runCatching { resolver.openInputStream(ContentUris.withAppendedId(downloads, id))?.use { it.readBytes() } }.getOrNull()
}

/** Names of the images written to the gallery (MediaStore) so far. */
internal fun galleryNames(): List<String> = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
    .filter { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) }
    .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }
