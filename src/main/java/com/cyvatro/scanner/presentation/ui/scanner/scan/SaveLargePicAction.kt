/*
 * Merges every image stored for the current scan into one tall bitmap and saves it. It first
 * stores the pending scan according to scanMode. It then loads the scan's rows by the current
 * entity's id and composes them at 1080 px width. The write runs on the IO dispatcher. Each exit
 * path closes the loading dialog and posts MultiImagesUiTask with argument 0 to the UI thread.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import kotlin.jvm.internal.Ref
import ai.dordevik.anurasdk.output.scanactions.MultiImagesUiTask
import android.graphics.Bitmap
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.utils.helper.img.ComposeConfig
import com.cyvatro.scanner.utils.helper.img.LargeBitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 长图
 */
internal suspend fun ScanMultiImagesActivityView.saveLargePic() {
    loadingDialog.show()
    var result = true
    // Store the current scan first, depending on the scan mode
    if (scanMode == 3) {
        scanTable(false)
        result = true
    } else if (!isDocumentList && scanMode == 2 && scanMode == 2) {
        saveCropPointsAndGetTargetImage()
        // Any exception from reading the first result or from the database save is caught and only
        // sets result to false, so composing still goes ahead.
        result = runCatching {
            val imagePath = ScanTextTableManager.resultList[0].targetPhotoPath
            saveToDbFromCamera("", imagePath, scanMode == 3)
        }.isSuccess
    }
    // Without a current entity there are no rows to merge, so the dialog is closed and failure is
    // reported before returning.
    val id = currentEntity?.id ?: return run {
        loadingDialog.dismiss()
        showResourceToast(R.string.save_failed)
        UiRunner.runOnUiThread(MultiImagesUiTask(this@saveLargePic, 0))
    }
    val data = DbManager.dataContentDao.getByScanId(id)
    LogHelper.log("ScanMultiImagesActivityView", "it.id $id")
    // 获取图片资源路径
    val imgResPath = data.map {
        LogHelper.log("ScanMultiImagesActivityView", "entity.imgPath ${it.imgPath}")
        it.imgPath
    }
    val config = ComposeConfig(
        targetWidth = 1080, bitmapConfig = Bitmap.Config.ARGB_8888
    )
    // 调用封装的方法合成大图
    val mergedBitmap = LargeBitmapUtils.compose(
        activity, ArrayList(imgResPath), config
    ) ?: return run {
        loadingDialog.dismiss()
        showResourceToast(R.string.save_failed)
        UiRunner.runOnUiThread(MultiImagesUiTask(this@saveLargePic, 0))
    }
    // The BooleanRef lets the save on the IO dispatcher report whether the file was written; it
    // starts false, so a save that never sets it counts as a failure.
    val written = Ref.BooleanRef()
    withContext(Dispatchers.IO) {
        saveLargePic(mergedBitmap, written)
    }
    loadingDialog.dismiss()
    // Success needs both the earlier storing step and the image write.
    if (result && written.element) {
        FreeUseManager.recordFreeUse()
        showResourceToast(R.string.save_success)
    } else {
        showResourceToast(R.string.save_failed)
    }
    UiRunner.runOnUiThread(MultiImagesUiTask(this@saveLargePic, 0))
}
