/*
 * Shares the Excel files of several scan documents. For each document it reloads the scan record,
 * re-exports the spreadsheet on the IO dispatcher and collects the resulting URIs. The dialog
 * closes after exporting. One URI is shared through PoiHelper, none gives a failure toast, and
 * several go to a chooser as one multi-file send. Any failure other than cancellation closes the
 * dialog and shows the same toast.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.content.Intent
import android.net.Uri
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.helper.PoiHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "BingronDocumentFragmentView"

class ShareExcelTask(private val initialDialog: DocumentShareDialog,
                     private val fragmentView: BingronDocumentFragmentView,
                     private val documents: List<DocumentFileBean>) {

    suspend fun run(){
        try {
            val context = fragmentView.getFragment().context
            // Without a context the share cannot be started, so it fails before any export work.
            if (context == null) {
                showResourceToast(R.string.share_failed)
                return
            }
            val uriArr = ArrayList<Uri>()
            for (doc in documents) {
                // The record is read by id, so the export uses the stored excelPath rather than
                // data carried in the bean.
                val scanData = DbManager.getScanDataDao().getById(doc.entity.id)
                LogHelper.i(TAG, "ScanDataEntity content => ${scanData.content}")
                // File copying runs on Dispatchers.IO. Documents are handled one at a time, so the
                // URIs keep document order.
                val uriWrapper = withContext(Dispatchers.IO) {
                    ExcelEntityExport(scanData).run()
                }
                // A document whose export or URI is null is skipped silently, and only the count
                // logged below shows it.
                if (uriWrapper != null) {
                    val uri = uriWrapper.uri
                    if (uri != null) {
                        LogHelper.i(TAG, "分享的名字: ${uriWrapper.file?.name}")
                        uriArr.add(uri)
                    }
                }
            }
            initialDialog.hideOverlay()
            initialDialog.dismiss()
            LogHelper.i(TAG, "分享的 Excel 数量为 = ${uriArr.size}")
            // One file goes through PoiHelper; zero files are reported as a failed share.
            if (uriArr.size == 1) {
                PoiHelper.shareExcel(fragmentView.getFragment().activity,  uriArr.first(), false)
                return
            }
            if (uriArr.isEmpty()) {
                showResourceToast(R.string.share_failed)
                return
            }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "application/xlsx"
            intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                ArrayList(uriArr)
            )
            // Lets the receiving app read the content URIs passed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (intent.resolveActivity(fragmentView.getFragment().requireActivity().packageManager) != null) {
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        ResourceUtil.getString(R.string.not_installed)
                    )
                )
            } else {
                showResourceToast(R.string.sharing_multiple_not_supported)
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a share failure.
            if (exception is CancellationException) throw exception
            LogHelper.i(TAG, "分享异常: ${exception.message}")
            initialDialog.hideOverlay()
            initialDialog.dismiss()
            showResourceToast(R.string.share_failed)
        }
    }
}
