/*
 * Renders every path in imagePaths as one page of an in-memory PdfDocument, saves the document to
 * Downloads under the record's name and then opens sharing. Pages are built on the calling thread
 * and only the save moves to IO. After that, exportDone is set and stays set until the next
 * onResume clears it.
 */
package com.cyvatro.scanner.presentation.ui.scanner.showcase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.PDFHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShowCardsActivityView.exportPdf() {
    loadingDialog.show()
    val pdfDocument = PdfDocument()
    // Each page is 2480 by 3507 points, and every bitmap is stretched over the whole page whatever
    // its own aspect ratio.
    val bounds = Rect(0, 0, 2480, 3507)
    val filePaths = imagePaths
    try {
        filePaths.forEachIndexed { index, imagePath ->
            val pageInfo = PdfDocument.PageInfo.Builder(2480, 3507, index + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            // an image that cannot be read leaves its page blank
            val bitmap: Bitmap? = try {
                if (!imagePath.startsWith("content://")) {
                    BitmapFactory.decodeFile(imagePath)
                } else {
                    val imageUri = Uri.parse(imagePath)
                    getActivity().contentResolver.openInputStream(imageUri)?.use {
                        BitmapFactory.decodeStream(it)
                    }
                }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                page.canvas.drawBitmap(bitmap, null, bounds, null)
            }
            pdfDocument.finishPage(page)
        }
    } catch (e: Exception) {
        // stop adding pages; the pages finished so far are still saved
    }
    // A name that already ends in .pdf is kept as is. Otherwise every dot is removed before the
    // suffix is added, so "scan.v2" becomes "scanv2.pdf". Because the check is case sensitive,
    // "a.PDF" becomes "aPDF.pdf".
    val filenName = if (fileName.endsWith(".pdf")) {
        fileName
    } else {
        "${fileName.replace(".", "")}.pdf"
    }

    val result = withContext(Dispatchers.IO) {
        PDFHelper.savePdfToDownloads(pdfDocument, filenName)
    }
    // A null result or uri selects the failure toast, and sharePdf is still called with the same
    // uri.
    val uri = result?.uri
    if (uri != null) {
        showResourceToast(R.string.PdfExportSuccess)
    } else {
        showResourceToast(R.string.PdfExportFailed)
    }

    LogHelper.d(ShowCardsActivityView.TAG, "result uri $uri")
    PDFHelper.sharePdf(getActivity(), uri)
    exportDone = true

    loadingDialog.dismiss()
}
