/*
 * Queries a content URI on a background dispatcher, lets a subclass turn the cursor rows into
 * media items, then groups those items into folders and hands both lists to a callback on the main
 * thread. Callers set projection, sortOrder and resultCallback before calling query, because they
 * are read only when the launched coroutine runs. Every load runs in one scope bound to the main
 * dispatcher, and an all-items folder comes first in the delivered folder list.
 */
package com.media.picker.loader

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import com.media.picker.bean.MediaInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.io.use
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CursorLoader<M : MediaInfo>(private val context: Context, protected val mUri: Uri) {
    /**
     * The SupervisorJob keeps one failed load from cancelling the scope and any later load.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val isCancellation = exception is CancellationException

        }
    }

    /**
     * Receives the item list and the folder list; it is not invoked when the resolver returns no
     * cursor, because the list is then null.
     */
    var resultCallback: ((List<M>?, List<MediaFolder>) -> Unit)? = null

    var projection: Array<String>? = null
    var sortOrder: String? = null

    /**
     * Implementations walk the cursor on Dispatchers.Default inside query, and use closes the
     * cursor afterwards, so they must not keep it.
     */
    @WorkerThread
    internal abstract suspend fun buildMediaList(cursor: Cursor): ArrayList<M>

    fun query() {
        scope.launch(exceptionHandler) {
            // The resolver query and the row mapping both run off the main thread; a null cursor
            // makes list null.
            val list = withContext(Dispatchers.Default) {
                context.contentResolver
                    .query(mUri, projection, null, null, sortOrder)
                    ?.use {
                        buildMediaList(it)
                    }
            }
            // With no items, one all-items folder with count 0 keeps the folder list non-empty;
            // otherwise grouping runs on Default, since it compares every item against the folders
            // built so far.
            val folders =
                if (list.isNullOrEmpty())
                    mutableListOf(
                        MediaFolder().apply {
                            folderName = context.resources.getString(R.string.mp_string_all_picture)
                            fileCount = 0
                        })
                else
                    withContext(Dispatchers.Default) {
                        getFolders(list)
                    }
            // Delivery happens on the main thread so the callback can touch UI.
            withContext(Dispatchers.Main) { if (list != null) resultCallback?.invoke(list, folders) }
        }
    }


    /**
     * Builds folders in this order: all items, then Camera, Screenshots and Pictures, then any
     * other names in order of first appearance, and drops those left empty. Example: items in
     * Camera, Download, Camera give All 3 with the first item as cover, Camera 2, Download 1,
     * while Screenshots and Pictures are removed with count 0.
     */
    private fun getFolders(medias: List<MediaInfo>): List<MediaFolder> {

        val mediaFolders: MutableList<MediaFolder> = ArrayList()
        val allMedia = MediaFolder().apply {
            folderName = context.resources.getString(R.string.mp_string_all_picture)
            fileCount = medias.size
            if (medias.isNotEmpty()) {
                coverUri = medias[0].uri
            }
        }
        mediaFolders.add(allMedia)

        val dirCamera = MediaFolder().apply {
            folderName = "Camera"
            fileCount = 0
        }
        mediaFolders.add(dirCamera)
        val dirScreenshots = MediaFolder().apply {
            folderName = "Screenshots"
            fileCount = 0
        }
        mediaFolders.add(dirScreenshots)
        val dirPictures = MediaFolder().apply {
            folderName = "Pictures"
            fileCount = 0
        }
        mediaFolders.add(dirPictures)

        mediaList@ for (media in medias) {
            var isExist = false
            if (!mediaFolders.isNullOrEmpty()) {
                for (f in mediaFolders) {
                    // 同一文件夹
                    if (f.folderName == media.folderName) {
                        isExist = true
                        // 第一张图作为封面
                        if ((TextUtils.equals(f.folderName, "Camera")
                                || TextUtils.equals(f.folderName, "Screenshots")
                                || TextUtils.equals(f.folderName, "Pictures"))
                            && f.fileCount == 0 ) {
                            // The three fixed folders start without a cover, so the first matching
                            // item supplies it; folders created below get theirs at creation.
                            f.coverUri = media.uri
                        }
                        // 文件夹总数累加
                        f.fileCount++
                    }
                    // 文件夹存在，不再遍历
                    if (isExist) {
                        // Leaving at the first match means an item is counted in one named folder
                        // only.
                        continue@mediaList
                    }
                }
            }
            // new folder
            val mediaFolder = MediaFolder().apply {
                folderName = media.folderName
                fileCount = 1
                coverUri = media.uri
            }
            mediaFolders.add(mediaFolder)
        }
        val finalFolders = ArrayList<MediaFolder>()
        //图片不为空的文件夹列表
        for (folder in mediaFolders) {
            // Removes fixed folders that no item matched.
            if (folder.fileCount > 0) {
                finalFolders.add(folder)
            }
        }

        mediaFolders.clear()
        // The same list instance is refilled with only the non-empty folders and returned.
        mediaFolders.addAll(finalFolders)
        return mediaFolders
    }
}
