/*
 * Stores a text recognition result for one image as a type 1 database row keyed by the image MD5,
 * then sets the text on the image's data entry. Type 1 keeps these rows apart from the type 3
 * table rows. When the shared counter reaches total, it posts a MultiImagesUiTask to the UI
 * thread.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.MultiImagesUiTask
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.dao.ResContentDao
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class TextScannerResultSaver(
    private val data: ScanTextTableManager.ImageScannerData,
    private val text: String,
    private val view: ScanMultiImagesActivityView,
    private val index: Int,
    private val ref: Ref.ObjectRef<AtomicInteger>,
    private val total: Int,
    private val md5: String
) {

  suspend fun run() {
    val resContentDao: ResContentDao = DbManager.getInstance().resContentDao()
    val resContentEntity = ResContentEntity()
    resContentEntity.imgBase64Md5 = md5
    resContentEntity.type = 1
    resContentEntity.content = text
    resContentDao.insert(resContentEntity)
    data.scanResultText = text
    LogHelper.info(
      "ScanMultiImagesActivityView",
      "recognizeText TYPE_TEXT_SCANNER " + index + data.targetPhotoPath + " " + ScanTextTableManager.resultList[index].targetPhotoPath + " " + text
    )
    if (ref.element.incrementAndGet() == total) {
      UiRunner.runOnUiThread(
        MultiImagesUiTask(
          view,
          4
        )
      )
    }
  }
}
