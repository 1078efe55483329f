/*
 * Bundles a table recognition result, keyed by md5OfBase64, with the path, file name and Uri of
 * its exported spreadsheet.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.net.Uri
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse

data class TableDataHolder(
    var md5OfBase64: String,
    var tableData: TableResultResponse?,
    var excelPrivatePath: String,
    var excelFileName: String,
    var excelUri: Uri?
)
