/*
 * Copies the Excel file at a scan record's excelPath through PoiHelper.saveExcel under a fresh
 * name, returning the helper's UriWrapper or null.
 */
package com.cyvatro.scanner.presentation.ui.document

import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.UriWrapper
import java.io.File
import java.io.FileInputStream

class ExcelEntityExport(private val entity : ScanDataEntity) {

    fun run(): UriWrapper? {
        // For example, topic "Invoice" at time 1700000000000 gives Invoice_V1700000000000.xlsx, so
        // names differ once the clock has moved.
        val fileName = "${entity.topic}_V${System.currentTimeMillis()}.xlsx"
        return PoiHelper.saveExcel(
            FileInputStream(File(entity.excelPath)),
            fileName,
            false
        )
    }

}
