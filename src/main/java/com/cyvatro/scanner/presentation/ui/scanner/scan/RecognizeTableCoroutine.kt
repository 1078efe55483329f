/*
 * Walks every entry of the shared ScanTextTableManager result list and gets a table result for
 * each image. The result comes either from an earlier one stored in the database or from a fresh
 * remote table scan. Each image is Base64 encoded and hashed with MD5, and that hash is the key
 * for both the lookup and the later save. Every image ends by incrementing the shared counter, and
 * the completion that brings it to total calls endScanTable, so cached and remote results may
 * finish in any order.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.Md5Utils
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.dao.ResContentDao
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class RecognizeTableCoroutine(
    private val view: ScanMultiImagesActivityView,
    private val ref: Ref.ObjectRef<AtomicInteger>,
    private val total: Int,
    private val force: Boolean
) {
  /**
   * Runs through the list in order; remote scans are only started here and complete later through
   * RecognizeTableListener.
   */
  suspend fun run() {
    val resultList = ScanTextTableManager.resultList
    resultList.forEachIndexed { index, data ->
      val path = data.targetPhotoPath ?: ""
      val options = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.RGB_565
      }
      val imageBase64 = Base64Util.encode(
        BitmapFactory.decodeFile(path)
      )
      // Hashing the encoded image rather than the path ties the stored result to the image
      // content.
      val md5 = Md5Utils.md5(imageBase64)
      data.md5 = md5

      val dao: ResContentDao = DbManager.getInstance().resContentDao()
      // look up an earlier table result stored for the same image
      val entity: ResContentEntity? = dao.query(data.md5, 3)

      if (entity != null) {
        val documentPath = entity.content
        val content = DocumentFileUtils.readFileAsString(documentPath)
        // On a hit, the entity's content holds a file path, whose JSON text is read back and
        // parsed into TableResultResponse.
        data.scanResultTable =
          Gson().fromJson<TableResultResponse>(
            content,
            TypeToken.get(TableResultResponse::class.java).type
          )

        LogHelper.info(
          "ScanMultiImagesActivityView",
          "recognizeTable containsKey(" + data.md5 + ") " + content
        )
        // A cache hit counts as done at once. With total 3 and two hits, the counter stands at 2
        // and the remaining scan's completion makes it 3.
        if (ref.element.incrementAndGet() == total) {
          view.endScanTable(force)
        }
      } else {
        ScannerPreviewPageManager
          .scanTable(
            RecognizeTableListener(
              view = view,
              data = data,
              ref = ref,
              total = total,
              imageMd5 = md5,
              index = index,
              force = force
            ), imageBase64
          )
      }
    }
  }
}
