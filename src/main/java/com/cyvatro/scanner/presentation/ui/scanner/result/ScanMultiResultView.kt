/*
 * Shows the recognized text of one or more scanned pages as editable pages in a ViewPager2, and
 * saves, renames, copies or exports that text. After a fresh scan the pages come from
 * ScanTextTableManager.resultList. When the intent flag is_form_document_list is set, they come
 * instead from a stored record looked up by db_id. onCreate fills mDataList first and only then
 * calls initViews. The adapter writes each edit back into the shared TextData objects, so
 * saveToDb, savePdf and saveWord read the current text from adapter.items.
 * ScanResultDataManager.scanData holds the record being edited: saveToDb sets it after the first
 * insert so later saves update it, and onDestroy clears it.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.kitcommon.utils.singleClick
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.ActivityScanMultiResultBinding
import com.cyvatro.scanner.databinding.ItemScanMultiResultBinding
import com.cyvatro.scanner.presentation.ui.camera.finish.OcrFinishActivity
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.permission.PermissionHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ScanMultiResultView :
    ActivityView() {

    lateinit var mViewBinding: ActivityScanMultiResultBinding


    /**
     * Index of the page on screen; only onPageSelected sets it, and the copy button uses it to
     * pick adapter.items[currentPage].
     */
    var currentPage = 0
    /**
     * Created on first use, so activity is ready; context must be set before any bind because
     * onBindViewHolder calls Glide.with(context!!).
     */
    val adapter by lazy { ScanMultiResultAdapter().also { it.context = activity } }

    /**
     * Uses the instance built by lazyBindHelper, so the dialog and its actions are created only
     * once.
     */
    val mRenameDialog: RenameDialog by lazy { lazyBindHelper.value }

    /** Asks before leaving a result that was not saved; confirming closes the screen. */
    val lazyTextListener = lazy {
        ConfirmCancelDialog(activity).apply {
            title = ResourceUtil.getString(R.string.tips_warmTips)
            message = ResourceUtil.getString(R.string.exit_scan)
            cancel = ResourceUtil.getString(R.string.cancels)
            done = ResourceUtil.getString(R.string.confirm)
            onBtnCancelAction = { dismiss() }
            onBtnDoneAction = {
                dismiss()
                activity.finish()
            }
        }
    }

    val lazyBindHelper = lazy {
        RenameDialog(activity).also { dialog ->
            // The right-hand (confirm) button runs dismissAction; the left one only closes.
            dialog.confirmAction = {}
            dialog.dismissAction = { applyRename(dialog) }
        }
    }

    /** Applies the name typed in the rename dialog to the saved record (if any) and the title. */
    fun applyRename(dialog: RenameDialog) {
                // Blank input, whether empty or whitespace only, leaves both the record and the
                // title unchanged.
                if (!dialog.getInputText().isBlank()) {
                    val entity = ScanResultDataManager.scanData
                    if (entity != null) {
                        val newTopic = dialog.getInputText()
                        // The update runs in a coroutine tied to the activity lifecycle; setTopic
                        // and the EventBus post run only after updateScanData returns without
                        // throwing.
                        activity.lifecycleScope.launch {
                            kotlin.runCatching {
                                entity.topic = newTopic
                                entity.modifyTime = System.currentTimeMillis()
                                DbManager.getScanDataDao().updateScanData(entity)
                                setTopic(newTopic)
                                EventBus.getDefault().post(EventEmptyMsg(4))
                            }.onFailure {
                                // Show the new name even if the record could not be updated
                                setTopic(newTopic)
                            }
                        }
                    } else {
                        // With no record yet, only the title changes; getTopic2 reads it back when
                        // the document is first saved.
                        setTopic(dialog.getInputText())
                    }
                }
    }

    companion object {
        /**
         * Forwards to the instance method of the given view.
         */
        fun applyRename(dialog: RenameDialog, view: ScanMultiResultView) = view.applyRename(dialog)
    }

    val clipboardManager by lazy {
        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    var fileType: Int = 0

    /**
     * Read from the intent in inflateBinding; true means the screen edits a stored document rather
     * than a fresh scan result.
     */
    var isFormDocumentList: Boolean = false

    /**
     * Set at the end of saveToDb from whether scanData is non-null; once true, later saves take
     * the update branch.
     */
    var saved = false


    /**
     * Uri of the latest PDF or Word export, or null when that export returned none.
     */
    var resultUri: Uri? = null
    /**
     * Must be assigned before initViews reads it, or the lateinit access throws; both branches of
     * onCreate assign it first.
     */
    lateinit var mDataList: List<ScanTextTableManager.TextData>

    /**
     * The setter gets a different JVM name because the explicit setTopic(String) would otherwise
     * clash with the generated setter's signature. Assigning topic directly does not update the
     * title view, while setTopic does both.
     */
    @set:JvmName("assignTopic")
    var topic = ""


    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        mViewBinding = ActivityScanMultiResultBinding.inflate(inflater)
        // Read here, before onCreate, because onCreate chooses its data source from this flag.
        isFormDocumentList = activity.intent.getBooleanExtra("is_form_document_list", false)
        return mViewBinding
    }

    fun initViews() {
        // A stored document keeps its saved name, and a fresh scan gets a default name built from
        // the current time; with no stored record, topic stays empty.
        if (isFormDocumentList)
        {
            ScanResultDataManager.scanData?.let {
                LogHelper.i("ScanMultiResultView","entity ${it.id} , ${it.topic}")
                setTopic(it.topic)
            }
        }else{
            setTopic(ResourceUtil.getFormatString(2131952822, TimeUtils.formatTime(System.currentTimeMillis())))
        }



        mViewBinding.llFileName.singleClick {
            mRenameDialog.show()
        }
        mViewBinding.ivBack.singleClick {
            activity.finish()
        }
        // The adapter gets the same list object as mDataList, so edits made in the pages change
        // this list too.
        adapter.items = mDataList
        mViewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                mViewBinding.pageNumberView.setCurrent(currentPage)
            }
        })
        // Swiping is off, so pages change only through the page number listener below; setting
        // currentItem fires onPageSelected.
        mViewBinding.viewPager.isUserInputEnabled = false
        mViewBinding.viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        // The page count comes from the item list; a stored single-text document shows one page.
        mViewBinding.pageNumberView.setPageCount(adapter.items.size)
        mViewBinding.pageNumberView.setmListener { pageIndex, _ ->
            mViewBinding.viewPager.currentItem = pageIndex
        }
        // Each action button builds a ScanMultiResultClickHandler from this view and a numeric
        // code, then invokes it with the clicked view.
        mViewBinding.tvSave.singleClick {
            ScanMultiResultClickHandler(this, 2)(it)
        }
        mViewBinding.llCopy.singleClick {
            // Copies only the page on screen, with its edits so far.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", adapter.items[currentPage].text))
        }
        mViewBinding.llChooseText.singleClick {
            ScanMultiResultClickHandler(this, 4)(it)
        }
        mViewBinding.llTranslate.singleClick {
            ScanMultiResultClickHandler(this, 5)(it)
        }
        mViewBinding.lltoPdf.singleClick {
            ScanMultiResultClickHandler(this, 6)(it)
        }
        mViewBinding.lltoWord.singleClick {
            ScanMultiResultClickHandler(this, 7)(it)
        }
    }

    /**
     * On grant, onAllGranted runs if given, else the save runs with saveWithThisUri as jumpToNextPage;
     * on denial nothing happens.
     */
    fun requestStoragePermission(saveWithThisUri: Boolean, onAllGranted: (() -> Any?)? = null) {
        // The per-permission callbacks are empty; only the all-granted and denial callbacks passed
        // below take effect.
        val requestPermissionList = PermissionHelper.getStoragePermissions().map {
            PermissionRequest(it, {
            }, {
            })
        }
        // Without onAllGranted, a grant runs a save; any exception in it, including one from an
        // empty item list, ends in the failure toast.
        PermissionHelper.requestPermissions(activity, requestPermissionList, onAllGranted ?: {
            activity.lifecycleScope.launch {
                kotlin.runCatching {
                    saveToDb(saveWithThisUri)
                }.onFailure {
                    showResourceToast(2131952825)
                }
            }
        }, {
        })
    }

    suspend fun saveToDb(jumpToNextPage: Boolean){
        // Read before branching, so an empty item list throws here; every caller shown runs this
        // inside runCatching.
        val imagePath = adapter.items[0].imgPath

        // An earlier save on this screen, or opening from the document list, both mean a record
        // already exists.
        if (saved || isFormDocumentList)
        {
            // Existing document: update its record and the page contents matched by image path
            val entity = ScanResultDataManager.scanData
            // With no record to update, the screen is only marked saved; no navigation happens.
            if (entity == null) {
                saved = true
                return
            }
            entity.apply {
                topic = getTopic2()
                modifyTime = System.currentTimeMillis()
                // Clearing content makes a reopened document load its per-page rows rather than a
                // single text block. A document stored as one text block keeps it, with the edits.
                content = if (content.isNullOrEmpty()) "" else adapter.items[0].text
            }
            DbManager.getScanDataDao().updateScanData(entity)
            val contents = DbManager.getDataContentDao().getDataContentByScanId(entity.id)
            // Each stored page row whose imgPath matches a page's imgPath takes that page's text.
            // For example, with rows for a.jpg and b.jpg and pages for b.jpg and c.jpg, only the
            // b.jpg row changes and no row is added for c.jpg. If two pages share an imgPath, the
            // later page's text is written last and stays.
            for (dataContent in contents) {
                for (data in adapter.items) {
                    if (dataContent.imgPath == data.imgPath) {
                        dataContent.content = data.text
                        DbManager.getDataContentDao().updateDataContent(dataContent)
                    }
                }
            }
            // Only the plain save leaves the screen; the PDF and Word exports pass false and stay
            // here.
            if (jumpToNextPage)
            {
                FreeUseManager.recordFreeUse()
                OcrFinishActivity.start(activity, entity.imgPath)
                activity.finish()
            }
        }else{
            // Fresh scan: the new record gets empty content, so its pages are stored as separate
            // rows built from ls.
            val it =  ScanDataEntity()
            it.apply {
                topic = getTopic2()
                modifyTime = System.currentTimeMillis()
                this.content=""
            }
            val ls = adapter.items.map {  data->
                ScanTextTableManager.TextSaveData(data.text,data.imgPath,"")
            }
            // The returned entity may be null and is stored either way; with null, saved stays
            // false and the next save tries the insert again.
            val entity = DocumentFileUtils.saveIntoMyDocument(1,it,imagePath,ArrayList(ls))
            ScanResultDataManager.scanData = entity

            if (jumpToNextPage)
            {
                if (entity == null) {
                    showResourceToast(2131952825)
                } else {
                    FreeUseManager.recordFreeUse()
                    OcrFinishActivity.start(activity, entity.imgPath)
                    activity.finish()
                }
            }
        }

    // Reached after either branch except the early return for a missing record.
    saved = ScanResultDataManager.scanData != null

    }

    /**
     * Plain save: it persists the record, then opens OcrFinishActivity with the record's image
     * path; a failure is logged and shown as a toast.
     */
    fun toSave() {
        activity.lifecycleScope.launch {
            kotlin.runCatching {
                saveToDb(true)
            }.onFailure { e ->
                LogHelper.i("ScanMultiResultView", "toSave() \u5f02\u5e38 = ${e.message}")
                showResourceToast(2131952825)
            }
        }
    }

    /**
     * Builds a PDF from every page's text, titled with topic; when a file is written, the record
     * is also saved without leaving the screen.
     */
    fun savePdf() {
        activity.lifecycleScope.launch {
            kotlin.runCatching {
                val texts = ArrayList<String>().apply {
                    adapter.items.forEach { add(it.text) }
                }
                val wrapper = PDFHelper.textToPdfAsync(activity, texts, topic)
                // The save depends on a file being written, while the toast below depends only on
                // the uri.
                if (wrapper != null && wrapper.file != null) {
                    saveToDb(false)
                }
                val uri = wrapper?.uri
                resultUri = uri
                if (uri != null) {
                    showResourceToast(2131952830)
                } else {
                    showResourceToast(2131952829)
                }
                LogHelper.i("ScanMultiResultView", "result uri $resultUri")
                // Free use is recorded and sharing is called with resultUri, whether or not a uri
                // came back.
                FreeUseManager.recordFreeUse()
                PDFHelper.sharePdf(activity, resultUri)
            }.onFailure {
                showResourceToast(2131952829)
            }
        }
    }

    /**
     * Same flow as savePdf, but builds a Word document through PoiHelper, named after topic unless
     * another name is passed.
     */
    fun saveWord(fileName: String = topic) {
        activity.lifecycleScope.launch {
            kotlin.runCatching {
                val texts = ArrayList<String>()
                adapter.items.forEach { texts.add(it.text) }
                val wrapper = PoiHelper.saveDocument(PoiHelper.createDocument(texts), fileName)
                if (wrapper != null && wrapper.file != null) {
                    saveToDb(false)
                }
                val uri = wrapper?.uri
                resultUri = uri
                if (uri != null) {
                    showResourceToast(2131954738)
                } else {
                    showResourceToast(2131954737)
                }
                LogHelper.i("ScanMultiResultView", "result uri $resultUri")
                FreeUseManager.recordFreeUse()
                PoiHelper.openDocument(activity, resultUri, true)
            }.onFailure {
                showResourceToast(2131954737)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (!isFormDocumentList)
        {
            // Null recognized text becomes an empty page rather than being dropped, so the pages
            // keep their count and order.
            mDataList = ScanTextTableManager.resultList.map {
                ScanTextTableManager.TextData(it.scanResultText?:"",it.targetPhotoPath)
            }
            initViews()
        }else{
            owner.lifecycleScope.launch {
                val id = activity.intent.getLongExtra("db_id", -1L)
                LogHelper.i("ScanMultiResultView","id $id")
                val entity = DbManager.getScanDataDao().getScanDataById(id)
                ScanResultDataManager.scanData = entity
                // A record holding one text block opens as a single page on its main image;
                // otherwise its per-page rows are loaded.
                if (!entity.content.isNullOrEmpty())
                {
                    mDataList = mutableListOf(ScanTextTableManager.TextData(entity.content,entity.imgPath))
                }else{
                    mDataList = ScanTextTableManager.getDbDataToTextDataList(entity.id)
                }
                // Runs only after the lookup ends, so mDataList is assigned by then.
                initViews()
            }
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the shared record when this screen ends.
        ScanResultDataManager.scanData = null
    }

    fun setTopic(value: String) {
        topic = value
        mViewBinding.textView.text = topic
    }

    /**
     * Reads the title view, not topic; an empty title yields a new default name built from the
     * current time.
     */
    fun getTopic2(): String {
        return if (mViewBinding.textView.text.isEmpty()) {
            ResourceUtil.getFormatString(2131952822, TimeUtils.formatTime(System.currentTimeMillis()))
        } else {
            mViewBinding.textView.text.toString()
        }
    }

    /**
     * The pages edit in place the TextData objects they show.
     */
    class ScanMultiResultAdapter :
        RecyclerView.Adapter<ScanMultiResultAdapter.ScanMultiResultViewHolder>() {
        var context: Context? = null
        var items: List<ScanTextTableManager.TextData> = mutableListOf()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ScanMultiResultViewHolder, position: Int) {
            val data = items[position]
            with(holder.binding) {
                // A recycled holder still carries the watcher of the item it showed before;
                // removing that watcher first keeps setText below from writing this item's text
                // into the older item.
                if (editText.tag is TextWatcher) {
                    editText.removeTextChangedListener(editText.tag as TextWatcher)
                }
                // The text is set before the new watcher is added, so binding itself writes
                // nothing back to data.
                editText.setText(data.text)
                val editTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        data.text = p0.toString()
                    }

                }
                editText.addTextChangedListener(editTextWatcher)
                // The tag keeps the watcher so the next bind of this holder can remove it.
                editText.tag = editTextWatcher
                llShowFlag.singleClick {
                    data.textShowAllScreen = !data.textShowAllScreen
                    // Rebinding every item redraws the toggled page with its new label, icon and
                    // layout constraint.
                    notifyDataSetChanged()
                }
                // Needs context to be set already; the view sets it when it creates the adapter.
                Glide.with(context!!)
                    .load(data.imgPath)
                    .fitCenter()
                    .into(firstImage)
                val text1 = ResourceUtil.getString(2131952846)
                val text2 = ResourceUtil.getString(2131952838)
                // This one flag picks the label, the icon and which view the card is placed below.
                val isEditTextFullScreen = data.textShowAllScreen
                val firstText = if (isEditTextFullScreen) text2 else text1

                titleText.text = firstText
                secondImage.setBackgroundResource(if (isEditTextFullScreen) 2131231463 else 2131231464)
                val cardLayout2 =
                    cardLayout.layoutParams as ConstraintLayout.LayoutParams
                cardLayout2.apply {
                    if (isEditTextFullScreen) {
                        topToBottom = 2131298687
                    } else {
                        topToBottom = 2131297264
                    }
                }
                // The params are assigned back so the layout picks up the changed constraint.
                cardLayout.layoutParams = cardLayout2

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ScanMultiResultViewHolder {
            // Inflated from context, so context must also be set before the first page is created.
            return ScanMultiResultViewHolder(
                ItemScanMultiResultBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        inner class ScanMultiResultViewHolder(viewBinding: ItemScanMultiResultBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
            val binding = viewBinding
        }
    }
}
