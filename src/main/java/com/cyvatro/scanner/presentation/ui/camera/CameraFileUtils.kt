/*
 * Camera temp-file helpers. One deletes a file or a whole directory tree, children first. The
 * other builds a PNG file path under AppConfig's camera temp directory and creates the optional
 * subdirectory on the way.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import com.cyvatro.scanner.config.AppConfig

import java.io.File

object CameraFileUtils {

    /**
     * 删除文件或目录（目录会递归删除其内容）
     *
     * @param file 要删除的文件或目录
     * @return 删除成功或文件不存在返回true，否则返回false
     */
    fun deleteRecursively(file: File): Boolean {
        // Holds the result for the regular-file branch and the missing-file branch; the directory
        // branch returns directly.
        var flag: Boolean
        if (file.exists()) {
            flag = if (file.isFile) {
                file.delete()

            } else {
                if (file.isDirectory) {

                    // Children go first because File.delete fails on a non-empty directory. The
                    // first child that fails stops the loop and leaves the directory in place.
                    var isDeleted = true
                    // listFiles gives null on an I/O error; the loop is then skipped and deleting
                    // the directory itself is still attempted.
                    val files = file.listFiles()
                    if (files != null) {
                        for (child in files) {
                            if (!deleteRecursively(child)) {
                                isDeleted = false
                                break
                            }
                        }
                    }
                    return if (isDeleted) file.delete() else false
                } else {
                    // The path exists but is neither a regular file nor a directory, so it is
                    // reported as a failure.
                    false
                }
            }

        } else {
            // A missing file counts as successfully deleted.
            flag = true
            file.getAbsolutePath()

        }
        return flag
    }

    fun getImageFile(
        context: Context?,
        fileName: String?,
        parentDirName: String?
    ): File? {
        if (context == null || fileName == null) {
            return null
        }

        // A null temp directory maps to the "-1" sentinel, and the next check turns that into a
        // null result.
        val rootImageStorePath: String = AppConfig.getCameraTempDir() ?: "-1"

        if (TextUtils.equals("-1", rootImageStorePath)) {
            return null
        }

        val imageDir: File
        if (parentDirName != null) {

            val imageFileParent =
                File(rootImageStorePath, parentDirName)
            // The result of mkdirs is not checked, and only a path is returned; the image file
            // itself is not created here.
            if (!imageFileParent.exists()) {
                imageFileParent.mkdirs()

            }
            imageDir = imageFileParent


        } else {
            imageDir = File(rootImageStorePath)
        }


        // Example: fileName "a" with parent "p" gives tempDir/p/a.png, because PNG.toString()
        // lowercased is "png".
        val imageFile = File(
            imageDir,
            fileName + "." + Bitmap.CompressFormat.PNG.toString()
                .lowercase()
        )

        return imageFile
    }





}
