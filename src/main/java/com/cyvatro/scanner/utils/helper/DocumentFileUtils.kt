/*
 * Stores scan results as image files under per-type document folders and records them in the
 * database. Each save path writes an image, either by encoding a Bitmap through BitmapUtils or by
 * byte-copying an existing file through copyImageToDocument. It then stamps a ScanDataEntity with
 * the path, time and type, inserts it through DbManager.scanDataDao, and writes the new row id
 * back onto the entity. DataContentEntity rows use that id as parentId, so the parent insert has
 * to succeed before any child is written. If the file write or the parent insert fails, the method
 * returns null.
 */
package com.cyvatro.scanner.utils.helper

import android.graphics.Bitmap
import android.text.TextUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.BitmapUtils
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Holds no state of its own; each method gets its target folder from AppConfig.getDocumentDir
 * keyed by getTypeDirName, so the type code decides where files land.
 */
object DocumentFileUtils {

    /**
     * 保存位图到我的文档
     */
    suspend fun saveBitmapIntoMyDocument(type: Int, bitmap: Bitmap, entity: ScanDataEntity): ScanDataEntity? {
        // Moves the bitmap encoding, the file write and the DB insert onto the IO dispatcher, so
        // this must be called from a coroutine.
        return withContext(Dispatchers.IO) {
            try {
                // The name is the bare millisecond timestamp, for example 1234567890123.jpg, and
                // nothing checks whether that name is already taken.
                val fileName = "${System.currentTimeMillis()}.jpg"
                val saveDir = File(AppConfig.getDocumentDir(getTypeDirName(type)))
                if (!saveDir.exists()) {
                    // The mkdirs result is ignored; the saveBitmap result below is the only check
                    // that the write worked.
                    saveDir.mkdirs()
                }
                val saveFile = File(saveDir, fileName)
                val res = BitmapUtils.saveBitmap(bitmap, saveFile)
                /*记录文件保存路径*/
                LogHelper.log("DocumentFileUtils", "res = $res")
                // A null or empty path from saveBitmap counts as failure and returns null before
                // any row is inserted, so no record points at an image that was never written.
                if (TextUtils.isEmpty(res)) {
                    LogHelper.log("DocumentFileUtils", "ScanDataEntity bitmap save error")
                    return@withContext null
                }
                entity.imgPath = res
                entity.time = System.currentTimeMillis()
                entity.type = type
                // modifyTime starts equal to the creation time; of the save methods here, only
                // this bitmap path sets it.
                entity.modifyTime = entity.time
                val insertId = DbManager.scanDataDao.insert(entity)
                LogHelper.log("DocumentFileUtils", "insertId = $insertId")
                // An id of -1 or lower means the insert failed; the image file already written
                // stays on disk and the entity gets no id.
                if (insertId <= -1) {
                    LogHelper.log("DocumentFileUtils", "DB insert ScanDataEntity error")
                    return@withContext null
                }
                // Writing the generated id back lets callers attach DataContentEntity rows through
                // parentId.
                entity.id = insertId
                return@withContext entity

            } catch (e: Throwable) {
                // Every throwable is swallowed without logging and reported as null.
                return@withContext null
            }
        }
    }

    /*根据文件类型获取目录名*/
    fun getTypeDirName(type: Int): String {
        // Maps 1 to text, 2 to document, 3 to table, 4 to card_scan and 5 to certificate; any
        // other code, such as 0 or 6, falls back to the text folder.
        when(type) {
            1 -> {
                return "text"
            }
            2 -> {
                return "document"
            }
            3 -> {
                return "table"
            }
            5 -> {
                return "certificate"
            }
            4 -> {
                return "card_scan"
            }
            else -> {
                return "text"
            }
        }
    }

