/*
 * Saves every stored image of every given document file as a picture on the IO dispatcher, then
 * shows a success toast. Any failure stops the loop and shows the compose-failure toast instead.
 * The share dialog's overlay is hidden in both cases.
 */
package com.cyvatro.scanner.presentation.ui.document

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.helper.img.saveImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun exportSinglePicture(shareDialog: DocumentShareDialog, fragmentView: BingronDocumentFragmentView,
                                        fileList: List<DocumentFileBean>) {
    try {
        withContext(Dispatchers.IO) {
            // pictureIndex counts across all files rather than per file, so adding it to the
            // current time spreads names apart within one run, e.g. 1000.jpg then 1001.jpg.
            var pictureIndex = 0
            for (fileBean in fileList) {
                val dataContentItemList = DbManager.getDataContentDao().getEntitiesByDataId(fileBean.entity.id)
                for (dataContentItem in dataContentItemList) {
                    LogHelper.log("BingronDocumentFragmentView", "entity.imgPath:" + dataContentItem.imgPath)
                    val file = File(dataContentItem.imgPath)
                    saveImage(fragmentView.fragment.requireActivity(), "${System.currentTimeMillis() + pictureIndex}.jpg", file, null)
                    pictureIndex++
                }
            }
        }
        showResourceToast(R.string.tip_picture_exported)
    }catch (e: Throwable){
        showResourceToast(R.string.tip_compose_fail)
    }
    shareDialog.hideOverlay()
}
