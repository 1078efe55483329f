/*
 * Exports each image of the current scan as its own JPEG. It follows the same
 * store-then-read-by-scan-id steps as the long-image save but does no composing. Every exit path
 * closes the dialog and posts MultiImagesUiTask with argument 1.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.MultiImagesUiTask
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveImage
import java.io.File

/**
 * 保存多张图片
 */
internal suspend fun ScanMultiImagesActivityView.savePics() {
    loadingDialog.show()
    var result = true
    // Store the current scan first, depending on the scan mode
    if (scanMode == 3) {
        scanTable(false)
        result = true
    } else if (!isDocumentList && scanMode == 2 && scanMode == 2) {
        saveCropPointsAndGetTargetImage()
        result = runCatching {
            val imagePath = ScanTextTableManager.resultList[0].targetPhotoPath
            saveToDbFromCamera("", imagePath, scanMode == 3)
        }.isSuccess
    }
    // 获取当前时间，并格式化为字符串
    val formattedDateTime = TimeUtils.getDefaultDate(System.currentTimeMillis())
    val id = currentEntity?.id ?: return run {
        loadingDialog.dismiss()
        showResourceToast(R.string.save_failed)
        UiRunner.runOnUiThread(MultiImagesUiTask(this@savePics, 1))
    }
    val data = DbManager.dataContentDao.getByScanId(id)
    LogHelper.log("ScanMultiImagesActivityView", "it.id $id")
    data.forEachIndexed { index, dataEntity ->
        val currentUniqueName = "pic_${formattedDateTime}_${index}.jpg"
        LogHelper.log("ScanMultiImagesActivityView", "entity.imgPath ${dataEntity.imgPath}")
        // 保存图片
        val imagePath = File(dataEntity.imgPath)
        saveImage(
            activity, currentUniqueName, imagePath, "扫描测量万能王"
        )
    }
    loadingDialog.dismiss()
    // result comes only from the storing step above; a true result also records one free use
    // through FreeUseManager.
    if (result) {
        FreeUseManager.recordFreeUse()
        showResourceToast(R.string.save_success)
    } else {
        showResourceToast(R.string.save_failed)
    }
    UiRunner.runOnUiThread(MultiImagesUiTask(this@savePics, 1))
}