    /*生成不重复的文件名*/
    fun generateFileName(type: Int): String {
        // The timestamp is read once, so every candidate name in the loop shares the same base.
        val baseName = System.currentTimeMillis() // 基础文件名
        var currentFileName = "$baseName.jpg" // 当前尝试的文件名
        var index = 0 // 编号计数器

        /*生成文件夹*/
        val typeDir = File(AppConfig.getDocumentDir(getTypeDirName(type)))
        // Creates the folder so the exists() probes below check the same directory that
        // copyImageToDocument later writes into.
        if(!typeDir.exists()) typeDir.mkdirs()

        var outFile = File(typeDir,currentFileName) // 创建文件对象

        // 循环检查文件是否存在
        while (outFile.exists()) {
            // Example: if 1234.jpg exists, the loop tries 1234_1.jpg, then 1234_2.jpg, until it
            // finds a free name; nothing is created here, so the name is only claimed once the
            // copy writes it.
            index++ // 增加编号
            currentFileName = "${baseName}_${index}.jpg" // 生成新的文件名
            outFile = File(typeDir,currentFileName) // 更新文件对象
        }

        return currentFileName // 返回找到的唯一文件名
    }

    /**
     * 将一个文件复制到新的路径下面
     * */
    fun copyImageToDocument(imageFile: File, dirName: String, documentFileName: String): String? {
        // Returns the destination path on success, or null when the copy is skipped or throws.
        return try {
            // 确保输出文件夹存在
            val outputDir = File(AppConfig.getDocumentDir(dirName))
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            val documentImgFile = File(outputDir, documentFileName)
            LogHelper.log("DocumentFileUtils", "documentImgFile => ${documentImgFile.path}")
            // 源文件是普通文件且目标文件不存在时才复制
            if (imageFile.isFile && !documentImgFile.exists()) {
                FileInputStream(imageFile).use { input ->
                    BufferedOutputStream(FileOutputStream(documentImgFile), 8 * 1024).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var bytesRead: Int
                        // read returns -1 at end of stream, which ends the loop; a read of 0 bytes
                        // writes nothing and loops again.
                        while (input.read(buffer).also { bytesRead = it } >= 0) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                }
                // The path is returned only after both use blocks have closed the streams, so the
                // buffered output has been flushed to disk.
                documentImgFile.path
            } else {
                null
            }
        } catch (e: Throwable) {
            LogHelper.log("DocumentFileUtils", "copyImg 异常 => ${e.message.toString()}")
            null
        }
    }

    /*保存扫描结果*/
    suspend fun saveIntoMyDocument(type: Int, entity: ScanDataEntity, capImgPath: String?, dataContent: ArrayList<ScanTextTableManager.TextSaveData>): ScanDataEntity? {
        // A null or blank capture path returns null at once, before switching dispatchers.
        if(capImgPath.isNullOrBlank()) return null
        return withContext(Dispatchers.IO) {
            try {
                // generateFileName adds a _n suffix when the timestamp name already exists, so the
                // copy is not refused for a name clash.
                val fileName = generateFileName(type)
                LogHelper.log("DocumentFileUtils", "fileName = $fileName")
                val capImgFile = File(capImgPath)
                val res = copyImageToDocument(capImgFile, getTypeDirName(type), fileName)
                LogHelper.log("DocumentFileUtils", "res = $res")
                if (TextUtils.isEmpty(res)) {
                    return@withContext null
                }
                entity.imgPath = res
                entity.time = System.currentTimeMillis()
                entity.type = type

                LogHelper.log("DocumentFileUtils", "entity ${entity}")
                // The parent row is inserted before any page, because each page row needs
                // entity.id as its parentId; modifyTime is not set on this path.
                val insertId = DbManager.scanDataDao.insert(entity)
                LogHelper.log("DocumentFileUtils", "insertId = $insertId")
                if (insertId <= -1) {
                    return@withContext null
                }
                entity.id = insertId
                res!!.replace(".jpg", "")

                // Each page becomes a child row through insertDataContent, which copies the page
                // image again under its own generated name; a page whose copy or insert fails is
                // skipped and the parent is still returned.
                dataContent.forEach { data ->
                    var content = ""  //内容
                    var tableTextPath = ""  //表格文本的路径
                    // Table scans (type 3) pass the table text path and leave content empty; every
                    // other type passes the recognised text.
                    if(type == 3) {
                        LogHelper.log("DocumentFileUtils", "tableTextPath = ${data.tableTextPath}")
                        tableTextPath = data.tableTextPath  //表格文本的路径
                    } else {
                        content = data.text //内容
                    }
                    insertDataContent(type, data.imgPath, content, tableTextPath, entity);
                }
                /*广播更新扫描结果*/
                withContext(Dispatchers.Main) {
                    // Posted only after every page insert has returned, because each
                    // insertDataContent call suspends until its work is done.
                    EventBus.getDefault().post(EventEmptyMsg(3))
                }
                return@withContext entity
            } catch (e: Throwable) {
                return@withContext null
            }
        }
    }

