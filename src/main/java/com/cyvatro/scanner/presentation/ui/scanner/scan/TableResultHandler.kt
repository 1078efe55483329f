/*
 * Handles one table scan result. It stores the result on the image's data entry, reserves a new
 * type 3 document file named after the topic, and saves the content off the main thread. It then
 * shows a toast for an empty or failed result and counts the image as done. The completion that
 * makes the shared counter equal total launches endScanTable in the view's lifecycle scope.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.ScanCountToastTask
import ai.dordevik.anurasdk.output.scanactions.TableResultToastTask
import ai.dordevik.anurasdk.output.util2.MiscUtils
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

internal class TableResultHandler(
    private val data: ScanTextTableManager.ImageScannerData,
    private val response: TableResultResponse?,
    private val view: ScanMultiImagesActivityView,
    private val ref: Ref.ObjectRef<AtomicInteger>,
    private val total: Int,
    private val imageMd5: String,
    private val index: Int,
    private val force: Boolean
) {
  suspend fun run() {
    data.scanResultTable = response
    view.apply {
      val baseName: String = topicName
      val dir = File(AppConfig.getDocumentDir(DocumentFileUtils.getTypeDirName(3)).orEmpty())
      if (!dir.exists()) {
        dir.mkdirs()
      }
      var file = File(dir, baseName + "_type3_0")
      var suffix = 0
      // pick the first file name that is not taken yet
      while (!file.createNewFile()) {
        suffix++
        file = File(dir, baseName + "_type3_" + suffix)
      }
      val filePath: String = file.absolutePath
      MiscUtils.logMessage("content fileName ", filePath, "ScanMultiImagesActivityView")
      withContext(Dispatchers.IO) {
        saveMultiImageContent(data, filePath, imageMd5)
      }
      // Success means a non-null response with error_code 0. Success with no tables only gets a
      // toast, while a null response or any other code gets a count toast with 0.
      if (response != null && response.error_code == 0) {
        if (response.tables_result.isNullOrEmpty()) {
          LogHelper.info(
            "ScanMultiImagesActivityView",
            "tables_result = null " + response.error_code + " error_msg " + response.error_msg
          )
          UiRunner.runOnUiThread(
            TableResultToastTask(
              response,
              index
            )
          )
        }
      } else {
        UiRunner.runOnUiThread(
          ScanCountToastTask(
            index,
            0
          )
        )
        val errorCode = response?.error_code
        val errorMsg = response?.error_msg
        LogHelper.info(
          "ScanMultiImagesActivityView",
          "recognizeTable error_code $errorCode error_msg $errorMsg"
        )
      }

      // Reached on success and failure alike, after the save has finished.
      if (ref.element.incrementAndGet() == total) {
        lifecycleOwner().lifecycleScope.launch {
          view.endScanTable(force)
        }
      }
    }

  }
}
