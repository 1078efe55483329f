/*
 * Builds the document list screen and keeps it in step with the view model. inflateBinding checks
 * every required child view into the binding. initView gives the RecyclerView two binders for
 * DocumentFileBean, attaches a DocumentActionHandler with its own index to each control, registers
 * for event-bus messages and asks the view model to load. Bus codes 3 and 4 lead to requery, which
 * reruns initAll while the search card shows and otherwise reloads with selection cleared. The
 * binding field is set only by inflateBinding and nulled in onDestroyView, so later access goes
 * through null-safe calls.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.setOnViewClick
import com.cyvatro.kitcommon.widget.StatusBar
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.databinding.AiMeasureBingronFragmentDocumentBinding
import com.cyvatro.scanner.databinding.AiMeasureDocumentEmptyLayoutBinding
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.Register
import com.cyvatro.scanner.presentation.viewmodel.identify.HomeViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.eventbus.Event
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.permission.PermissionHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文档管理页面的View层
 */
class BingronDocumentFragmentView : FragmentView<BingronDocumentVM>() {

    // 共享的ViewModel
    val homeViewModel: HomeViewModel? by lazy {
        // Built lazily on first read (resetSearch reads it), then cast to a nullable
        // HomeViewModel, so a null result stays null.
        ai.dordevik.anurasdk.output.document.DocumentFragmentFunction(this, 0).invoke() as HomeViewModel?
    }

    // 加载弹窗
    var loadingDialog: LoadingDialog? = null

    /**
     * Holds the checked binding only between inflateBinding and onDestroyView; null outside that
     * span, so every use is a safe call.
     */
    var binding: AiMeasureBingronFragmentDocumentBinding? = null

    /**
     * 文档列表适配器
     */
    val adapter = ItemAdapter<Any>()

