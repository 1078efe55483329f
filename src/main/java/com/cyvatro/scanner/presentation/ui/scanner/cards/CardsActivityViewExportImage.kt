/*
 * Saves the cards to the database and then copies each saved image file to the gallery. Each copy
 * is named card_<timestamp>_<index>.jpg. Any exception in that chain shows the failure toast; on
 * success a free use is recorded.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveImage
import java.io.File

/**
 * 保存图片
 */
internal suspend fun CardsActivityView.exportImage() {
    loadingDialog.show()
    // runCatching turns any exception from insertDb or saveImage into false, so one failing file
    // fails the whole export while files already written stay saved.
    val success = runCatching {
        insertDb()
        // 时间戳生成
        val now = TimeUtils.getDefaultDate(System.currentTimeMillis())
        // The index keeps names unique within one export because all entries share one timestamp.
        savedContents.mapIndexed { index, entity ->
            val fileName = "card_${now}_${index}.jpg"
            val imageFile = File(entity.imgPath)
            activity.saveImage(fileName, imageFile, "\u626b\u63cf\u6d4b\u91cf\u4e07\u80fd\u738b")
        }
        true
    }.getOrElse {
        false
    }

    loadingDialog.dismiss()
    if (success) {
        FreeUseManager.recordFreeUse()
        showResourceToast(R.string.save_images_success)
    } else {
        showResourceToast(R.string.save_images_failed)
    }
}
