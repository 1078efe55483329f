/*
 * Builds one tall image per document file from the image paths of its stored content items, then
 * passes each image to a per-page export overload on the IO dispatcher. A failure on any page
 * shows a compose-failure toast and skips the remaining pages. The share dialog's overlay is
 * hidden afterwards either way.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.graphics.Bitmap
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.helper.img.ComposeConfig
import com.cyvatro.scanner.utils.helper.img.LargeBitmapUtils
import com.cyvatro.scanner.utils.helper.img.LargeDrawBitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportLongPicture(shareDialog: DocumentShareDialog, fileList: List<DocumentFileBean>,
                                     type: Int, fragmentView: BingronDocumentFragmentView) {
    try {
        // pageIndex is the file's position in fileList and is passed to the per-page export, so
        // the first file is exported as page 0.
        for ((pageIndex, fileBean) in fileList.withIndex()) {
            val dataContentItemList = DbManager.getDataContentDao().getEntitiesByDataId(fileBean.entity.id)

            // Page types 4 and 5 are composed by the drawing composer at the larger width
            val bitmap = if (4 == type || 5 == type) {
                LargeDrawBitmapUtils.compose(fragmentView.fragment.requireActivity(), ArrayList<String?>(dataContentItemList.map { it.imgPath }),
                    ComposeConfig(targetWidth = 2480, bitmapConfig = Bitmap.Config.ARGB_8888))
            }else{
                LargeBitmapUtils.compose(fragmentView.fragment.requireActivity(),
                    ArrayList(dataContentItemList.map { it.imgPath }),
                    ComposeConfig(targetWidth = 1080, bitmapConfig = Bitmap.Config.ARGB_8888))
            }
            // A null result from either composer skips that file without a toast and moves on to
            // the next file.
            if (bitmap != null) {
                withContext(Dispatchers.IO) {
                    exportLongPicture(pageIndex, bitmap, fragmentView)
                }
            }
        }
    }catch (e: Throwable){
        showResourceToast(R.string.tip_compose_fail)
    }
    shareDialog.hideOverlay()
}

