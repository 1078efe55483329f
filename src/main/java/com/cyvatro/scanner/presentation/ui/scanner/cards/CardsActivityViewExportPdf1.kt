/*
 * Draws each crop as a card onto its own PDF page, then saves the document to Downloads off the
 * main thread. It shows a success or failure toast, passes the resulting uri to the share helper,
 * records a free use and closes the loading dialog. An exception only ends the page loop, so pages
 * drawn before it are still saved.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.pdf.PdfDocument
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.PDFHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
     * PDF 导出
     */
    internal suspend fun CardsActivityView.exportPdf() {
        loadingDialog.show()
        insertDb()
        // 使用 A4 尺寸
        val pdfDocument = PdfDocument()
        val pageWidth = 2480
        val pageHeight = 3507
        try {
            val size = ScanDataManager.drawnCrops.size
            for (i in 0 until size) {
                val scanData = ScanDataManager.drawnCrops[i]
                // 生成卡片视图
                val cardView = drawCard(scanData)
                // 创建 PageInfo
                val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i + 1).create()
                val page = pdfDocument.startPage(pageInfo)
                try {
                    val canvas = page.canvas
                    cardView.draw(canvas)
                } finally {
                    // Finishing in finally closes the page even when drawing throws, because
                    // PdfDocument needs each started page finished before another page starts or
                    // the document is written.
                    pdfDocument.finishPage(page)
                }
            }
        } catch (e: Exception) {
            // 绘制失败时仍保存已生成的页面
        }
        val fn = fileName
        // Example: "scan.v2" becomes "scanv2.pdf", while "doc.pdf" stays as it is.
        val nm = if (fn.endsWith(".pdf")) fn else "${fn.replace(".", "")}.pdf"

        val result = withContext(Dispatchers.IO) {
            PDFHelper.savePdfToDownloads(pdfDocument, nm)
        }
        val uri = result?.uri

        if (uri != null) {
            showResourceToast(R.string.capture_pdf_save_success)
        } else {
            showResourceToast(R.string.capture_pdf_save_failed)
        }

        LogHelper.d(
            "CardCropActivityView",
            "result uri $uri"
        )

        PDFHelper.sharePdf(activity, uri)

        FreeUseManager.recordFreeUse()
        isStopped = true
        loadingDialog.dismiss()
    }