    /*插入每个图像的数据和内容*/
    suspend fun insertDataContent(type: Int, imgPath: String, text: String, textJsonName: String, parentData: ScanDataEntity): DataContentEntity? {
        // Called from saveIntoMyDocument, which is already on IO; this withContext still lets the
        // method be called from any dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val fileName = generateFileName(type)
                LogHelper.log("DocumentFileUtils", "insertDataContent fileName = $fileName")
                val res = copyImageToDocument(File(imgPath), getTypeDirName(type), fileName)
                LogHelper.log("DocumentFileUtils", "insertDataContent res = $res")
                if (TextUtils.isEmpty(res)) {
                    LogHelper.log("DocumentFileUtils", "ContentEntry bitmap save error")
                    return@withContext null
                }
                val dataContentEntity = DataContentEntity()
                // The parent must already be inserted, otherwise parentId takes whatever id the
                // unsaved entity holds.
                dataContentEntity.parentId = parentData.id
                dataContentEntity.imgPath = res
                // Types 1 and 2 store the text, type 3 stores textJsonName, and types 4, 5 and any
                // other code leave content at the DataContentEntity default.
                if(type == 1 || type == 2){
                    dataContentEntity.content = text
                } else if(type == 3) {
                    LogHelper.log("DocumentFileUtils", "insertDataContent textJsonName = $textJsonName $text")
                    dataContentEntity.content = textJsonName
                }
                dataContentEntity.time = System.currentTimeMillis()
                val insertId = DbManager.dataContentDao.insert(dataContentEntity)
                LogHelper.log("DocumentFileUtils", "insertId = $insertId")
                // A failed insert returns null, but the copied image stays in the type folder.
                if (insertId <= -1) {
                    LogHelper.log("DocumentFileUtils", "DB insert ContentEntry error")
                    return@withContext null
                }
                dataContentEntity.id = insertId
                return@withContext dataContentEntity

            } catch (e: Throwable) {
                return@withContext null
            }
        }
    }

    /*保存位图并插入对应的内容记录*/
    suspend fun insertDataContent(bitmap: Bitmap, entity: ScanDataEntity): DataContentEntity? {
        // Adds one extra page image to an existing parent entity and returns the saved child row,
        // or null on failure.
        return withContext(Dispatchers.IO) {
            try {
                val fileName = "${System.currentTimeMillis()}.jpg"
                // Always writes into the card_scan folder (type 4), whatever type the parent
                // entity has.
                val saveDir = File(AppConfig.getDocumentDir(getTypeDirName(4)))
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }
                val saveFile = File(saveDir, fileName)
                val res = BitmapUtils.saveBitmap(bitmap, saveFile)
                /*记录文件保存路径*/
                LogHelper.log("DocumentFileUtils", "res = $res")
                if (TextUtils.isEmpty(res)) {
                    LogHelper.log("DocumentFileUtils", "ContentEntry bitmap save error")
                    return@withContext null
                }
                val dataContentEntity = DataContentEntity()
                // Uses entity.id as parentId, so the entity must come from a completed insert.
                dataContentEntity.parentId = entity.id
                dataContentEntity.imgPath = res
                // The page is stored with empty content, since only an image is saved here.
                dataContentEntity.content =  ""
                dataContentEntity.time = System.currentTimeMillis()
                val insertId = DbManager.dataContentDao.insert(dataContentEntity)
                LogHelper.log("DocumentFileUtils", "insertId = $insertId")
                if (insertId <= -1) {
                    LogHelper.log("DocumentFileUtils", "DB insert ContentEntry error")
                    return@withContext null
                }
                /*更新获取到的ID*/
                dataContentEntity.id = insertId
                return@withContext dataContentEntity

            } catch (e: Throwable) {
                return@withContext null
            }
        }
    }

    /**
     * Reads the whole file as UTF-8 text; a missing or unreadable file yields an empty string
     * instead of an exception, so callers cannot tell an empty file from a failed read.
     */
    fun readFileAsString(filename: String): String {
        // 创建一个 File 对象
        val file = File(filename)
        return try {
            FileInputStream(file).use { fis ->
                // 创建一个字节数组，大小为文件的大小
                val buffer = ByteArray(file.length().toInt())
                // 读取文件内容到字节数组
                fis.read(buffer)
                // 将字节数组转换为字符串
                String(buffer, Charsets.UTF_8) // 使用 UTF-8 编码
            }
        } catch (e: Exception) {
            // 读取失败时返回空字符串
            ""
        }
    }

    /** Same as saveIntoMyDocument(type, entity, filePath). */
    suspend fun saveImageIntoMyDocument(type: Int, entity: ScanDataEntity, filePath: String?): ScanDataEntity? =
        saveIntoMyDocument(type, entity, filePath)

    /**
     * 保存图片到我的文档
     */
    suspend fun saveIntoMyDocument(type: Int, entity: ScanDataEntity, filePath: String?): ScanDataEntity? {
        // A null or blank source path returns null without touching the disk or the database.
        if(filePath.isNullOrBlank()) return null
        return withContext(Dispatchers.IO) {
            try {
                // The plain timestamp name has no collision check, so if that file already exists
                // copyImageToDocument returns null and this save returns null.
                val fileName = "${System.currentTimeMillis()}.jpg"
                val srcFile = File(filePath)  //将图片文件拷贝到新的路径下面
                val res = copyImageToDocument(srcFile, getTypeDirName(type), fileName)
                /*记录文件保存路径*/
                LogHelper.log("DocumentFileUtils", "res = $res")
                if (TextUtils.isEmpty(res)) {
                    return@withContext null
                }
                entity.imgPath = res
                entity.time = System.currentTimeMillis()
                entity.type = type
                val insertId = DbManager.scanDataDao.insert(entity)
                LogHelper.log("DocumentFileUtils", "insertId = $insertId")
                if (insertId <= -1) {
                    return@withContext null
                }
                entity.id = insertId

                /*保存文档内容*/
                val contentEntity = DataContentEntity()
                // A single child row mirrors the parent's image path, time and content, linked
                // through the new insert id.
                contentEntity.parentId = insertId
                contentEntity.imgPath = res
                contentEntity.time = entity.time
                contentEntity.content = entity.content
                val contentList = listOf(contentEntity)
                // The result of insertAll is not checked; only an exception thrown here would turn
                // the result into null.
                DbManager.dataContentDao.insertAll(contentList)

                /*广播更新扫描结果*/
                withContext(Dispatchers.Main) {
                    // Posted on the main thread after both the parent and the child rows have been
                    // written.
                    EventBus.getDefault().post(EventEmptyMsg(3))
                }
                return@withContext entity
            } catch (e: Throwable) {
                return@withContext null
            }
        }
    }
}
