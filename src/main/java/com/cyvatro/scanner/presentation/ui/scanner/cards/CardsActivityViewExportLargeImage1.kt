/*
 * Saves the cards to the database, stitches every saved card's image path into one tall image 2480
 * pixels wide, and writes the image on the IO dispatcher. Any failure, including a null
 * composition, closes the loading dialog and shows an export-failed toast.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.Bitmap
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.img.ComposeConfig
import com.cyvatro.scanner.utils.helper.img.LargeDrawBitmapUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 长图导出
 * 1. 保存所有卡片到数据库
 * 2. 使用 LargeDrawBitmapUtils 合成长图（2480px 宽）
 */
internal suspend fun CardsActivityView.exportLargeImage() {
    // 失败时关闭加载框并提示
    runCatching {
        loadingDialog.show()
        insertDb()
        val largeImage = LargeDrawBitmapUtils.compose(
            activity, ArrayList<String?>(savedContents.map { it.imgPath }), ComposeConfig(targetWidth = 2480, bitmapConfig = Bitmap.Config.ARGB_8888)
        )
        // A null result from compose is treated as a failure.
        if (largeImage == null) error("compose returned null")
        largeImage.let {
            withContext(Dispatchers.IO) {
                saveLargeImage(it)
            }
        }
    }.onFailure {
        // Cancellation is rethrown so the caller's scope stops normally instead of showing an
        // error toast.
        if (it is CancellationException) throw it
        loadingDialog.dismiss()
        showResourceToast(R.string.export_failed)
    }
}
