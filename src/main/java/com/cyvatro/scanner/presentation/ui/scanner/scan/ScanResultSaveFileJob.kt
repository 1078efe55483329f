/*
 * Turns the scanned table into JSON, writes it to targetPath and records that path on the scanner
 * data. It then inserts a type 3 ResContentEntity that pairs the image MD5 with the path, and
 * returns the result of the insert.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.pay.utils.GsonUtil
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import java.io.File
import java.io.FileOutputStream

internal class ScanResultSaveFileJob(
    private val scannerData: ScanTextTableManager.ImageScannerData,
    private val targetPath: String,
    private val imageMd5: String,
) : SuspendTask {
    override suspend fun run(): Any? {
        // The !! throws if GsonUtil returns null, and because this is outside the try, that
        // exception is not caught.
        val tableStr = GsonUtil.toJson(scannerData.scanResultTable)!!
        try {
            val file = File(targetPath)
            val parentFile = file.parentFile
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            FileOutputStream(file).use { it.write(tableStr.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is set even when the write failed, because the catch only prints the stack trace.
        scannerData.tableTextFilePath = targetPath
        return DbManager.getDatabase().getResContentDao().insert(ResContentEntity().apply {
            this.setImgBase64Md5(imageMd5)
            this.setType(3)
            this.setContent(targetPath)
        })
    }
}
