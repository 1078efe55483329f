/*
 * Suspend function object that copies the Excel file at entity.excelPath into downloads through
 * PoiHelper, naming the copy with the string held in pathRef, and returns PoiHelper's result
 * unchanged.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.helper.PoiHelper
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 导出 Excel 使用的真实协程
 */
internal class CopyExcelLambda(
    val entity: ScanDataEntity,
    val pathRef: Ref.ObjectRef<String>
): suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? {
        // pathRef.element is read only when invoke runs, so a caller may fill the reference after
        // constructing this object; the input stream is opened here and handed to PoiHelper.
        return PoiHelper.saveExcelStreamToDownloads(
            FileInputStream(File(entity.excelPath)),
            pathRef.element, false)
    }

}