    /**
     * Bound to the main looper; onDestroyView removes all of its pending callbacks and messages.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false, so the root is returned detached for the caller to add.
        val root = inflater.inflate(2131493064, container, false)
        // 记录当前查找的ID，缺失时用于报错
        var missingId = 2131297065
        // Any missing view leaves this block through return@findViews. Control then reaches the
        // final throw with missingId naming that view, and only a complete set of views returns a
        // binding.
        run findViews@{
            val firstImage = ViewBindings.findChildViewById<ImageView>(root, 2131297065) ?: return@findViews
            missingId = 2131297066
            val firstLinear = ViewBindings.findChildViewById<LinearLayout>(root, 2131297066) ?: return@findViews
            missingId = 2131297067
            val card = ViewBindings.findChildViewById<CardView>(root, 2131297067) ?: return@findViews
            missingId = 2131297068
            val secondLinear = ViewBindings.findChildViewById<LinearLayout>(root, 2131297068) ?: return@findViews
            missingId = 2131297069
            val firstText = ViewBindings.findChildViewById<TextView>(root, 2131297069) ?: return@findViews
            missingId = 2131298160
            val emptyView = ViewBindings.findChildViewById<View>(root, 2131298160) ?: return@findViews
            // 空布局的子视图缺失时，按空布局自身报错
            var emptyMissingId = 2131296814
            // The empty layout needs both its image and its text child before its own binding can
            // be built.
            if (ViewBindings.findChildViewById<ImageView>(emptyView, 2131296814) != null) {
                // The empty view must be a ConstraintLayout, because it serves as both root
                // arguments of the empty-layout binding.
                val emptyRoot = emptyView as ConstraintLayout
                if (ViewBindings.findChildViewById<TextView>(emptyView, 2131296816) != null) {
                    val emptyBinding = AiMeasureDocumentEmptyLayoutBinding(emptyRoot, emptyRoot)
                    missingId = 2131298161
                    val secondImage = ViewBindings.findChildViewById<ImageView>(root, 2131298161) ?: return@findViews
                    missingId = 2131298162
                    val thirdImage = ViewBindings.findChildViewById<ImageView>(root, 2131298162) ?: return@findViews
                    missingId = 2131298163
                    val fourthImage = ViewBindings.findChildViewById<ImageView>(root, 2131298163) ?: return@findViews
                    missingId = 2131298164
                    val firstConstraint = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131298164) ?: return@findViews
                    missingId = 2131298165
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, 2131298165) ?: return@findViews
                    missingId = 2131298166
                    val editText = ViewBindings.findChildViewById<AppCompatEditText>(root, 2131298166) ?: return@findViews
                    missingId = 2131298167
                    // This status bar is required to exist but is not passed into the binding.
                    if (ViewBindings.findChildViewById<StatusBar>(root, 2131298167) == null) return@findViews
                    missingId = 2131298168
                    val secondConstraint = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131298168) ?: return@findViews
                    missingId = 2131298169
                    val thirdConstraint = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131298169) ?: return@findViews
                    missingId = 2131298170
                    val secondText = ViewBindings.findChildViewById<TextView>(root, 2131298170) ?: return@findViews
                    missingId = 2131298171
                    val thirdText = ViewBindings.findChildViewById<TextView>(root, 2131298171) ?: return@findViews
                    missingId = 2131298172
                    val fourthText = ViewBindings.findChildViewById<TextView>(root, 2131298172) ?: return@findViews
                    missingId = 2131298173
                    val fifthText = ViewBindings.findChildViewById<TextView>(root, 2131298173) ?: return@findViews
                    missingId = 2131298174
                    val fifthImage = ViewBindings.findChildViewById<ImageView>(root, 2131298174) ?: return@findViews
                    missingId = 2131298175
                    val sixthText = ViewBindings.findChildViewById<TextView>(root, 2131298175) ?: return@findViews
                    missingId = 2131298176
                    val seventhText = ViewBindings.findChildViewById<TextView>(root, 2131298176) ?: return@findViews
                    // Arguments are positional and must keep the order of the binding
                    // constructor's parameters.
                    val documentBinding = AiMeasureBingronFragmentDocumentBinding(
                        root as ConstraintLayout,
                        firstImage, firstLinear, card, secondLinear, firstText,
                        emptyBinding, secondImage, thirdImage, fourthImage, firstConstraint,
                        recyclerView, editText, secondConstraint, thirdConstraint, secondText,
                        thirdText, fourthText, fifthText, fifthImage, sixthText,
                        seventhText
                    )
                    // Stored before returning so that initView and the later handlers can reach
                    // the views through the field.
                    binding = documentBinding
                    return documentBinding
                }
                // Reached when the image child was found but the text child was not, so the error
                // names the text ID.
                emptyMissingId = 2131296816
            }
            // Thrown for either missing child of the empty layout. The name is resolved through
            // the empty view's resources.
            throw NullPointerException(
                "Missing required view with ID: " + emptyView.resources.getResourceName(emptyMissingId)
            )
        }
        // Reached only from the labeled block, after a top-level lookup returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The bus registration is guarded because registering the same subscriber twice with
     * greenrobot EventBus throws.
     */
    override fun initView(owner: LifecycleOwner) {
        super.initView(owner)
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // With no binding or no list view, the whole block is skipped and the list gets no
        // adapter.
        binding?.documentList?.apply {
            layoutManager = LinearLayoutManager(context)
            val gridBinder = ItemDocumentGridGridBinder(2131493136)
            val listBinder = ItemDocumentBinder()
            val itemAdapter = this@BingronDocumentFragmentView.adapter
            // Clears the DocumentFileBean type before the Register below adds both binders, so
            // each initView registers them afresh.
            itemAdapter.unregisterItemType(DocumentFileBean::class.java)
            val register = Register(itemAdapter.typePools)
            register.mClass = DocumentFileBean::class.java
            register.addBinders(gridBinder, listBinder)
            // 按条目选择网格或列表样式
            register.registerTypeCallback(DocumentItemTypeCallback(gridBinder, listBinder))
            // Captured so the item listener can act on this RecyclerView.
            val recyclerView = this
            // Item clicks open the document; its checkbox (ItemSelectClickHandler) updates the
            // selection and the list state.
            itemAdapter.setOnItemListener(DocumentItemListener(this@BingronDocumentFragmentView, recyclerView))
            this.adapter = itemAdapter
        }
        // Each control gets its own DocumentActionHandler index from 0 to 8. Indices 9 to 12 are
        // passed to view-model calls elsewhere in this class.
        binding?.clearButton?.let { it.setOnViewClick(DocumentActionHandler(this, 0)) }
        binding?.selectButton?.let { it.setOnViewClick(DocumentActionHandler(this, 1)) }
        binding?.deleteText?.let { it.setOnViewClick(DocumentActionHandler(this, 2)) }
        binding?.selectText?.let { it.setOnViewClick(DocumentActionHandler(this, 3)) }
        binding?.addButton?.let { it.setOnViewClick(DocumentActionHandler(this, 4)) }
        binding?.sortButton?.let { it.setOnViewClick(DocumentActionHandler(this, 5)) }
        binding?.countText?.let { it.setOnViewClick(DocumentActionHandler(this, 6)) }
        binding?.searchInput?.setOnEditorActionListener(ai.dordevik.anurasdk.output.document.DocumentEditorActionListener(this))
        binding?.toolbar?.let { it.setOnViewClick(DocumentActionHandler(this, 7)) }
        binding?.listHeader?.let { it.setOnViewClick(DocumentActionHandler(this, 8)) }
        // The loading dialog is shown before initAll starts.
        showLoading()
        val vm = viewModel
        vm?.initAll(DocumentActionHandler(this, 9))
    }

