/*
 * Copies a named file from a fixed subfolder of the public Downloads directory into the app's
 * private document directory and returns the new path. An empty string is returned when the source
 * is missing or the copy throws. The file name is read from fileNameRef when invoke runs, so the
 * caller can set it after construction.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.util.OutputUtils
import android.os.Environment
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 从downloads指定目录中获取文件，拷贝至私有目录，返回私有目录中的本地地址，失败时返回空字符串
 */
internal class PdfPrivatePathLambda(
    val fileNameRef: Ref.ObjectRef<String?>
): suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? {
        // A null name throws NullPointerException here, before any directory is created.
        val downFileName = fileNameRef.element!!
        // The private target directory is the app document directory for type 3, created below if
        // it does not yet exist.
        val privatePath = AppConfig.getDocumentDir(DocumentFileUtils.getTypeDirName(3))
        val dir = File(privatePath)

        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Builds the external storage root, then "/", then the Downloads directory name followed
        // by the fixed subfolder string.
        val downloadPath = OutputUtils.concat(OutputUtils.concat(Environment.getExternalStorageDirectory().absolutePath,
            "/"), OutputUtils.concat(Environment.DIRECTORY_DOWNLOADS, "/\u626b\u63cf\u6d4b\u91cf\u4e07\u80fd\u738b"))
        val downDir = File(downloadPath, downFileName)
        var privateDir = File(dir, downFileName)
        val fromFile = downDir.path
        val toDir = privateDir.path

        val file = File(fromFile)
        // When the source file is absent, no copy is attempted and control falls to the failure
        // log and empty result.
        if (file.exists()) {
            File(toDir).apply {
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
            }
            var inbuff: FileInputStream? = null
            var outbuff: FileOutputStream? = null
            try {
                inbuff = FileInputStream(file)
                outbuff = FileOutputStream(File(toDir))
                val byteStreamArray = ByteArray(4096)
                var byteLength: Int
                // Copies in chunks of up to 4096 bytes until read returns -1; a 10000-byte file is
                // read as 4096, 4096 and 1808 bytes.
                while (-1 != inbuff.read(byteStreamArray).also { byteLength = it }) {
                    outbuff.write(byteStreamArray, 0, byteLength)
                }

                LogHelper.log("PDFHelper", "saveFileToPrivate \u6210\u529f")
                // The path is returned from inside try, and the finally block still closes both
                // streams before the caller receives it.
                return privateDir.path
            } catch (e: Exception) {
            } finally {
                try {
                    inbuff?.close()
                    outbuff?.close()
                } catch (_: IOException) {
                }
            }
        }
        LogHelper.log("PDFHelper", "saveFileToPrivate \u5931\u8d25")
        // Callers tell failure from success by this empty string.
        return ""
    }
}
