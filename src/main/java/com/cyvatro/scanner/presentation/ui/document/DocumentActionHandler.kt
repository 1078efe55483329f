/*
 * Runs the document screen's UI actions, such as back, sort, select all, layout toggle, search,
 * share, delete, move and list refresh, for a BingronDocumentFragmentView. Each instance is bound
 * to one action code when it is built and acts as a one-argument callback, so a single class
 * supplies many click and result listeners. The argument means something different for each code:
 * a clicked View, a data list, or nothing. Slow list work runs in the view model's viewModelScope
 * on Dispatchers.IO. View refreshes go through UiRunner or the fragment's handler. The sort dialog
 * gets another instance of this class as its callback, so the chosen sort comes back through
 * invoke.
 */
package com.cyvatro.scanner.presentation.ui.document

import ai.dordevik.anurasdk.output.bootstrap.ViewCallbacks
import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher
import ai.dordevik.anurasdk.output.document.DocumentFragmentFunction
import ai.dordevik.anurasdk.output.document.DocumentListUpdater
import ai.dordevik.anurasdk.output.document.DocumentViewUpdater
import ai.dordevik.anurasdk.output.picker.ActionDispatcher2
import android.view.View
import androidx.lifecycle.viewModelScope
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.DocumentSortDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.eventbus.EventMsg
import com.cyvatro.scanner.utils.manager.DocumentSortManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The action code is fixed for the life of the instance, and every invoke call runs only that
 * code's branch. Codes that match no constant fall into the else branch.
 */
