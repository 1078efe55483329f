/*
 * Suspend function object that copies the PDF at entity.pdfPath into downloads through PDFHelper,
 * using pathRef's string as the target, and returns PDFHelper's result unchanged.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.helper.PDFHelper
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 导出pdf使用的真实协程
 */
internal class CopyPdfLambda(
    val entity: ScanDataEntity,
    val pathRef: Ref.ObjectRef<String>
): suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? {
        // The target name comes from pathRef.element at call time, not at construction, and a
        // missing pdfPath file throws from FileInputStream before PDFHelper is reached.
        return PDFHelper.saveStreamToDownloads(
            FileInputStream(File(entity.pdfPath)),
            pathRef.element)
    }

}
