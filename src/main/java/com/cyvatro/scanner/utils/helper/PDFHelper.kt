/*
 * Renders Android views into PDF pages and writes the result either to an app document folder or
 * to the shared Downloads folder, and can hand a file URI to a share chooser. createPdfDocument
 * draws each view onto its own page; the text helpers inflate one text view per string and pass
 * the list to it, then save with savePdfToFile or, through viewToPdfAsync, with savePdfToDownloads
 * on the IO dispatcher. The object holds one mutable field, a4HeightInPostScript, which
 * createPdfDocument overwrites for each page, so concurrent calls share it. On Android 10 and
 * later the Downloads writers go through MediaStore; on older versions they write a plain file,
 * request a media scan and return a FileProvider URI. The Downloads writers close the document or
 * stream they receive.
 */
package com.cyvatro.scanner.utils.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.ScreenUtil
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.databinding.AiMeasureViewForPdfBinding
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max

/**
 * 生成PDF 处理
 */
object PDFHelper {
    private val TAG = "PDFHelper"
    /**
     * Starts at 3507 * 0.75 = 2630 (truncated), but createPdfDocument replaces it on every page,
     * so after a call it holds the last page's height.
     */
    var a4HeightInPostScript: Int = (3507 * 0.75).toInt()

    /**
     * Each view becomes one page numbered index + 1, as wide as the view's measured width. Any
     * exception is caught and logged, so a document with only some pages can be returned; the
     * caller owns the document and must close it.
     */
    fun createPdfDocument(viewList: List<View>): PdfDocument {
        val document = PdfDocument()
        try {
            // An empty list is only logged; the loop then runs zero times and an empty document is
            // returned.
            if (viewList == null || viewList.size == 0) {
                LogHelper.d(TAG, "View list null or zero sized")
            }
            for (index in viewList.indices) {
                val content = viewList[index]

                val contentHeight = content.height
                val contentWidth = content.width
                LogHelper.d(
                    TAG,
                    "content.height = $contentHeight , content.width = $contentWidth"
                )

                // Views are measured only when both measured sizes are zero. UNSPECIFIED mode
                // treats the current size only as a hint, so the view can report the size its
                // content needs.
                if (content.measuredWidth == 0 && content.measuredHeight == 0) {
                    content.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            contentWidth,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            contentHeight,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                }
                val measuredHeight = content.measuredHeight
                val measuredWidth = content.measuredWidth
                // This is the height for an A4 aspect ratio (297:210), in integer math; for a
                // width of 1080, 1080 * 297 / 210 = 1527.
                val limit = measuredWidth * 297 / 210
                a4HeightInPostScript = limit
                // A difference of under 2 pixels is snapped to the measured height, so a
                // 1528-pixel view gets a 1528-pixel page instead of a 1-pixel overflow.
                if (abs(measuredHeight - a4HeightInPostScript) < 2) {
                    a4HeightInPostScript = measuredHeight
                }
                LogHelper.d(
                    TAG,
                    "content.measuredHeight = $measuredHeight , content.measuredWidth = $measuredWidth a4HeightInPostScript $a4HeightInPostScript"
                )

                // The page is never shorter than A4. Short content is padded down to A4 height,
                // and taller content keeps its own height, so that page is longer than A4.
                val pageInfo = PdfDocument.PageInfo.Builder(
                    measuredWidth,
                    max(content.measuredHeight, a4HeightInPostScript),
                    index + 1
                ).create()
                val page: PdfDocument.Page = document.startPage(pageInfo)
                // The view is laid out to exactly the page bounds before drawing, so it paints
                // across the whole page canvas.
                content.layout(
                    0,
                    0,
                    measuredWidth,
                    max(content.measuredHeight, a4HeightInPostScript)
                )
                // The page is finished in finally, so a started page is always closed even if draw
                // throws; otherwise the document could not start another page or be written.
                try {
                    content.draw(page.canvas)
                } finally {
                    document.finishPage(page)
                }
                // Layout was forced to page size above, so the view is asked to redraw and re-lay
                // out for its normal host.
                content.invalidate()
                content.requestLayout()
            }
        } catch (e: Exception) {
            LogHelper.d(TAG, "" + e.message)
        }
        return document
    }