class DocumentActionHandler(
    val fragmentView: BingronDocumentFragmentView,
    val action: Int,
) : (Any?) -> Unit {

    /**
     * These codes are private, so callers outside this class must pass the same raw integers to
     * the constructor.
     */
    companion object {
        private const val BACK = 0
        private const val SHOW_SORT_DIALOG = 1
        private const val DESELECT_ALL = 2
        private const val SELECT_ALL = 3
        private const val LAYOUT_SHOW_MODE = 4
        private const val START_SEARCH = 5
        private const val CANCEL_SEARCH = 6
        private const val SHARE = 7
        private const val DELETE = 8
        private const val MOVE = 9
        private const val QUERY_SEARCH = 10
        private const val REMOVE = 11
        private const val QUERY_SEARCH_DOCUMENT = 12
        private const val SORT_DATA_BY_TYPE = 13
    }

    /**
     * The casts on p1 are unchecked. An argument of the wrong kind for the bound code throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            // Nothing happens if the fragment is no longer attached to an activity.
            BACK -> fragmentView.fragment.activity?.finish()

            SHOW_SORT_DIALOG -> {
                // p1 must be the clicked View, and its context hosts the dialog.
                val context = (p1 as View).context
                DocumentSortDialog(
                    context,
                    DocumentActionHandler(fragmentView, SORT_DATA_BY_TYPE)
                ).show()
            }

            DESELECT_ALL -> {
                // The safe cast means nothing happens if the view model is not a
                // BingronDocumentVM.
                val view = fragmentView.viewModel as? BingronDocumentVM
                view?.updateAllSelectedStatus(false, DocumentListUpdater(fragmentView, 0))
            }

            SELECT_ALL -> {
                val view = fragmentView.viewModel as? BingronDocumentVM
                view?.updateAllSelectedStatus(true, DocumentListUpdater(fragmentView, 1))
            }

            LAYOUT_SHOW_MODE -> {
                val layoutBtn = p1 as View
                fragmentView.binding?.documentList?.let { recyclerView ->
                    val viewModel = fragmentView.viewModel as? BingronDocumentVM
                    // Toggles the mode: a current mode of 1 gives 0, and any other value gives 1.
                    // For example, mode 0 becomes 1.
                    val layoutMode = viewModel?.layoutMode == 1
                    val layoutModeValue = if (layoutMode) 0 else 1

                    viewModel?.let { documentVM ->
                        val onChange = ViewCallbacks(layoutBtn, recyclerView, fragmentView, 2)
                        if (layoutModeValue == documentVM.layoutMode) {
                            LogHelper.log("BingronDocumentVM", "\u6a21\u5f0f\u6ca1\u6709\u53d8\u5316")
                        } else {
                            // The update runs on the IO dispatcher, and its result is passed to
                            // onChange, a ViewCallbacks built with the button, the list and code
                            // 2.
                            documentVM.viewModelScope.launch(Dispatchers.IO) {
                                documentVM.updateLayoutMode(layoutModeValue) { onChange(it) }
                            }
                        }
                    }
                }
            }

            START_SEARCH -> {
                val startSearchBtn = p1 as View
                // Posts the search-start event on EventBus, wrapped in EventMsg. It carries a
                // DocumentFragmentFunction bound to this fragment view with code 1.
                EventBus.getDefault().post(
                    EventMsg(DocumentSearchingEvent(DocumentFragmentFunction(fragmentView, 1)))
                )
                fragmentView.homeViewModel
                // Hides the search button, the list and its surrounding controls, leaving
                // bottomLayout visible for the search UI.
                startSearchBtn.visibility = View.GONE
                fragmentView.binding?.apply {
                    clearButton.visibility = View.GONE
                    emptyText.visibility = View.GONE
                    searchLayout.visibility = View.GONE
                    selectLayout.visibility = View.GONE
                    documentList.visibility = View.GONE
                    bottomLayout.visibility = View.VISIBLE
                }
                // Clears the home loading flag. If homeViewModel is null, this step is skipped.
                fragmentView.homeViewModel?.loadingState?.value = false
                fragmentView.binding?.searchInput?.apply {
                    // The input takes focus before the soft keyboard is requested, so the keyboard
                    // opens for this field.
                    requestFocus()
                    KeyboardUtils.showSoftInput(this, 0)
                }
            }

            CANCEL_SEARCH -> {
                val view = p1 as View
                // Undoing the search is left to resetSearch, which receives the cancel view.
                fragmentView.resetSearch(view)
            }

            SHARE -> {
                val docVM = fragmentView.viewModel as? BingronDocumentVM
                docVM?.apply {
                    // Sharing goes ahead only when typeCounts has exactly one entry; otherwise the
                    // branch does nothing.
                    if (typeCounts.size == 1) {
                        fragmentView.fragment.activity?.let { activity ->
                            val selectedDataList = selectedDataList

                            val selectCount = selectedDataList.size
                            // The share type is read from the first selected item.
                            val type = selectedDataList[0].entity.type
                            // Collects the image path of every selected item, in selection-list
                            // order, into an ArrayList<Any>.
                            val imgPathList = selectedDataList.mapTo(ArrayList<Any>()) { it.entity.imgPath }

                            DocumentShareDialog(
                                activity,
                                DocumentShareBean(
                                    selectCount,
                                    imgPathList,
                                    type
                                ),
                                ActionDispatcher2(
                                    fragmentView, this@apply, 2
                                )
                            ).show()
                        }
                    }
                }
            }

            DELETE -> {
                fragmentView.fragment.context?.let { context ->
                    val dialog = ConfirmCancelDialog(context).apply {
                        setTitle(ResourceUtil.getString(R.string.delete))
                        message = ResourceUtil.getString(R.string.delete_hint)
                        setLeftText(ResourceUtil.getString(R.string.cancel))
                        setRightText(ResourceUtil.getString(R.string.ok))

                        leftAction = ViewActionDispatcher(
                            this, 17
                        )
                        rightAction = DocumentFragmentCallback(
                            this, fragmentView, 0
                        )
                    }
                    dialog.show()
                }
            }

            MOVE -> {
                // p1 must be a List. Its items go to the adapter untyped.
                val selectedList = p1 as List<*>

                // A DocumentViewUpdater with code 1 is queued before the list is replaced, and one
                // with code 2 after it.
                UiRunner.runOnUiThread(
                    DocumentViewUpdater(fragmentView, 1)
                )

                val selectCount = selectedList.size
                // The title is formatted with the item count. For example, a list of 3 inserts "3"
                // into move_selected_count.
                val title = ResourceUtil.getFormatString(R.string.move_selected_count, selectCount.toString())
                fragmentView.binding?.moveText?.text = title
                fragmentView.adapter.setItems(selectedList)

                UiRunner.runOnUiThread(
                    DocumentViewUpdater(fragmentView, 2)
                )
            }

            QUERY_SEARCH -> {
                // Runs the search first, then queues a DocumentViewUpdater with code 2.
                fragmentView.searchDocuments()
                UiRunner.runOnUiThread(
                    DocumentViewUpdater(fragmentView, 2)
                )
            }

            REMOVE -> {
                // Runs the same steps as MOVE: updater 1, the count title, setItems, then updater
                // 2.
                val selectedList = p1 as List<*>

                UiRunner.runOnUiThread(
                    DocumentViewUpdater(fragmentView, 1)
                )

                val selectCount = selectedList.size
                val title = ResourceUtil.getFormatString(R.string.move_selected_count, selectCount.toString())
                fragmentView.binding?.moveText?.text = title
                fragmentView.adapter.setItems(selectedList)

                UiRunner.runOnUiThread(
                    DocumentViewUpdater(fragmentView, 2)
                )
            }

            QUERY_SEARCH_DOCUMENT -> {
                val dataList = p1 as List<*>
                LogHelper.log("BingronDocumentFragmentView", "querySearch() list = ${dataList.size}")

                // An empty result shows the empty layout and hides the list. A non-empty result
                // does the reverse.
                fragmentView.binding?.emptyLayout?.contentLayout?.visibility =
                    if (dataList.isEmpty()) View.VISIBLE else View.GONE
                fragmentView.binding?.documentList?.visibility =
                    if (dataList.isNotEmpty()) View.VISIBLE else View.GONE

                // The adapter is updated only for a non-empty result, so an empty result leaves
                // the previous items in the hidden list.
                if (dataList.isNotEmpty()) {
                    fragmentView.adapter.setItems(dataList)
                }

                // Posted through the fragment's handler, so code 3 runs on a later message, after
                // the visibility changes above.
                fragmentView.handler.post(
                    DocumentViewUpdater(fragmentView, 3)
                )
            }

            SORT_DATA_BY_TYPE -> {
                val documentVM = fragmentView.viewModel as? BingronDocumentVM
                documentVM?.apply {
                    val startCallback = DocumentFragmentFunction(
                        fragmentView, 2
                    )

                    val sortCallback = DocumentListUpdater(
                        fragmentView, 2
                    )

                    // With no original data, nothing runs, not even the start callback.
                    if (originDataList.isNotEmpty()) {
                        startCallback.invoke()
                        // Sort types 1, 3 and 6 are ascending
                        val sortType = DocumentSortManager.sortType
                        // Any other sort type sorts in descending order.
                        this.isAscending = sortType == 1
                                || sortType == 3
                                || sortType == 6
                        // Cancelling the previous reload job first means only the latest sort
                        // request keeps running.
                        this.reloadJob?.cancel()
                        this.reloadJob = viewModelScope.launch(Dispatchers.IO) {
                            sort(sortCallback)
                        }
                    }
                }
            }

            else -> {
                // Fallback for any code not matched above. p1 must be a List, and it is handed to
                // updateListState.
                val dataList = p1 as List<*>
                fragmentView.updateListState(dataList)
            }
        }
    }
}
