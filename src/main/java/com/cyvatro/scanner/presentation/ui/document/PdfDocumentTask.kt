/*
 * Collects each content entity's image path in list order and passes them to ScanDataManager's
 * createPdfDocument, called on the view's fragment's activity, returning the resulting PdfDocument
 * or null.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.graphics.pdf.PdfDocument
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager

class PdfDocumentTask(private val list: List<DataContentEntity>,private val view : BingronDocumentFragmentView) {

    suspend fun run() : PdfDocument? {
        //生成PDF
        val list1: MutableList<String> = ArrayList(list.size)
        for (entity in list) {
            list1.add(entity.imgPath)
        }
        // with(ScanDataManager) brings the createPdfDocument extension into scope for the Activity
        // receiver, and requireActivity throws if the fragment is detached.
        return with(ScanDataManager) {
            view.getFragment().requireActivity().createPdfDocument(ArrayList(list1))
        }
    }
}
