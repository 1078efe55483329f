/*
 * Receives the outcome of one remote table scan and carries the shared counter, the total, the
 * image hash and the list index on to the code that finishes the image. Errors are counted here
 * directly. Results are handed to TableResultHandler, which does its own counting after saving, so
 * each image is counted once on either path.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.MultiImagesUiTask
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.presentation.ui.camera.ScanTableListener
import com.cyvatro.scanner.presentation.ui.camera.TableDataHolder
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class RecognizeTableListener(
    private val view: ScanMultiImagesActivityView,
    private val data: ScanTextTableManager.ImageScannerData,
    private val ref: Ref.ObjectRef<AtomicInteger>,
    private val total: Int,
    private val imageMd5: String,
    private val index: Int,
    private val force: Boolean
) : ScanTableListener {

  override fun onScanError(error: String) {
    view.apply {
      // Counted before the message is posted so that a failed image still lets the batch reach
      // total and end.
      val done = ref.element.incrementAndGet()
      UiRunner.runOnUiThread(
        MultiImagesUiTask(
          error,
          9
        )
      )
      if (done == total) {
        lifecycleOwner().lifecycleScope.launch {
          view.endScanTable(force)
        }
      }
    }
  }

  override fun onScanResult(tableResultResponse: TableResultResponse?, curTableData: TableDataHolder) {
    view.apply {
      // The handler suspends while saving, so it runs in the view's lifecycle scope.
      lifecycleOwner().lifecycleScope.launch {
        TableResultHandler(
          data = data,
          response = tableResultResponse,
          view = view,
          ref = ref,
          total = total,
          imageMd5 = imageMd5,
          index = index,
          force = force
        ).run()
      }
    }

  }
}
