/*
 * Top-level starters that let Java share actions begin suspend-based document exports; from Java
 * they are static methods of DocumentExportLaunchersKt. Each takes the share dialog, the document
 * fragment view and the chosen files, starts one coroutine and returns at once, before the export
 * finishes.
 */
package com.cyvatro.scanner.presentation.ui.document

import androidx.lifecycle.lifecycleScope
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import kotlinx.coroutines.launch

/*
 * Starters of the document-list exports for the Java share actions (DocumentExportAction,
 * DocumentExportDispatchAction). Each export runs in the fragment view's lifecycle scope, so it is
 * cancelled when the view is destroyed.
 */

fun launchExportLongPicture(dialog: DocumentShareDialog, files: List<DocumentFileBean>, type: Int, view: BingronDocumentFragmentView) {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so these
    // starters must run only while the view exists; type is passed on to exportLongPicture
    // unchanged.
    view.getFragment().viewLifecycleOwner.lifecycleScope.launch { exportLongPicture(dialog, files, type, view) }
}

fun launchShareExcel(dialog: DocumentShareDialog, view: BingronDocumentFragmentView, files: List<DocumentFileBean>) {
    view.getFragment().viewLifecycleOwner.lifecycleScope.launch { ShareExcelTask(dialog, view, files).run() }
}

fun launchExportSinglePicture(dialog: DocumentShareDialog, view: BingronDocumentFragmentView, files: List<DocumentFileBean>) {
    view.getFragment().viewLifecycleOwner.lifecycleScope.launch { exportSinglePicture(dialog, view, files) }
}

fun launchExportWord(dialog: DocumentShareDialog, view: BingronDocumentFragmentView, files: List<DocumentFileBean>) {
    // toMutableList gives ExportWordTask a new list, so any change it makes leaves the caller's
    // files untouched.
    view.getFragment().viewLifecycleOwner.lifecycleScope.launch { ExportWordTask(view, dialog, files.toMutableList()).export() }
}

fun launchShareTextOrDocumentPdf(dialog: DocumentShareDialog, view: BingronDocumentFragmentView, files: List<DocumentFileBean>) {
    view.getFragment().viewLifecycleOwner.lifecycleScope.launch { ShareTextOrDocumentPdf(dialog, view, files).share() }
}