    /** Deletion was confirmed: the loading dialog shows until the list is reloaded. */
    fun onDeleteConfirmed() = showLoading()

    /**
     * 显示加载弹窗，已在显示时不再重复显示
     */
    fun showLoading() {
        // Checked on the calling thread; the dialog itself is created and shown by the runnable
        // posted to the UI thread.
        if (loadingDialog?.isShowing == true) return
        UiRunner.runOnUiThread(ai.dordevik.anurasdk.output.document.DocumentViewUpdater(this, 0))
    }

    override fun onDestroyView(owner: LifecycleOwner) {
        // Cleared first so that no queued runnable runs after the binding below is nulled.
        handler.removeCallbacksAndMessages(null) // 移除所有待执行的Handler消息
        super.onDestroyView(owner)
        // Unregistering stops later bus events from reaching requery on a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding = null // 解除Binding对页面的引用，cleanup资源
    }

    /**
     * Android 9 及以下先申请存储权限，授权后再执行
     */
    fun requestStoragePermission(function: () -> Unit) {
        // At API 28 or lower, one PermissionRequest is built per storage permission. The function
        // is handed to ViewActionDispatcher and is not called here. With no attached activity,
        // nothing is requested and the function never runs.
        if (Build.VERSION.SDK_INT <= 28) {
            val activity = fragment.activity
            if (activity != null) {
                val list = ArrayList<PermissionRequest>()
                for (permission in PermissionHelper.storagePermissions()) {
                    list.add(
                        PermissionRequest(
                            permission,
                            ai.dordevik.anurasdk.output.document.UnitFunction(0),
                            DocumentFragmentCallback(this, activity)
                        )
                    )
                }
                PermissionHelper.requestPermissions(
                    activity,
                    list,
                    ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher(function, 18),
                    ai.dordevik.anurasdk.output.document.PermissionInfoProvider()
                )
            }
        } else {
            // Above API 28 the function runs at once, with no request.
            function.invoke()
        }
    }

    /**
     * 重新加载数据
     */
    fun reloadData() {
        // The order is: show loading, clear every item's selection through
        // updateAllSelectedStatus(false, …), then call reLoadData with handler index 11.
        showLoading()
        val vm = viewModel
        vm?.updateAllSelectedStatus(false, ai.dordevik.anurasdk.output.document.DocumentListUpdater(this, 0))
        vm?.reLoadData(DocumentActionHandler(this, 11))
    }

