/*
 * Starts text recognition from the scan screen: it shows a toast and the scan animation, stores
 * the crop points, then runs recognizeTextScanner on the IO dispatcher.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import kotlin.jvm.internal.Ref
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在扫描页面,点击扫描文本
 */
suspend fun ScanMultiImagesActivityView.scanTextScanner(){
    showResourceToast(R.string.identify_image_ing)
    startScanAnimation()

    saveCropPointsAndGetTargetImage()

    val successCount = AtomicInteger(0)
    val list = ScanTextTableManager.resultList
    // The result count is taken before recognition and passed along with a success counter that
    // starts at zero and is held in a Ref.
    val oldSize = list.size

    withContext(Dispatchers.IO) {
        recognizeTextScanner(Ref.ObjectRef<Any>().apply { element = successCount }, oldSize)
    }
}
