/*
 * Hands the PdfDocument and the name in nameRef to PDFHelper.savePdfToDownloads, and stores the
 * returned UriWrapper in wrapperRef.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.pdf.PdfDocument
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.UriWrapper
import kotlin.jvm.internal.Ref

internal class RecognizeDocumentPdfJob(private val document: PdfDocument, private val wrapperRef: Ref.ObjectRef<UriWrapper?>, private val nameRef: Ref.ObjectRef<String?>) : SuspendTask {
    override suspend fun run() {
        // A null name is passed as an empty string.
        wrapperRef.element = PDFHelper.savePdfToDownloads(document, nameRef.element.orEmpty())
    }
}