    /**
     * 重新查询数据库
     */
    fun requery() {
        // Copied to a local so the smart casts below hold.
        val binding = binding
        if (binding != null) {
            // While the search card is visible, initAll reruns with index 10. If the view model is
            // null, control falls through to reloadData.
            if (binding.searchCard?.visibility == View.VISIBLE) {
                LogHelper.log("BingronDocumentFragmentView", "reQueryDb() 处于搜索中")
                showLoading()
                val vm = viewModel
                if (vm != null) {
                    vm.initAll(DocumentActionHandler(this, 10))
                    return
                }
            } else {
                // A null binding leads to a full reload by the same path.
                reloadData()
                return
            }
        }
        reloadData()
    }

    // 接收事件总线消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusMsg(msg: Event) {
        // Only EventEmptyMsg with code 3 or 4 triggers requery; any other code or event type is
        // ignored. ThreadMode.MAIN delivers on the main thread.
        if (msg is EventEmptyMsg) {
            val type = msg.code
            if (3 == type) {
                requery()
            } else if (4 == type) {
                LogHelper.log("BingronDocumentFragmentView", "更新一个新文档")
                requery()
            }
        }
    }

    /**
     * The UI-thread update is posted first. The rest runs on the calling thread: it hides the
     * keyboard, empties and unfocuses the input, shows the non-search controls, raises the shared
     * bottom bar and puts originDataList back into the adapter.
     */
    fun resetSearch(view: View) {
        // 重置搜索
        UiRunner.runOnUiThread(ai.dordevik.anurasdk.output.document.DocumentViewUpdater(this, 1))
        val value = homeViewModel
        KeyboardUtils.hideSoftInput(view)
        binding?.searchInput?.clearFocus()
        binding?.searchInput?.text?.clear()
        binding?.searchCard?.visibility = View.GONE
        binding?.clearButton?.visibility = View.VISIBLE
        binding?.sortButton?.visibility = View.VISIBLE
        binding?.emptyText?.visibility = View.VISIBLE
        binding?.searchLayout?.visibility = View.VISIBLE
        binding?.documentList?.visibility = View.VISIBLE
        // Skipped when the lazily obtained HomeViewModel is null.
        value?.let { it.bottomBarVisible.value = true }
        val vm = viewModel
        val simulator = vm?.originDataList
        adapter.setItems(simulator)
    }

    fun searchDocuments() {
        // 去掉首尾的空白及控制字符
        val searchKey = binding?.searchInput?.let { it.text.toString().trim { c -> c <= ' ' } }
        // searchKey is null only when the binding or the input is null; then no query is made.
        if (searchKey != null) {
            viewModel?.querySearch(searchKey, DocumentActionHandler(this, 12))
        }
    }

    fun updateListState(list: List<*>) {
        // The bottom layout shows only for a non-empty list.
        binding?.bottomLayout?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        if (list.isNotEmpty()) {
            // All three controls are enabled only when folderStack holds exactly one entry. A null
            // stack gives a null size, which also leaves them disabled.
            binding?.toolbar?.let { it.isEnabled = (viewModel?.folderStack?.size == 1) }
            binding?.titleText?.let { it.isEnabled = (viewModel?.folderStack?.size == 1) }
            binding?.backButton?.let { it.isEnabled = !(viewModel?.folderStack?.size != 1) }
        }

        // With a non-empty list the selection area shows. The clear button, empty text, sort
        // button and search layout show only for an empty list.
        val showSelect = list.isEmpty().not()
        LogHelper.log(
            "BingronDocumentFragmentView",
            "顶部选择区域是否展示 = $showSelect"
        )
        binding?.clearButton?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding?.selectLayout?.visibility = if (showSelect) View.VISIBLE else View.GONE
        binding?.emptyText?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding?.sortButton?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding?.searchLayout?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        if (showSelect) {
            // For a list of 3 items, the string is formatted with "3" and written to shareText.
            val newMsg = ResourceUtil.getString(2131952835, list.size.toString())
            binding?.shareText?.text = newMsg
        } else {
            // For an empty list, moveText is formatted with the size of originDataList instead. It
            // is left unchanged when that list is null.
            val documents = viewModel?.originDataList
            if (documents != null) {
                val newMsg = ResourceUtil.getString(2131952764, documents.size.toString())
                binding?.moveText?.text = newMsg
            }
        }
    }
}
