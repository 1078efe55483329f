/*
 * Exports each selected document as a PDF and shares the results. The public launcher starts a
 * coroutine in the fragment view's lifecycle scope. The export reads each document's image paths
 * from the database on the IO dispatcher, draws one image per A4-sized page, saves the file to
 * Downloads and collects its URI. When every document is done, the dialog is closed and the URIs
 * go to a share sheet. An exception that escapes the loop or the share step ends in an
 * export-failed toast.
 */
package com.cyvatro.scanner.presentation.ui.document

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.helper.PDFHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Starts the card PDF export in the fragment view's lifecycle scope (for the Java share action). */
fun launchExportCardPdf(dialog: DocumentShareDialog, view: BingronDocumentFragmentView, documents: List<DocumentFileBean>) {
    // Because the scope belongs to the view lifecycle, the export is cancelled if the fragment's
    // view is destroyed before it finishes.
    view.getFragment().viewLifecycleOwner.lifecycleScope.launch { exportCardPdf(dialog, view, documents) }
}

private suspend fun exportCardPdf(
    dialog: DocumentShareDialog,
    view: BingronDocumentFragmentView,
    documents: List<DocumentFileBean>
) {
    runCatching {
        withContext(Dispatchers.Main) {
            val uriList = ArrayList<Uri>()
            var exportedCount = 0

            // Documents are handled one after another, so a slow load or save for one document
            // delays the rest.
            documents.forEach { bean ->
                val id = bean.entity.id
                val imgList = withContext(Dispatchers.IO) {
                    DbManager.getDataContentDao().getContentsByDocumentId(id)
                }.map { it.imgPath }

                val pdfDocument = PdfDocument()
                val a4Width = 2480
                val a4Height = 3507
                // Every image is stretched to fill this full-page rectangle, so its aspect ratio
                // is not kept.
                val targetRect = Rect(0, 0, a4Width, a4Height)

                try {
                    for (i in imgList.indices) {
                        // Page numbers start at 1 and follow the order in which the image paths
                        // were returned for the document.
                        val setPageSize = PdfDocument.PageInfo.Builder(a4Width, a4Height, i + 1)
                        val pageInfo = setPageSize.create()
                        val page = pdfDocument.startPage(pageInfo)
                        val imgBitmap = run {
                            // Without a view model or a context, no image is loaded and the page
                            // stays blank.
                            view.homeViewModel ?: return@run null
                            val context = view.getFragment().context ?: return@run null
                            val imgPath = imgList[i]
                            // Any failure while loading an image leaves the page blank
                            withContext(Dispatchers.IO) { try {
                                // Content URIs are read through the content resolver; any other
                                // path is read as a plain file.
                                if (imgPath.startsWith("content://")) {
                                    val imgUri = Uri.parse(imgPath)
                                    context.contentResolver.openInputStream(imgUri)?.use {
                                        BitmapFactory.decodeStream(it, null, null)
                                    }
                                } else {
                                    BitmapFactory.decodeFile(imgPath, null)
                                }
                            } catch (_: Exception) {
                                null
                            } }
                        }

                        if (imgBitmap != null) {
                            page.canvas.drawBitmap(imgBitmap, null, targetRect, null)
                        }
                        pdfDocument.finishPage(page)
                    }
                } catch (_: Exception) {
                    // Stop adding pages; the pages written so far are still saved
                }

                val topic = bean.entity.topic.toString()
                // A topic without the .pdf suffix has all its dots removed before the suffix is
                // added. For example, "scan.v2" becomes "scanv2.pdf", while "report.pdf" is kept
                // as it is.
                val pdfFileName = if (!topic.endsWith(".pdf"))
                    topic.replace(".", "") + ".pdf"
                else topic
                val pdfUri =
                    withContext(Dispatchers.IO) { PDFHelper.savePdfToDownloads(pdfDocument, pdfFileName) }
                // A null result from the save leaves this document out of the shared list without
                // stopping the loop.
                pdfUri?.uri?.let { uriList.add(it) }
                exportedCount++
            }

            dialog.hideOverlay()
            dialog.dismiss()
            // No file is reported as a failed export; two or more go through ACTION_SEND_MULTIPLE.
            if (uriList.isEmpty()) {
                showResourceToast(R.string.create_pdf_error)
            } else if (uriList.size == 1) {
                PDFHelper.sharePdf(view.getFragment().activity, uriList.first())
            } else {
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    type = "application/*"
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
                    // The read grant lets the receiving app open the URIs of the saved files.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (intent.resolveActivity(view.getFragment().requireActivity().getPackageManager()) != null) {
                    view.getFragment().requireActivity().startActivity(
                        Intent.createChooser(intent, ResourceUtil.getString(R.string.common_share))
                    )
                } else {
                    showResourceToast(R.string.share_failed)
                }
            }
        }
    }.onFailure {
        showResourceToast(R.string.export_failed)
    }
    // These calls are repeated here so the dialog also closes when the block above failed and its
    // own close calls were skipped.
    dialog.hideOverlay()
    dialog.dismiss()
}