    /**
     * Does not close the document. An existing file with the same name is overwritten.
     */
    fun savePdfToFile(
        document: PdfDocument,
        filename: String
    ): File {
        var filename = filename
        // A name without a .pdf ending has every dot removed before .pdf is added: "report.v2"
        // becomes "reportv2.pdf".
        if (!filename.endsWith(".pdf")) {
            filename = filename.replace(".", "") + ".pdf"
        }

        // 设置保存路径

        val previewPageManager = ScannerPreviewPageManager
        val directory = File(
            AppConfig.getDocumentDir(
                DocumentFileUtils.getTypeDirName(
                    2
                )
            )
        )

        // Missing parent folders are created as well.
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, filename)
        FileOutputStream(file).use { fos ->
            document.writeTo(fos)
        }
        return file
    }

    /**
     * Returns null only when writing throws IOException; otherwise a wrapper is returned. On
     * Android 10+ the URI inside it is null when the MediaStore insert fails, and the file is the
     * legacy-path location, not the MediaStore entry.
     */
    fun savePdfToDownloads(document: PdfDocument, fileName: String): UriWrapper? {
        val mContext = KitCommManager.getContext()
        // The legacy folder is created on every Android version, including those that write
        // through MediaStore.
        val path = Environment.getExternalStorageDirectory().absolutePath + "/"
        val relativePath = Environment.DIRECTORY_DOWNLOADS + "/扫描测量万能王"
        val filePath = path + relativePath
        val directory = File(filePath)
        if (!directory.exists()) directory.mkdirs()

        val file = File(filePath, fileName)

        // 使用 MediaStore for Android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = mContext.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }

            // RELATIVE_PATH places the entry in the Downloads subfolder without needing a direct
            // file path.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            if (uri == null) document.close()

            // If insert or openOutputStream returns null, nothing is written. If insert fails, the
            // document is closed and the uri in the result is null.
            uri?.let {
                try {
                    resolver.openOutputStream(it)?.use { fos ->
                        document.writeTo(fos)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                } finally {
                    document.close()
                }
            }

            LogHelper.d(TAG, "uri = $uri")
            // 返回文件路径给上层
            return UriWrapper(uri, file)
        } else {
            // 旧版本 Android
            try {
                FileOutputStream(file).use { fos ->
                    document.writeTo(fos)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                document.close()
            }

            // Without a scan, older Android versions may not show the new file to other apps until
            // the media index is refreshed; both callback arguments are null, so no result is
            // reported.
            MediaScannerConnection.scanFile(
                mContext,
                arrayOf(file.absolutePath),
                null,
                null
            )

            // The authority must match a provider declared in the manifest, and the file's folder
            // must be covered by that provider's paths; otherwise getUriForFile throws.
            val fileUri = FileProvider.getUriForFile(
                mContext,
                mContext.packageName + ".fileprovider",
                file
            )
            LogHelper.d(TAG, "fileUri = $fileUri")
            // 返回文件路径给上层
            return UriWrapper(fileUri, file)
        }
    }

    /**
     * Same flow as savePdfToDownloads, but it copies raw bytes from the stream and always labels
     * them application/pdf. The stream is closed on every path, and copyTo reads it from its
     * current position to the end.
     */
    fun saveStreamToDownloads(ips: FileInputStream, fileName: String): UriWrapper? {
        val mContext = KitCommManager.getContext()
        val path = Environment.getExternalStorageDirectory().absolutePath + "/"
        val relativePath = Environment.DIRECTORY_DOWNLOADS + "/扫描测量万能王"
        val filePath = path + relativePath
        val directory = File(filePath)
        if (!directory.exists()) directory.mkdirs()

        val file = File(filePath, fileName)

        // 使用 MediaStore for Android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = mContext.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }

            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            if (uri == null) ips.close()

            uri?.let {
                try {
                    resolver.openOutputStream(it)?.use { fos ->
                        ips.copyTo(out = fos)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                } finally {
                    ips.close()
                }
            }

            LogHelper.d(TAG, "uri = $uri")
            // 返回文件路径给上层
            return UriWrapper(uri, file)
        } else {
            // 旧版本 Android
            try {
                FileOutputStream(file).use { fos ->
                    ips.copyTo(out = fos)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                ips.close()
            }

            MediaScannerConnection.scanFile(
                mContext,
                arrayOf(file.absolutePath),
                null,
                null
            )

            val fileUri = FileProvider.getUriForFile(
                mContext,
                mContext.packageName + ".fileprovider",
                file
            )
            LogHelper.d(TAG, "fileUri = $fileUri")
            // 返回文件路径给上层
            return UriWrapper(fileUri, file)
        }
    }

    /**
     * Does nothing when either argument is null.
     */
    fun sharePdf(mActivity: FragmentActivity?, uri: Uri?) {
        if (mActivity == null || uri == null) return
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri) // 附加文件
        emailIntent.setDataAndType(uri, "application/pdf")
        // Both grant flags let the receiving app open the content URI without holding storage
        // permissions of its own.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // Checking for a handler first avoids ActivityNotFoundException when no app accepts PDFs;
        // a toast is shown instead.
        if (emailIntent.resolveActivity(
                mActivity.packageManager
            ) != null
        ) {
            mActivity.startActivity(emailIntent)
        } else {
            showResourceToast(com.cyvatro.scanner.R.string.common_no_apps_available)
        }
    }

    /**
     * Saves to the app document folder. Any exception while building or saving is logged and null
     * is returned.
     */
    fun convertTextToPdf(context: BaseActivity, fileName: String, strs: ArrayList<String>): File? {
        val screenWidth = ScreenUtil.getScreenWidth(context)
        val textList: MutableList<TextView> = ArrayList()
        for (str in strs) {
            val tempBinding =
                AiMeasureViewForPdfBinding.inflate(
                    LayoutInflater.from(context)
                )
            val textView = tempBinding.tvText
            val layoutParams =
                textView.layoutParams as ViewGroup.MarginLayoutParams
            // The text view gets the screen width minus its horizontal margins, so text wraps as
            // it would on screen: 1080 minus two 40-pixel margins gives 1000. Height is left for
            // createPdfDocument's measure step.
            textView.width = screenWidth - layoutParams.leftMargin - layoutParams.rightMargin
            textView.text = str
            textList.add(textView)
        }
        try {
            val document = createPdfDocument(textList)
            try {
                return savePdfToFile(document, fileName)
            } finally {
                // savePdfToFile does not close the document, so it is closed here once the file is
                // written or fails.
                document.close()
            }
        } catch (e: Exception) {
            ai.dordevik.anurasdk.output.util2.MiscUtils.logMessage("message ", e.message, TAG)
        }
        return null
    }

    /**
     * createPdfDocument runs on the caller's dispatcher, where the views are drawn; only the file
     * write moves to Dispatchers.IO. Exceptions are logged and null is returned.
     */
    suspend fun viewToPdfAsync(
        fileName: String,
        viewList: List<View>,
    ): UriWrapper? {
        try {
            val document = createPdfDocument(viewList) // 创建 PDF 文档
            var filename = fileName
            // This uses the same name normalization as savePdfToFile, so the MediaStore display
            // name always ends in .pdf.
            if (!filename.endsWith(".pdf")) {
                filename = filename.replace(".", "") + ".pdf"
            }

            // 在 IO 线程中执行文件保存操作
            return withContext(Dispatchers.IO) {
                savePdfToDownloads(document, filename) // 将 PDF 保存到文件
            }
        } catch (e: Exception) {
            ai.dordevik.anurasdk.output.util2.MiscUtils.logMessage("message ", e.message, TAG)
        }
        return null
    }

    /**
     * This builds the text views in the same way as convertTextToPdf, but the result is saved to
     * Downloads through viewToPdfAsync instead of the app folder.
     */
    suspend fun textToPdfAsync(mActivity: Context, stringList: ArrayList<String>, fileName: String): UriWrapper? {
        val screenWidth = ScreenUtil.getScreenWidth(mActivity)
        val textList: MutableList<TextView> = ArrayList()
        for (str in stringList) {
            val tempBinding =
                AiMeasureViewForPdfBinding.inflate(
                    LayoutInflater.from(mActivity)
                )
            val textView = tempBinding.tvText
            val layoutParams =
                textView.layoutParams as ViewGroup.MarginLayoutParams
            textView.width = screenWidth - layoutParams.leftMargin - layoutParams.rightMargin
            textView.text = str
            textList.add(textView)
        }
        return viewToPdfAsync(fileName, textList)
    }
}
