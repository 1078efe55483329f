/*
 * Holds the scanned-document list for one screen. It loads rows from the scan-data DAO into
 * DocumentFileBean wrappers and tracks the selection with per-type counts. It also sorts, searches
 * by topic, switches between grid and list layout, and deletes selected documents along with their
 * files. Loading, selection and deletion run on Dispatchers.IO and then call back on the main
 * thread. originDataList and selectedDataList are shared mutable lists passed directly to
 * callbacks. Init, reload, selection and search each cancel their previous job first; sort, layout
 * and delete are not tracked.
 */
package com.cyvatro.scanner.presentation.ui.document

import ai.dordevik.anurasdk.output.util2.MiscUtils
import ai.dordevik.anurasdk.output.document.DocumentListUpdater
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.utils.PinyinUtils
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.utils.manager.DocumentSortManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BingronDocumentVM(app: Application) : AndroidViewModel(app) {
    /**
     * Every loaded document in display order; initAll and reLoadData clear and refill it, and
     * delete removes entries in place.
     */
    val originDataList: ArrayList<DocumentFileBean> = ArrayList()
    /**
     * Exactly the items delete acts on; rebuilt by updateAllSelectedStatus and emptied after
     * delete.
     */
    val selectedDataList: ArrayList<DocumentFileBean> = ArrayList()
    /**
     * Reused for every search, so the list given to one callback is overwritten by the next
     * search.
     */
    private val searchDataList: ArrayList<DocumentFileBean> = ArrayList()

    private var initJob: Job? = null
    private var updateJob: Job? = null
    private var searchJob: Job? = null
    var reloadJob: Job? = null

    /**
     * Only picks the log line in sort and is passed back to its callback; the order itself comes
     * from DocumentSortManager.sortMode.
     */
    var isAscending: Boolean = false
    /**
     * 1 means grid; any other value means list.
     */
    var layoutMode: Int = 0
    /**
     * Maps entity.type to how many selected items have it; e.g. selected types 1, 1, 2 give {1=2,
     * 2=1}.
     */
    val typeCounts = HashMap<Int, Int>()

    /** Folder levels of the list; it has no sub-folders, so only the root level is ever on it. */
    val folderStack = arrayListOf<Long>(0L)

    companion object {
        private const val TAG = "BingronDocumentVM"

        // Sorts in place. Modes 1 and 2 sort by modified time, newest or oldest first, and modes 3
        // and 4 by creation time, descending or ascending. Modes 5 and 6 sort by topic pinyin
        // initials, A to Z or Z to A, and any other mode uses creation time ascending. Lists of
        // zero or one item are left as they are.
        private fun sortList(vm: BingronDocumentVM, list: ArrayList<DocumentFileBean>) {
            if (list.size > 1) {
                val comparator: Comparator<DocumentFileBean> = when (DocumentSortManager.sortMode) {

                    1 ->
                        compareByDescending { vm.getModifiedTime(it) }

                    2 ->
                        compareBy { vm.getModifiedTime(it) }

                    3 ->
                        compareByDescending { it.entity.time }

                    4 ->
                        compareBy { it.entity.time }

                    // Initials are lowercased with Locale.ROOT so casing does not depend on the
                    // device locale.
                    5 ->
                        compareBy { PinyinUtils.getPinyinFirstLetters(it.entity.topic).lowercase(Locale.ROOT) }

                    6 ->
                        compareByDescending { PinyinUtils.getPinyinFirstLetters(it.entity.topic).lowercase(Locale.ROOT) }

                    else ->
                        compareBy { it.entity.time }
                }
                list.sortWith(comparator)
            }
        }

    }

    /**
     * Falls back to creation time when modifyTime is 0; e.g. modifyTime 0 and time 1000 give 1000.
     */
    private fun getModifiedTime(bean: DocumentFileBean): Long {
        return if (bean.entity.modifyTime == 0L) {
            bean.entity.time
        } else {
            bean.entity.modifyTime
        }
    }

    /**
     * 更新全部 item 的选中状态
     */
    fun updateAllSelectedStatus(changeIsSelected: Boolean, onEnd: DocumentListUpdater) {
        // Cancelling first means only the latest select-all or clear-all request reaches onEnd.
        updateJob?.cancel()
        updateJob = viewModelScope.launch (Dispatchers.IO) {
            try {
                originDataList.forEach {
                    it.isSelected = changeIsSelected
                }
                // The selection list and counts are rebuilt on the main thread, after every item's
                // flag has been set.
                withContext(Dispatchers.Main){
                    // 清除选中集合和类型统计
                    selectedDataList.clear()
                    typeCounts.clear()
                    // 如果勾选全部，将所有项目添加到选中列表
                    if (changeIsSelected) {
                        selectedDataList.addAll(originDataList)
                    }
                    // After a clear-all the list is empty, so typeCounts stays empty.
                    selectedDataList.forEach { item ->
                        // 统计每种类型的数量
                        typeCounts[item.entity.type] = (typeCounts[item.entity.type] ?: 0) + 1
                    }

                    onEnd.invoke(originDataList, selectedDataList)
                }
            } catch (e: Throwable) {
                MiscUtils.logMessage("updateAllSelectedStatus 异常=>  ", e.message, TAG)
            }
        }
    }
    /**
     * 初始化加载 数据
     */
    fun initAll( onInitData: DocumentActionHandler){
        // Unlike reLoadData, this load is not sorted, so items keep the DAO's order.
        initJob?.cancel()
        initJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // The shared list is emptied before the query, so it stays empty if the query
                // throws.
                originDataList.clear()
                val list = DbManager.getScanDataDao().getAllWithCount()
                list.forEach {
                    val dfb = DocumentFileBean(it, false)
                    originDataList.add(dfb)
                }
                withContext(Dispatchers.Main){
                    onInitData.invoke(originDataList)
                }
            } catch (e: Throwable) {
                MiscUtils.logMessage("initAll() 异常 => ", e.message, TAG)
            }
        }
    }
    /**
     * 加载 数据
     */
    fun reLoadData(onData: DocumentActionHandler){
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                originDataList.clear()
                val list = DbManager.getScanDataDao().getAllWithCount()
                list.forEach {
                    val dfb = DocumentFileBean(it, false)
                    originDataList.add(dfb)
                }
                // Sorted on the IO thread with the current sortMode before the callback sees it.
                sortList(this@BingronDocumentVM, originDataList)

                withContext(Dispatchers.Main){
                    onData.invoke(originDataList)
                }
            } catch (e: Throwable) {
                MiscUtils.logMessage("reLoadData() 异常 => ", e.message, TAG)
            }
        }
    }

    /**
     * 排序
     * @param callback Function2<Boolean, ArrayList<DocumentFileBean>, Unit>
     */
    fun sort( callback: (Boolean, ArrayList<DocumentFileBean>) -> Unit){
        // Launched on viewModelScope's main dispatcher, so the sort itself runs on the main
        // thread.
        viewModelScope.launch {
            try {
                if (isAscending) {
                    //生序
                    LogHelper.d(TAG,"sort 生序")
                } else {
                    //降序
                    LogHelper.d(TAG,"sort 降序")
                }
                sortList(this@BingronDocumentVM, originDataList)

                withContext(Dispatchers.Main) {
                    callback.invoke(isAscending, originDataList)
                }
            } catch (e: Throwable) {
                MiscUtils.logMessage("sort 异常=>  ", e.message, TAG)
            }
        }
    }

    /**
     * 查询文件名
     */
    fun querySearch(fileName: String, callback: (ArrayList<DocumentFileBean>) -> Unit) {
        searchJob?.cancel()
        // Only the DAO query and bean building run on IO. Copying into searchDataList, sorting and
        // the callback happen back on the main dispatcher. Cancelling the previous job drops
        // results from older queries.
        searchJob = viewModelScope.launch {
            val results = withContext(Dispatchers.IO) {
                val list = DbManager.getScanDataDao().getByTopicDescTemp(fileName)
                val found = ArrayList<DocumentFileBean>()
                list.forEach {
                    val dfb = DocumentFileBean(it, false)
                    dfb.isSearchState = true
                    // This reads the first loaded item, or the layout mode when none is loaded.
                    // Search results then take its grid flag.
                    dfb.isGridModel = originDataList.firstOrNull()?.isGridModel ?: (layoutMode == 1)
                    found.add(dfb)
                }
                found
            }
            searchDataList.clear()
            searchDataList.addAll(results)
            sortList(this@BingronDocumentVM, searchDataList)
            callback.invoke(searchDataList)
        }
    }

    fun updateLayoutMode(mode: Int, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                layoutMode = mode
                val isGrid = (layoutMode == 1)
                // Search results copy this grid flag from the first loaded item.
                originDataList.forEach { it.isGridModel = isGrid }
                withContext(Dispatchers.Main) {
                    callback.invoke(isGrid)
                }
            } catch (e: Throwable) {
                // 切换布局失败时不做处理
            }
        }
    }

    /**
     * 删除数据和文件
     */
    fun delete(callback: (originData: ArrayList<DocumentFileBean>, selectData: ArrayList<DocumentFileBean>) -> Unit) {
        // For each selected document, removes its content files (except for type 1), its image
        // file and its in-memory entry. It then deletes all of their rows in one batch.
        viewModelScope.launch (Dispatchers.IO){
            try {
                val deleteList: ArrayList<ScanDataEntity> = ArrayList()
                selectedDataList.forEach { dfb ->
                    val dcList = DbManager.getDataContentDao().getContentsByDataId(dfb.entity.id)
                    dcList.forEach { dc ->
                        //类型为 1 的图片不做文件删除
                        if (dfb.entity.type != 1) {
                            val file = File(dc.content)
                            // isFile skips directories and missing paths, so only regular files
                            // are removed.
                            if (file.isFile && file.exists()) {
                                file.delete()
                            }
                        }
                    }
                    // A new entity carrying only the id is queued for the batch delete below.
                    val entity = ScanDataEntity()
                    entity.id = dfb.entity.id
                    deleteList.add(entity)
                    // Removes from originDataList, not from selectedDataList, which is the list
                    // being iterated.
                    originDataList.remove(dfb)

                    // The image is deleted whatever the type; the Boolean result is only logged.
                    val resultPath = File(dfb.entity.imgPath).delete()
                    LogHelper.d(TAG, "dfb.entity.path 照片删除 =>  $resultPath")
                }
                // Rows are deleted only after the loop ends; if it throws, no rows go, but files
                // and list removals already done remain.
                DbManager.getScanDataDao().deleteList(deleteList)

                //删除完 清除 mSelectedDataList
                selectedDataList.clear()
                LogHelper.d(TAG, "当前 mOriginDataList.size =>  ${originDataList.size}")
                LogHelper.d(TAG, "当前 mSelectedDataList.size =>  ${selectedDataList.size}")
                withContext(Dispatchers.Main){
                    callback.invoke(originDataList,selectedDataList)
                }
            } catch (e: Throwable) {
                MiscUtils.logMessage("delete 异常=>  ", e.message, TAG)
                // The callback still runs on failure, so the screen can redraw with whatever the
                // lists now hold.
                withContext(Dispatchers.Main){
                    callback.invoke(originDataList,selectedDataList)
                }
            }
        }
    }

    /**
     * viewModelScope cancels the jobs launched here when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }

}
