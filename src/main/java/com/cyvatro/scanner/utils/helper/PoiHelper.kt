/*
 * Builds Word documents from text and image paths and Excel sheets from recognised table cells,
 * then stores, opens or shares them. Every save goes through writeToDownloads, which returns a
 * UriWrapper holding a URI and a File, or null on failure; the share and open calls take that URI.
 * Several public names are plain aliases of saveToDocument, createDocument, shareDocument or
 * openDocument. fillSheet expects a style that createStyle made on the workbook that owns the
 * sheet.
 */
package com.cyvatro.scanner.utils.helper

import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.VerticalAlignment
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.util.CellRangeAddress
import org.apache.poi.util.Units
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.Document
import org.apache.poi.xwpf.usermodel.XWPFDocument

/**
 * Word and Excel files of the scanner (Apache POI): building them, saving them to
 * Downloads/扫描测量万能王 (MediaStore from Android 10, a file before) and handing them to other
 * apps. isWord picks the Word or the Excel MIME type.
 */
object PoiHelper {

    private const val TAG = "PoiHelper"
    private const val DIR_NAME = "扫描测量万能王"
    private const val MIME_WORD = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    private const val MIME_EXCEL = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

    private fun mimeOf(isWord: Boolean) = if (isWord) MIME_WORD else MIME_EXCEL

    /**
     * A Word document with one part per item: an item that is the path of an image file becomes a
     * picture scaled to the page width, any other item a text paragraph per line.
     */
    @JvmStatic
    fun createDocument(items: List<*>): XWPFDocument {
        val document = XWPFDocument()
        for (item in items) {
            // Null items are skipped; any other item is used through toString, so non-string items
            // become text too.
            val text = item?.toString() ?: continue
            val file = File(text)
            // An empty item stays on the text path, and so does a path whose file exists but does
            // not decode as an image.
            if (text.isNotEmpty() && file.isFile && isImage(file)) {
                addPicture(document, file)
            } else {
                for (line in text.split("\n")) {
                    document.createParagraph().createRun().setText(line)
                }
            }
        }
        return document
    }

    @JvmStatic
    fun createWordDocument(items: List<*>): XWPFDocument = createDocument(items)

    @JvmStatic
    fun buildWordDocument(items: List<*>): XWPFDocument = createDocument(items)

    private fun isImage(file: File): Boolean {
        // inJustDecodeBounds reads only the header, so no pixels are allocated; if decoding fails,
        // outWidth is -1 and the check returns false.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    private fun addPicture(document: XWPFDocument, file: File) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // 6 inches wide (A4 less margins), height keeping the aspect ratio
        val widthEmu = Units.toEMU(432.0)
        // 432 pt is 432 × 12700 = 5,486,400 EMU, so a 3000 × 4000 photo gets 5,486,400 × 4000 /
        // 3000 = 7,315,200 EMU (8 inches) of height. The product is a Long because 5,486,400 times
        // any height above about 391 pixels overflows Int.
        val heightEmu = (widthEmu.toLong() * options.outHeight / options.outWidth).toInt()
        // outMimeType comes from the bounds decode above; every format other than PNG is embedded
        // as JPEG.
        val type = if (options.outMimeType == "image/png") Document.PICTURE_TYPE_PNG else Document.PICTURE_TYPE_JPEG
        file.inputStream().use {
            document.createParagraph().createRun().addPicture(it, type, file.name, widthEmu, heightEmu)
        }
    }

    /** Writes [document] to Downloads as [fileName]; null when nothing was written. */
    @JvmStatic
    fun saveDocument(document: XWPFDocument, fileName: String): UriWrapper? {
        // The suffix is added only when it is missing: "report" becomes "report.docx", and
        // "report.docx" stays as it is.
        val name = if (fileName.endsWith(".docx")) fileName else "$fileName.docx"
        return writeToDownloads(name, MIME_WORD) { out -> document.write(out) }
    }

    /** Copies [input] (closed afterwards) to Downloads as [fileName]. */
    @JvmStatic
    fun saveToDocument(input: InputStream, fileName: String, isWord: Boolean): UriWrapper? {
        val suffix = if (isWord) ".docx" else ".xlsx"
        val name = if (fileName.endsWith(suffix)) fileName else fileName + suffix
        // use closes the source stream even when writing throws or returns null.
        return input.use { src -> writeToDownloads(name, mimeOf(isWord)) { out -> src.copyTo(out) } }
    }

    @JvmStatic
    fun saveToMediaStore(input: InputStream, fileName: String, isWord: Boolean): UriWrapper? =
        saveToDocument(input, fileName, isWord)

    @JvmStatic
    @JvmOverloads
    fun saveExcel(input: InputStream, fileName: String, isWord: Boolean = false): UriWrapper? =
        saveToDocument(input, fileName, isWord)

    @JvmStatic
    fun saveExcelStreamToDownloads(input: InputStream, fileName: String, isWord: Boolean): UriWrapper? =
        saveToDocument(input, fileName, isWord)

    @JvmStatic
    fun copyExcel(input: InputStream, fileName: String, isWord: Boolean): UriWrapper? =
        saveToDocument(input, fileName, isWord)

