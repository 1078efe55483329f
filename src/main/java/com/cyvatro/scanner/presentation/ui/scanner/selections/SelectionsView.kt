/*
 * Lets the user pick recognized text as words or lines from a list and then copy it, share it, or
 * export it as PDF or DOCX. onCreate reads the activity's RecognitionModel, observes its results
 * and wires the back, mode, page, choice, copy and share controls. parseRvView builds a word
 * adapter in a wrapping flex layout or a line adapter in a vertical list for the current page.
 * Taps, long presses and drag gestures all change the adapter's selectedFlags, then call
 * setHasSelection so the bottom bar follows. selectedText and handleBottomItemClick read those
 * same flags to produce the output text.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import ai.dordevik.anurasdk.output.selections.SelectionsAction
import ai.dordevik.anurasdk.output.selections.SelectionsFactory
import ai.dordevik.anurasdk.output.selections.SelectionsClickListener
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.putAll
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.onClick
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.RecognitionItemData
import com.cyvatro.scanner.databinding.ActivitySelectionsLayoutBinding
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.BaseRecognitionAdapter
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.RecognitionLinesAdapter
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.RecognitionWordsAdapter
import com.cyvatro.scanner.presentation.ui.scanner.selections.layout.SafeFlexboxLayoutManager
import com.cyvatro.scanner.presentation.ui.scanner.selections.listener.DragSelectTouchListener
import com.cyvatro.scanner.presentation.ui.scanner.selections.listener.DragSelectionProcessor
import com.cyvatro.scanner.presentation.ui.scanner.selections.listener.ISelectionHandler
import com.cyvatro.scanner.presentation.ui.scanner.selections.listener.OnAdvancedDragSelectListener
import com.cyvatro.scanner.presentation.ui.scanner.selections.listener.SelectionItemClickListener
import com.cyvatro.scanner.presentation.ui.scanner.selections.model.RecognitionModel
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.ViewUtil
import kotlinx.coroutines.launch

class SelectionsView : ActivityView() {

    /**
     * Set in onCreate from the activity's view model. If the activity has none, it stays null: no
     * results are observed, the page count falls back to 0 and parseRvView shows no rows.
     */
    var recognitionModel: RecognitionModel? = null
    /**
     * Hands the lazily built binding to the base class, so the binding exists from the first time
     * the view is created.
     */
    override fun createView(inflater: LayoutInflater): ViewBinding = binding
    /**
     * The only way to change hasSelection, so the bottom bar is redrawn on every change.
     */
    fun setHasSelection(hasSelection: Boolean) {
        this.hasSelection = hasSelection
        updateBottomBar()
    }

    /**
     * Holds the adapter's isAllSelected() result, not whether any item is picked; updateBottomBar
     * uses it only for the choice icon's selected state.
     */
    var hasSelection = false
        private set
    /**
     * Lazy, so it is read once on first use and the same index is returned afterward.
     */
    val currentPageIndex: Int by lazy { SelectionsFactory(this, 0)() as Int }
    /**
     * Picks the word adapter in a flex layout when true and the line adapter in a list when false.
     * It takes effect only when parseRvView runs again.
     */
    var wordMode = true
    val mBottomItemDialog by lazy { SelectionsFactory(this, 1)() }
    val binding: ActivitySelectionsLayoutBinding by lazy { SelectionsFactory(this, 2)() as ActivitySelectionsLayoutBinding }
    /**
     * Built once and attached to the list in onCreate. Its handler looks up the list's current
     * adapter on every call, so it still works after parseRvView swaps adapters.
     */
    val dragTouchListener = DragSelectTouchListener().apply {
        selectListener = DragSelectionProcessor(object : ISelectionHandler {
            override fun updateSelection(start: Int, end: Int, select: Boolean) {
                val adapter = binding.recyclerView.adapter as? BaseRecognitionAdapter ?: return
                // The range is inclusive. Only view type 0 can be selected; positions of any other
                // type are always cleared, even when select is true.
                for (position in start..end) {
                    val type = adapter.getItemViewType(position)
                    // view type 0 is a selectable content item
                    if (type == 0) {
                        if (select) {
                            adapter.selectedFlags.put(position, true)
                        } else {
                            adapter.selectedFlags.delete(position)
                        }
                    } else {
                        adapter.selectedFlags.delete(position)
                    }
                }
                // The item count is end - start + 1, so start 3 and end 5 rebind 3 rows. The
                // "choice" payload lets the adapter update only the selection state.
                adapter.notifyItemRangeChanged(start, end - start + 1, "choice")
                setHasSelection(adapter.isAllSelected())
            }
        })
    }

    /**
     * The empty state: plain icon, with the choice, copy and share actions hidden.
     */
    fun resetBottomBar() {
        binding.imageView.setImageResource(R.drawable.ic_select_no)
        ViewUtil.setVisible(binding.llChoice, false)
        ViewUtil.setVisible(binding.llCopy, false)
        ViewUtil.setVisible(binding.llShare, false)
    }

    /**
     * Falls back to the empty state when there is no recognition adapter or it has no rows.
     * Otherwise copy and share appear only while at least one row is selected.
     */
    fun updateBottomBar() {
        val adapter = binding.recyclerView.adapter
        if (adapter !is BaseRecognitionAdapter) {
            resetBottomBar()
            return
        }

        if (adapter.itemCount == 0) {
            resetBottomBar()
        } else {
            binding.imageView.setImageResource(R.drawable.ic_scanner_crop_selected)
            ViewUtil.setVisible(binding.llChoice, true)
            binding.imageView.isSelected = hasSelection
            ViewUtil.setVisible(binding.llCopy, adapter.hasAnySelected())
            ViewUtil.setVisible(binding.llShare, adapter.hasAnySelected())
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A plain cast, so a view model of another type throws here instead of giving null.
        val model = activity.getViewModel() as RecognitionModel?
        recognitionModel = model
        if (model != null) {
            // Observed with the activity as lifecycle owner, so updates stop when the activity is
            // destroyed.
            model.resultData.observe(activity) { SelectionsAction(this, 0).invoke(it) }
            model.disposeOriginData(SelectionsActivity.selectionItems)
        }
        // Runs on every create, even without a model, so a single page hides the page switcher
        // right away.
        updatePageIndicator()
        binding.run {
            recyclerView.addOnItemTouchListener(dragTouchListener)
            ivBack.onClick(SelectionsAction(this@SelectionsView, 1))
            radioGroup.setOnCheckedChangeListener(ai.dordevik.anurasdk.output.radio.RadioCheckedChangeListener(this@SelectionsView, 3))
            llChoice.setOnClickListener(SelectionsClickListener(this@SelectionsView, 0))
            flGoOrBack.setmListener(ai.dordevik.anurasdk.output.dispatch2.CallbackRouter(this@SelectionsView, 27))
            llCopy.setOnClickListener(SelectionsClickListener(this@SelectionsView, 1))
            llShare.onClick(SelectionsAction(this@SelectionsView, 2))
        }
    }

    /**
     * The switcher is hidden when there are zero or one pages. Otherwise its page count comes from
     * the model's current results (0 if there are none yet), and its position from
     * currentPageIndex.
     */
    fun updatePageIndicator() {
        val pages = SelectionsActivity.selectionItems
        if (pages.isEmpty() || pages.size == 1) {
            binding.flGoOrBack.visibility = View.GONE
            return
        }
        binding.flGoOrBack.visibility = View.VISIBLE
        binding.flGoOrBack.pageCount = recognitionModel?.resultData?.value?.size ?: 0
        binding.flGoOrBack.current = currentPageIndex
    }

    /**
     * Builds the list for the page the switcher shows. With no results it only clears hasSelection
     * and keeps the old adapter.
     */
    fun parseRvView() {
        recognitionModel?.resultData?.value.let { beans ->
            if (beans.isNullOrEmpty()) {
                setHasSelection(false)
                return@let
            }
            val bean = beans[binding.flGoOrBack.current]
            // Word mode uses a row-wise wrapping flex layout so words flow like text; line mode
            // uses one row per line.
            binding.recyclerView.layoutManager = if (wordMode) {
                SafeFlexboxLayoutManager(activity).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
            } else LinearLayoutManager(activity)
            val adapter: BaseRecognitionAdapter = if (wordMode) {
                RecognitionWordsAdapter(bean)
            } else {
                RecognitionLinesAdapter(bean)
            }
            adapter.selectionListener = object : SelectionItemClickListener {
                // Resets the drag range to the pressed position, so a following drag grows from
                // there.
                override fun onItemLongClick(position: Int) {
                    // start a drag selection at the pressed item
                    dragTouchListener.isActive = true
                    dragTouchListener.start = position
                    dragTouchListener.end = position
                    dragTouchListener.lastStart = position
                    dragTouchListener.lastEnd = position
                    val advancedListener =
                        dragTouchListener.selectListener as? OnAdvancedDragSelectListener
                    if (advancedListener != null) {
                        // Assumes the drag listener is the DragSelectionProcessor created with
                        // dragTouchListener.
                        val processor = advancedListener as DragSelectionProcessor
                        processor.initialSelection.clear()
                        val rvAdapter = binding.recyclerView.adapter
                        val sparseBooleanArray = if (rvAdapter is BaseRecognitionAdapter) {
                            rvAdapter.selectedFlags
                        } else {
                            android.util.SparseBooleanArray()
                        }
                        // Takes a snapshot of the current flags, so the drag can compare against
                        // the selection from before the gesture.
                        processor.initialSelection.putAll(sparseBooleanArray)
                        // Flags are stored only as true or removed, so having the key means the
                        // item is selected.
                        processor.startWasSelected = processor.initialSelection.indexOfKey(position) >= 0
                        // Flips only the pressed item. If position 4 was selected,
                        // updateSelection(4, 4, false) clears it, and the drag then removes items
                        // instead of adding them.
                        processor.selectionHandler.updateSelection(
                            position,
                            position,
                            !processor.startWasSelected
                        )
                    }
                }

                override fun onItemClick(position: Int) {
                    // view type 1 cannot be selected
                    if (adapter.getItemViewType(position) != 1) {
                        // Toggles by key presence: a missing key adds true, a present key removes
                        // the entry.
                        if (adapter.selectedFlags.indexOfKey(position) < 0) {
                            adapter.selectedFlags.put(position, true)
                        } else {
                            adapter.selectedFlags.delete(position)
                        }
                        adapter.notifyItemChanged(position, "choice")
                    }
                    // Runs even when a type-1 row was tapped and nothing changed.
                    setHasSelection(adapter.isAllSelected())
                }

            }
            binding.recyclerView.adapter = adapter
            // A new adapter may start with flags already set, so the bar is synced right away.
            setHasSelection(adapter.isAllSelected())
            // Turns off item animations, so "choice" payload rebinds do not play change
            // animations.
            binding.recyclerView.itemAnimator = null
        }
    }

    companion object {

        @JvmStatic
        fun handleBottomItemClick(view: SelectionsView, it: String) {
            if (it == ResourceUtil.getString(R.string.str_scan_pdf)) {
                // The text is read before the coroutine starts, so the PDF holds the selection at
                // click time.
                val text = view.selectedText
                view.activity.lifecycleScope.launch {
                    // Suspends inside the activity's lifecycle scope, so the work is cancelled
                    // with the activity. The file name is the current time in milliseconds.
                    val result =
                        PDFHelper.textToPdfAsync(
                            view.activity,
                            arrayListOf(text),
                            "${System.currentTimeMillis()}.pdf"
                        )
                    showMessage(ResourceUtil.getString(R.string.str_scan_pdf))
                    if (result != null) {
                        PDFHelper.sharePdf(view.activity, result.uri)
                    } else {
                        showResourceToast(R.string.str_scan_selections_created_failed)
                    }
                }
                return
            }
            if (it == ResourceUtil.getString(R.string.str_scan_docx)) {
                val text = view.selectedText
                // Unlike the PDF path, the document is built and saved right here on the calling
                // thread.
                val document = PoiHelper.createDocument(arrayListOf(text))
                showMessage(ResourceUtil.getString(R.string.str_scan_docx))
                val result =
                    PoiHelper.saveDocument(
                        document,
                        "${System.currentTimeMillis()}.docx"
                    )
                // A null result means the save failed, so a failure toast is shown instead of the
                // share sheet.
                if (result != null) {
                    PoiHelper.shareDocument(view.activity, result.uri, true)
                } else {
                    showResourceToast(R.string.str_scan_selections_created_failed)
                }
                return
            }
            if (it == ResourceUtil.getString(R.string.str_scan_share)) {
                val text = view.selectedText
                // Sends the selected text as plain text through the system chooser.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                shareIntent.type = "text/plain"
                view.activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        ResourceUtil.getString(R.string.str_scan_share)
                    )
                )
                return
            }
        }
    }

    val selectedText: String
        get() = StringBuilder().apply {
            // With no recognition adapter, the result is an empty string.
            val rvAdapter = binding.recyclerView.adapter
            val sources: List<RecognitionItemData>
            val sparseBooleanArray: android.util.SparseBooleanArray
            if (rvAdapter is BaseRecognitionAdapter) {
                sources = rvAdapter.items
                sparseBooleanArray = rvAdapter.selectedFlags
            } else {
                sources = listOf()
                sparseBooleanArray = android.util.SparseBooleanArray()
            }
            for ((index, source) in sources.withIndex()) {
                // SparseBooleanArray.get returns false for missing keys, so only flagged positions
                // are added.
                if (sparseBooleanArray.get(index)) {
                    append(source.content)
                    // In word mode, selected words are joined with no separator ("a" and "b" give
                    // "ab"). In line mode, each line ends with a newline ("a\nb\n").
                    if (!wordMode) {
                        append("\n")
                    }
                }
            }
        }.toString()
}
