/*
 * Resolves app-private working directories and returns their paths with a trailing separator, or
 * "-1" when the directory cannot be obtained.
 */
package com.cyvatro.scanner.config

import com.cyvatro.kitcommon.manager.KitCommManager
import java.io.File

object AppConfig {
    @JvmStatic
    fun getCameraTempDir(): String? {
        // 使用内部应用缓存区域：data/data/<包名>/cache/camera_temp/
        val tempPath: String = KitCommManager.getContext().getCacheDir().getAbsolutePath()
        val tempDir = tempPath + File.separator + "camera_temp"

        if (tempDir == null || tempDir.trim().isEmpty()) {
            return "-1"
        }
        val tempFile = File(tempDir)

        // An existing directory is reused; a plain file at that path is deleted so mkdirs can
        // create the directory, and a failed mkdirs yields "-1".
        if (tempFile.exists()) {
            if (tempFile.isDirectory) {
                return tempDir + File.separator
            }
            tempFile.delete()
        }

        return if (tempFile.mkdirs()) {
            tempDir + File.separator
        } else {
            "-1"
        }
    }

    @JvmStatic
    fun getDocumentDir(dirName: String): String? {
        // 使用应用外部私有存储：/Android/data/<包名>/files/扫描测量万能王_document目录
        val docDir: File? = KitCommManager.getContext().getExternalFilesDir("扫描测量万能王_document")

        if (docDir == null) {
            return "-1"
        }

        // Only the base folder is obtained here; the dirName subfolder is appended to the path but
        // not created.
        return docDir.getAbsolutePath() + File.separator + dirName + File.separator
    }
}
