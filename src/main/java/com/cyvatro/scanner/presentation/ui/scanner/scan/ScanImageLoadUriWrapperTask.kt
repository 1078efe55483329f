/*
 * Copies a file into Downloads under the name held in fileNameRef. It stores the returned
 * UriWrapper in result, so any holder of that Ref sees the outcome.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.UriWrapper

import java.io.File
import java.io.FileInputStream

import kotlin.jvm.internal.Ref

internal class ScanImageLoadUriWrapperTask(
    private val result: Ref.ObjectRef<UriWrapper?>,
    private val file: File,
    private val fileNameRef: Ref.ObjectRef<String>
) {
    suspend fun run() {
        // FileInputStream throws if the file cannot be opened, leaving result unchanged.
        val value = PDFHelper.saveStreamToDownloads(FileInputStream(file), fileNameRef.element)
        result.element = value
    }
}
