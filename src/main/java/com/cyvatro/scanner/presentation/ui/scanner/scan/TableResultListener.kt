/*
 * Receives table-recognition results and turns them into a saved Excel file for the scan screen. A
 * result is checked on the IO dispatcher and, if it holds tables, written as one sheet per table.
 * The file is saved privately and to MediaStore, its table data is cached, and the scan is
 * recorded in the database. onExcelSaved is then posted after the remaining delay, and any thrown
 * exception ends in onRecognizeTableFailed on the UI thread.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.camera.ScanTableListener
import com.cyvatro.scanner.presentation.ui.camera.TableDataHolder
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import com.cyvatro.scanner.utils.helper.PoiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class TableResultListener(private val activity: ScanImageActivityView, private val name: String) : ScanTableListener {

    override fun onScanError(error: String) {
        UiRunner.runOnUiThread { activity.onRecognizeTableFailed() }
    }

    override fun onScanResult(response: TableResultResponse?, curTableData: TableDataHolder) {
        activity.lifecycleOwner.lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val topic = activity.topic
                    // Example: topic "Invoice" at time 123 gives "Invoice_V123.xlsx".
                    val fileName = topic + "_V" + System.currentTimeMillis() + ".xlsx"

                    // A null response returns silently, and no failure or empty callback reaches
                    // the activity.
                    if (response == null) {
                        return@withContext
                    }

                    // A non-zero error_code shows a toast, logs the code and message, and reports
                    // failure.
                    if (response.error_code != 0) {
                        showResourceToast(R.string.scan_failed_error)

                        LogHelper.log("ScanImageActivityView", "recognizeTable error_code " + response.error_code + " error_msg " + response.error_msg)
                        UiRunner.runOnUiThread { activity.onRecognizeTableFailed() }
                        return@withContext
                    }

                    val tablesResult = response.tables_result
                    // Null or empty tables go to onRecognizeTableEmpty with the response, and no
                    // free use is recorded.
                    if (tablesResult == null || tablesResult.isEmpty()) {
                        LogHelper.log("ScanImageActivityView", "tables_result = null " + response.error_code + " error_msg " + response.error_msg)
                        UiRunner.runOnUiThread { activity.onRecognizeTableEmpty(response) }
                        return@withContext
                    }
                    // This runs before the workbook is built, so the use counts even if a later
                    // step throws.
                    FreeUseManager.recordFreeUse()
                    LogHelper.log("ScanImageActivityView", "recognizeTable success " + tablesResult.size)

                    val workbook = XSSFWorkbook()
                    // One sheet per recognized table; sheet names must be unique within a workbook
                    tablesResult.forEachIndexed { index, result ->
                        val sheet = workbook.createSheet((index + 1).toString())
                        val style =  PoiHelper.createStyle(workbook)
                        PoiHelper.fillSheet(sheet, result.body, style)
                    }

                    val file = PoiHelper.saveWorkbook(workbook, fileName)
                    // The MediaStore result may be null, and then excelUri is stored as null and
                    // onExcelSaved receives null.
                    var uri = PoiHelper.saveToMediaStore(file.inputStream(), fileName, false)

                    curTableData.excelPrivatePath = file.absolutePath
                    curTableData.excelFileName = fileName
                    curTableData.excelUri = uri?.uri
                    activity.tableCache.put(curTableData.md5OfBase64, curTableData)

                    LogHelper.log("ScanImageActivityView", "recognizeTable() excelPrivatePath = ${uri?.file?.path} ")

                    activity.saveToDb(file.absolutePath, name, "", true)
                    activity.recordTime()

                    // postDelayed hands onExcelSaved to the root view's thread, so the callback
                    // leaves the IO dispatcher.
                    var remainingDelay: Long = activity.getRemainingDelay()
                    activity.mViewBinding.root.postDelayed({ activity.onExcelSaved(uri) }, remainingDelay)
                }
            }.onFailure {
                UiRunner.runOnUiThread { activity.onRecognizeTableFailed() }
            }
        }
    }

}
