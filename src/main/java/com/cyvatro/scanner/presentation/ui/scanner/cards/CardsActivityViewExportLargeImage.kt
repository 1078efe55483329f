/*
 * Writes a bitmap to storage as certificate_<timestamp>.jpg and logs the outcome. It then posts a
 * CardsActionTask to the UI thread: 0 when saveImageBitmap returned a path, 1 when it returned
 * null.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveImageBitmap
import com.cyvatro.kitcommon.log.LogHelper

/**
 * 保存大图
 */
internal suspend fun CardsActivityView.saveLargeImage(bitmap: android.graphics.Bitmap) {

    val fileName = ai.dordevik.anurasdk.output.util2.MiscUtils.concat3("certificate_", TimeUtils.getDefaultDate(System.currentTimeMillis()), ".jpg")
    val path = saveImageBitmap(bitmap, mViewBinding.cardsLayout.context, fileName)
    // A null path is the only failure signal checked here.
    if (path != null) {
        LogHelper.log("CardCropActivityView", "save $fileName success")
        UiRunner.runOnUiThread(CardsActionTask(this, 0))
    } else {
        LogHelper.log("CardCropActivityView", "save $fileName failed")
        UiRunner.runOnUiThread(CardsActionTask(this, 1))
    }
}
