/*
 * Turns a list of scanned documents into PDF URIs and shares them. For each document, share reads
 * its scan record and content rows through DbManager. Type 1 documents become a text PDF through
 * PDFHelper, while others are built into pages by PdfDocumentTask and written out by
 * PdfFileUriTask on the IO dispatcher. Each URI produced advances the dialog's progress on the UI
 * thread and is collected. After the loop the overlay is hidden and the URIs are shared singly or
 * as one multiple send. Any failure hides the overlay and shows an error toast, but coroutine
 * cancellation is rethrown.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.helper.PDFHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the dialog whose progress and overlay it drives, the fragment view that supplies the
 * context and activity, and the documents in share order.
 */
class ShareTextOrDocumentPdf(
    private val dialog: DocumentShareDialog,
    private val fragmentView: BingronDocumentFragmentView,
    private val documents: List<DocumentFileBean>
) {
    /**
     * Documents that yield no URI are skipped without a message, so the shared count can be lower
     * than documents.size.
     */
    suspend fun share() {
        try {
            val context = fragmentView.getFragment().context
            // Without a context no PDF can be made, so it shows the error toast and returns before
            // any database read.
            if (context == null) {
                showResourceToast(R.string.create_pdf_error)
                return
            }
            val documentPdfList = ArrayList<Uri>()
            var type = ""
            documents.forEachIndexed { index, document ->
                val scanData = DbManager.getScanDataDao().getById(document.entity.id)
                LogHelper.d(TAG, "content:" + scanData.content)
                LogHelper.d(TAG, document.entity.topic + " PDF 不存在，需要新建")
                val contents = DbManager.getDataContentDao().getByDataId(scanData.id)
                // For a type 1 document, the text of each content row goes into a PDF named after
                // the topic.
                val wrapLocalFilePdf = if (document.entity.type == 1) {
                    val contentStr: MutableList<String> = ArrayList()
                    contents.forEach {
                        contentStr.add(it.content)
                    }
                    PDFHelper.textToPdfAsync(context, ArrayList(contentStr), document.entity.topic + ".pdf")
                } else {
                    // Build the PDF pages first, then write them out as a file
                    val pdfFile = withContext(Dispatchers.IO) {
                        PdfDocumentTask(contents, fragmentView).run()
                    }
                    withContext(Dispatchers.IO) {
                        // If the page task returns null, no file URI is built and this document is
                        // skipped.
                        pdfFile?.let { PdfFileUriTask(it, document).run() }
                    }
                }
                wrapLocalFilePdf?.uri?.let { uri->
                    if (TextUtils.isEmpty(type)) {
                        // If getType returns null, toString gives the text "null", which is not
                        // empty, so the lookup is not repeated.
                        type = context.contentResolver.getType(uri).toString()
                    }
                    UiRunner.runOnUiThread {
                        // The index is the document's position, so for three documents where only
                        // the second fails, the dialog gets 0 and then 2.
                        dialog.updateProgress(index, documents)
                    }
                    logShareSuccess(document, uri)
                    documentPdfList.add(uri)
                }
            }
            LogHelper.d(
                TAG,
                "本次共 ${documentPdfList.size}  个成功"
            )
            dialog.hideOverlay()
            // Exactly one URI uses the single-file share. Two or more go through
            // ACTION_SEND_MULTIPLE.
            if (documentPdfList.isEmpty()) {
                // Reached when no document produced a URI.
                showResourceToast(R.string.create_pdf_error)
            } else if (documentPdfList.size == 1) {
                context.let {
                    PDFHelper.sharePdf(fragmentView.getFragment().activity, documentPdfList[0])
                }
            } else {
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    this.type = "application/pdf"
                    putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        ArrayList(documentPdfList)
                    )
                }
                // Lets the receiving app read the content URIs in EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // resolveActivity returns null when no installed app handles the send, so the user
                // gets a toast instead of an ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(fragmentView.getFragment().requireActivity().packageManager) != null) {
                    fragmentView.getFragment().requireActivity().startActivity(
                        Intent.createChooser(
                            intent,
                            ResourceUtil.getString(R.string.share)
                        )
                    )
                } else {
                    showResourceToast(R.string.no_available_applications)
                }
            }
        } catch (e: Throwable) {
            // Posted to the UI thread because the failure may come from any dispatcher.
            UiRunner.runOnUiThread {
                dialog.hideOverlay()
            }
            // Cancellation must propagate so the calling coroutine stops; only other errors become
            // a toast.
            if (e is CancellationException) throw e
            LogHelper.d(TAG, "create pdf error: $e")
            showResourceToast(R.string.create_pdf_error)
        }
    }
    /**
     * Writes only a debug log with the topic; the URI is not logged.
     */
    private fun logShareSuccess(document: DocumentFileBean, uri: Uri) {
        LogHelper.d(TAG, document.entity.topic + ".pdf 生成成功")
    }

    private companion object {
        const val TAG = "BingronDocumentFragmentView"
    }
}
