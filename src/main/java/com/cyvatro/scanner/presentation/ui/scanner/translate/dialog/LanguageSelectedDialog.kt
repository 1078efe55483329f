/*
 * Shows a bottom-sheet language picker whose title reads as recognition or translation depending
 * on `mode`. `onCreate` starts collecting the view model's `exposedState`, `onCreateDialog` builds
 * the binding, adapters, header and search watcher, and `onStart` sends `InitDataAction` to load
 * data. Each event then fills the main list, the recent list, the letter indicator, or the empty
 * and error layouts. The event handlers reach the views through nullable fields set in
 * `onCreateDialog`, so an event that finds a field still null skips that step. Typing in the
 * search box sends a `SearchAction` 300 ms after the last change.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.HandlerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.singleClick
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.databinding.DialogLanguageLayoutBinding
import com.cyvatro.scanner.presentation.ui.common.widget.LetterIndicatorView
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.expand.ExpandAdapter
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter
import com.cyvatro.scanner.presentation.ui.scanner.translate.LanguageManager
import ai.dordevik.anurasdk.output.language.LanguageItemListener
import com.cyvatro.kitcommon.utils.DimensionUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class LanguageSelectedDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Used as the fallback scroll position, as the scroll offset, and as the lowest index that
         * is looked up in the indicator keys.
         */
        private const val defaultIndex = 0
    }

    /**
     * Contract a host implements to be told which language was picked; an instance is held in
     * `callback`.
     */
    interface SelectedCallback {
        /** [isRecent] is true for a pick from the recently used languages. */
        fun onLanguageSelected(isRecent: Boolean, language: Language)
    }

    val viewModel: LanguageDialogVM by viewModels()
    var binding: DialogLanguageLayoutBinding? = null
    /**
     * 1900 selects the recognition title in `onCreateDialog`; any other value selects the
     * translation title. It is also sent with `InitDataAction`.
     */
    var mode = 1900
    /**
     * Read from `LanguageManager` when the dialog is constructed, then passed to the view model on
     * each `onStart`.
     */
    var currentLanguage: String = LanguageManager.targetLanguage.language

    var callback: SelectedCallback? = null
    val selectedLanguages = arrayListOf<Language>()
    /**
     * Slot inside `headerView` that receives the recent-language list the first time a recent-list
     * event arrives.
     */
    private var recentListContainer: FrameLayout? = null
    private var headerView: View? = null
    private var supportAdapter: ItemAdapter<Any>? = null
    private var recentAdapter: ItemAdapter<Any>? = null
    private var expandAdapter: ExpandAdapter? = null

    /**
     * The decoration keeps its own language list, refilled on every support-list event.
     */
    private var itemDecoration: LanguageItemDecoration? = null
    /**
     * Kept so the letter indicator can scroll the main list.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Held so `onDestroy` can remove the same watcher instance it added.
     */
    private var editTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogStyle)
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED. `distinctUntilChanged` drops
            // an event equal to the one just handled, so an identical event is not applied twice
            // in a row.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.exposedState.flowWithLifecycle(lifecycle).distinctUntilChanged().collect { event ->
                    when (event) {
                        is LanguageDialogViewEvent.ShowSupportListEvent -> {
                            val newList = arrayListOf<Language>()
                            // Leading entry that stands for the device language
                            val deviceLanguageName = ResourceUtil.getString(R.string.str_device_language_selector)
                            // A placeholder entry with id "-2" goes first. The decoration's list
                            // therefore has one more entry than the items the adapter receives
                            // below.
                            newList.add(
                                Language(
                                    "-2",
                                    deviceLanguageName,
                                    deviceLanguageName,
                                    null,
                                    null,
                                    null
                                )
                            )
                            newList.addAll(event.list.filterNotNull())
                            itemDecoration?.languages?.run {
                                clear()
                                addAll(newList)
                            }
                            // Example: if index 2 of the indicator data holds key 15, tapping the
                            // third letter calls `scrollToPositionWithOffset(15, 0)`, putting row
                            // 15 at the top.
                            event.indicatorData?.let { indicatorKeys ->
                                binding?.letterIndicator?.setIndicators(indicatorKeys)
                                binding?.letterIndicator?.setOnIndicatorIndexChangeListener(object :
                                    LetterIndicatorView.OnIndicatorIndexChangeListener {
                                    override fun scrollToIndex(index: Int) {
                                        if (index >= defaultIndex) {
                                            layoutManager?.scrollToPositionWithOffset(
                                                indicatorKeys.keyAt(
                                                    index
                                                ), defaultIndex
                                            )
                                        } else {
                                            // A negative index scrolls back to the first row.
                                            layoutManager?.scrollToPositionWithOffset(
                                                defaultIndex,
                                                defaultIndex
                                            )
                                        }
                                    }
                                })
                            }

                            // The adapter receives the event list as-is, without the
                            // device-language entry.
                            supportAdapter?.setItems(event.list)
                        }

                        is LanguageDialogViewEvent.ShowNetErrorEvent -> {
                            // A network error shows the header layout and loads the error drawable
                            // into `checkIcon`.
                            binding?.headerLayout?.visibility = View.VISIBLE
                            binding?.checkIcon?.run {
                                Glide.with(this).load(R.drawable.icon_error).into(this)
                            }
                        }

                        is LanguageDialogViewEvent.ShowEmptyLayoutEvent -> {
                            val visible = event.isShow
                            // When the empty layout is shown, the keyboard is hidden first;
                            // otherwise it would cover the layout.
                            binding?.contentLayout?.run {
                                if (visible) {
                                    KeyboardUtils.hideKeyboard(this)
                                    visibility = View.VISIBLE
                                    binding?.searchIcon?.run {
                                        Glide.with(this).load(R.drawable.icon_empty).into(this)
                                    }
                                } else {
                                    visibility = View.GONE
                                }
                            }
                        }

                        is LanguageDialogViewEvent.ShowRecentListEvent -> {
                            recentListContainer?.let { container ->
                                if (container.childCount == 0) {
                                    val view = LayoutInflater.from(container.context).inflate(
                                        R.layout.list_item_recent_language_layout, container, false
                                    )
                                    view.findViewById<RecyclerView>(R.id.languageList)!!.run {
                                        // Inside `run` this sets the RecyclerView's own layout
                                        // manager, not the dialog's `layoutManager` field.
                                        layoutManager = LinearLayoutManager(context)
                                        recentAdapter = ItemAdapter()
                                        recentAdapter?.registerItemBinder(
                                            Language::class.java, ItemLanguageBinder()
                                        )
                                        // The 0 marks taps from the recent list; the main list
                                        // uses 1.
                                        recentAdapter?.setOnItemListener(LanguageItemListener(this@LanguageSelectedDialog, 0))
                                        adapter = recentAdapter
                                    }
                                    container.addView(view)
                                }
                            }
                            // If the container was never available, `recentAdapter` is still null
                            // and this does nothing.
                            recentAdapter?.setItems(event.list)
                        }

                        is LanguageDialogViewEvent.UpdateHeaderViewEvent -> {
                            // Showing the header also turns on the decoration and the letter
                            // indicator; hiding it turns both off.
                            itemDecoration?.enabled = event.isShow
                            binding?.letterIndicator?.visibility =
                                if (event.isShow) View.VISIBLE else View.GONE
                            if (event.isShow) {
                                headerView?.run {
                                    expandAdapter?.addHeaderView2(this)
                                }
                            } else {
                                expandAdapter?.run {
                                    // The size is read before clearing so the removal notice
                                    // covers exactly the header rows. Example: one header gives
                                    // `notifyItemRangeRemoved(0, 1)`.
                                    val size = headerViews.size()
                                    headerViews.clear()
                                    updateHeaderCount()
                                    notifyItemRangeRemoved(0, size)
                                    innerTypes.clear()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The binding is created here rather than in `onCreateView`, because the dialog content is
        // set directly on the dialog.
        binding = DialogLanguageLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding!!.root)

        context?.run {
            // Uses the system display metrics, not the activity's. Example: with a 2400 px screen,
            // and if `dp2px(40)` returns 120, the list is 2280 px tall.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val height = screenHeight - DimensionUtil.dp2px(40)
            binding?.listLayout?.run {
                layoutParams?.height = height
            }
        }

        if (dialog is BottomSheetDialog) {
            dialog.behavior.run {
                // Matches the list height, and the sheet opens fully expanded instead of stopping
                // at the peek height.
                peekHeight = Resources.getSystem().displayMetrics.heightPixels -
                        DimensionUtil.dp2px(40)
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }

        val window = dialog.window
        window?.setDimAmount(0.6f)

        val titleId = if (mode == 1900) {
            R.string.str_recognition_language_selector
        } else {
            R.string.str_translation_language_selector
        }
        binding?.confirmText?.text = getString(titleId)

        binding?.backButton?.let {
            singleClick(it) { dismiss() }
        }

        // Only one watcher is created per fragment instance, even if `onCreateDialog` runs again.
        if (editTextWatcher == null) {
            editTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Any pending search is cancelled as soon as the text changes;
                    // `afterTextChanged` then posts a new one.
                    UiRunner.mainHandler.removeCallbacksAndMessages("search_delayed_token")
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear button follows the text, but `titleText` is only made visible
                    // here, never hidden.
                    if (s.isNullOrEmpty()) {
                        binding?.clearButton?.visibility = View.GONE
                    } else {
                        binding?.clearButton?.visibility = View.VISIBLE
                        binding?.titleText?.visibility = View.VISIBLE
                    }
                    // `Handler` matches tokens by identity. This works because equal string
                    // literals are the same interned object, so this literal and the ones in
                    // `onTextChanged` and `onDestroy` all refer to one token.
                    val token = "search_delayed_token"
                    UiRunner.mainHandler.removeCallbacksAndMessages(token)
                    s?.run {
                        // Example: typing "f" then "r" 100 ms apart cancels the "f" search, and
                        // "fr" is sent 300 ms after the second key.
                        val keyword = toString()
                        HandlerCompat.postDelayed(UiRunner.mainHandler, {
                            viewModel.onViewAction(LanguageDialogViewAction.SearchAction(keyword))
                        }, token, 300L)
                    }
                }
            }
        }
        binding?.searchInput?.addTextChangedListener(editTextWatcher)


        binding?.clearButton?.let {
            // Clearing the text goes through the watcher, so an empty-keyword search follows 300
            // ms later.
            singleClick(it) { binding?.searchInput?.setText("") }
        }

        binding?.titleText?.let {
            singleClick(it) {
                binding?.searchInput?.setText("")
                binding?.searchInput?.let { input -> KeyboardUtils.hideKeyboard(input) }
            }
        }

        binding?.languageList?.run {
            val manager = LinearLayoutManager(context)
            // The same manager is stored for the indicator scrolling and attached to the list.
            this@LanguageSelectedDialog.layoutManager = manager
            layoutManager = manager
            supportAdapter = ItemAdapter<Any>()
            supportAdapter?.registerItemBinder(Language::class.java, ItemLanguageBinder())
            supportAdapter?.setOnItemListener(LanguageItemListener(this@LanguageSelectedDialog, 1))
            supportAdapter?.let { itemAdapter ->
                expandAdapter = ExpandAdapter(itemAdapter)
                // Inflated with the list as parent for layout params but not attached. It is kept
                // so `UpdateHeaderViewEvent` can add it back after removal.
                headerView = LayoutInflater.from(context)
                    .inflate(R.layout.list_item_header_language_layout, this, false)
                recentListContainer = headerView?.findViewById(R.id.recentListContainer)

                headerView?.run {
                    expandAdapter?.addHeaderView2(this)
                }
                val decoration = LanguageItemDecoration(context)
                addItemDecoration(decoration)
                // The handler gets this dialog, so it can react when the decoration reports a new
                // title index.
                val titleIndexChangeHandler = TitleIndexChangeHandler(this@LanguageSelectedDialog)
                if (decoration.titleIndexChangeListener == null) {
                    decoration.titleIndexChangeListener = titleIndexChangeHandler
                }
                itemDecoration = decoration
                adapter = expandAdapter
            }
        }

        binding?.emptyText?.let {
            singleClick(it) { dismiss() }
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending search so it cannot reach the view model after the fragment is
        // destroyed.
        UiRunner.mainHandler.removeCallbacksAndMessages("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(editTextWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the dialog sends the current `mode`,
        // `currentLanguage` and `selectedLanguages` again.
        viewModel.onViewAction(
            LanguageDialogViewAction.InitDataAction(
                mode, currentLanguage, selectedLanguages
            )
        )
    }
}