    /** Writes [workbook] to the app's document folder (not shared) and returns the file. */
    @JvmStatic
    fun saveWorkbook(workbook: Workbook, fileName: String): File {
        // Files go under filesDir/excel, which is created when absent; an existing file with the
        // same name is overwritten.
        val dir = File(KitCommManager.getContext().filesDir, "excel")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        FileOutputStream(file).use { workbook.write(it) }
        // The workbook is closed after writing, so the caller must not use it again.
        workbook.close()
        return file
    }

    /** Thin borders, centred and wrapped text: the style of every table cell. */
    @JvmStatic
    fun createStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply {
        setBorderTop(BorderStyle.THIN)
        setBorderBottom(BorderStyle.THIN)
        setBorderLeft(BorderStyle.THIN)
        setBorderRight(BorderStyle.THIN)
        setAlignment(HorizontalAlignment.CENTER)
        setVerticalAlignment(VerticalAlignment.CENTER)
        wrapText = true
    }

    /**
     * Puts the recognised table cells into [sheet]; a cell spanning several rows or columns
     * (row_end/col_end are exclusive) becomes a merged region.
     */
    @JvmStatic
    fun fillSheet(sheet: Sheet, body: List<TableResultResponse.TablesResultDTO.BodyDTO>?, style: CellStyle) {
        if (body == null) return
        for (cellData in body) {
            // Existing rows and cells are reused, so two cells at one position keep the last
            // words.
            val row = sheet.getRow(cellData.row_start) ?: sheet.createRow(cellData.row_start)
            val cell = row.getCell(cellData.col_start) ?: row.createCell(cellData.col_start)
            cell.setCellValue(cellData.words ?: "")
            cell.cellStyle = style
            // row_end and col_end are exclusive: row_start 2, row_end 4, col_start 1, col_end 2
            // gives lastRow 3 and lastCol 1, a merge of rows 2–3 in column 1. maxOf keeps an end
            // at or before the start from producing a range that runs backwards.
            val lastRow = maxOf(cellData.row_start, cellData.row_end - 1)
            val lastCol = maxOf(cellData.col_start, cellData.col_end - 1)
            // A single-cell range is never merged, since POI rejects merged regions with fewer
            // than two cells.
            if (lastRow > cellData.row_start || lastCol > cellData.col_start) {
                try {
                    sheet.addMergedRegion(CellRangeAddress(cellData.row_start, lastRow, cellData.col_start, lastCol))
                } catch (e: IllegalStateException) {
                    // overlapping spans from the recogniser: keep the cells unmerged
                    LogHelper.e(TAG, e.message)
                }
            }
        }
    }

    @JvmStatic
    fun shareDocument(activity: FragmentActivity?, uri: Uri?, isWord: Boolean) {
        if (activity == null || uri == null) return
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .setType(mimeOf(isWord))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser is launched, but the plain send intent is what gets checked, because a
        // chooser resolves to the system chooser even when no app can take the file.
        startOrToast(activity, Intent.createChooser(intent, null), intent)
    }

    @JvmStatic
    fun shareWord(activity: FragmentActivity?, uri: Uri?, isWord: Boolean) = shareDocument(activity, uri, isWord)

    @JvmStatic
    fun shareExcel(activity: FragmentActivity?, uri: Uri?, isWord: Boolean) = shareDocument(activity, uri, isWord)

    @JvmStatic
    fun openDocument(activity: FragmentActivity?, uri: Uri?, isWord: Boolean) {
        if (activity == null || uri == null) return
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without
        // holding a storage permission.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeOf(isWord))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startOrToast(activity, intent, intent)
    }

    @JvmStatic
    fun openFile(activity: FragmentActivity?, uri: Uri?, isWord: Boolean) = openDocument(activity, uri, isWord)

    private fun startOrToast(activity: FragmentActivity, launch: Intent, check: Intent) {
        // resolveActivity returns null when no activity matches; a toast then replaces the launch,
        // which would otherwise throw ActivityNotFoundException.
        if (check.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(launch)
        } else {
            showResourceToast(com.cyvatro.scanner.R.string.common_no_apps_available)
        }
    }

    private fun writeToDownloads(fileName: String, mimeType: String, write: (java.io.OutputStream) -> Unit): UriWrapper? {
        val context = KitCommManager.getContext()
        // On Android 10 and later this is the RELATIVE_PATH of the MediaStore row; before that it
        // is a real directory on external storage.
        val relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + DIR_NAME
        @Suppress("DEPRECATION")
        val directory = File(Environment.getExternalStorageDirectory().absolutePath + "/" + relativePath)
        val file = File(directory, fileName)
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
                // insert returns null when the row cannot be created, and the function then
                // returns null without writing anything.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
                // A null output stream also returns null; use closes the stream once write
                // finishes.
                resolver.openOutputStream(uri)?.use(write) ?: return null
                LogHelper.d(TAG, "uri = $uri")
                UriWrapper(uri, file)
            } else {
                if (!directory.exists()) directory.mkdirs()
                FileOutputStream(file).use(write)
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
                // The authority is packageName + ".fileprovider", which must match a declared
                // FileProvider, or getUriForFile throws IllegalArgumentException.
                val fileUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                LogHelper.d(TAG, "fileUri = $fileUri")
                UriWrapper(fileUri, file)
            }
        } catch (e: IOException) {
            // Only IOException is caught and logged, with null returned; other exceptions reach
            // the caller.
            LogHelper.e(TAG, "save $fileName failed", e)
            null
        }
    }
}
