/*
 * Saves an already built PdfDocument to Downloads through PDFHelper, named by appending ".pdf" to
 * the bean's entity topic, and returns the helper's UriWrapper, which may be null.
 */
package com.cyvatro.scanner.presentation.ui.document

import com.cyvatro.scanner.utils.helper.UriWrapper
import android.graphics.pdf.PdfDocument
import android.net.Uri
import ai.dordevik.anurasdk.output.util.OutputUtils
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.utils.helper.PDFHelper

class PdfFileUriTask(private val document : PdfDocument, private val bean: DocumentFileBean) {

    fun run(): UriWrapper? {
        return PDFHelper.savePdfToDownloads(document, OutputUtils.concat(bean.entity.topic, ".pdf"))
    }
}
