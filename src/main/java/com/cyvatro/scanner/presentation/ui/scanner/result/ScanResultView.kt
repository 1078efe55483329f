/*
 * Shows a scan result: an image, an editable text body and a file-name label, and lets the user
 * rename it, save the text as a stored scan record, or export it as PDF or Word. The text and
 * image come from intent extras for a fresh scan, or from a database record loaded by id when the
 * screen is opened from the document list. bindActions runs only once that data is in place. The
 * current record lives in the shared ScanResultDataManager.scanData, which the rename, save and
 * export paths read and update and onDestroy clears. isModified and fromDocumentList together
 * decide whether a save inserts a new record or updates the existing one.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.setOnThrottleClickListener
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.AiMeasureActivityScanResultBinding
import com.cyvatro.scanner.presentation.ui.camera.finish.OcrFinishActivity
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.UriWrapper
import com.cyvatro.scanner.utils.permission.PermissionHelper
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@Deprecated("use ScanMultiResultView instead")
class ScanResultView : ActivityView() {

    // 已保存过时为 true，之后改为更新已有记录
    private var isModified = false
    var enabled = true

    /**
     * Set from an intent flag in inflateBinding. When true, the screen edits an existing record
     * instead of creating a new one.
     */
    var fromDocumentList = false
    /**
     * Renaming the JVM setter avoids a signature clash with the private setTopic(String) method
     * declared below.
     */
    @set:JvmName("assignTopic")
    var topic: String = ""
    /**
     * Filled in onCreate from intent extras or from the loaded record, then shown by bindActions.
     */
    private var initialText: String? = null
    private var imagePath: String? = null
    /**
     * Snapshot of the loaded record, set only for the document-list path. updateDocument compares
     * the current label and text against it, so for a fresh scan both stay empty and any non-empty
     * label counts as a change.
     */
    private var savedTopic = ""
    private var savedContent = ""
    // 保存的文件 uri
    private var resultUri: Uri? = null
    lateinit var mViewBinding: AiMeasureActivityScanResultBinding
    /**
     * Each dialog is built by ScanResultCallbacks on first access and then cast, so a result of
     * another type throws ClassCastException at that point.
     */
    val lazyPdfExporter =
            lazy { ai.dordevik.anurasdk.output.scanresult.ScanResultCallbacks(this, 0).invoke() as ConfirmCancelDialog }
    val lazyWordExporter =
            lazy { ai.dordevik.anurasdk.output.scanresult.ScanResultCallbacks(this, 1).invoke() as RenameDialog }

    /**
     * 申请权限
     */
    fun requestPermissions(exportWord: Boolean, onAllGranted: () -> Any? = ai.dordevik.anurasdk.output.suppliers.ScanResultDialogAction(this, 2, exportWord)) {
        // Every permission from PermissionHelper is wrapped with the same two callbacks before the
        // whole list is requested at once.
        val permissions = PermissionHelper.getPermissions().map { permission ->
            PermissionRequest(
                permission,
                ai.dordevik.anurasdk.output.document.UnitFunction(4),
                ai.dordevik.anurasdk.output.scanresult.ScanResultCallbacks(this, 3)
            )
        }
        PermissionHelper.requestPermissions(
            getActivity(),
            permissions,
            onAllGranted,
            ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher(17)
        )
    }

    /**
     * 设置名称
     */
    private fun setTopic(newName: String) {
        // Keeps the field and the visible label in step. getTopic3 and updateDocument read the
        // label, while the PDF and Word exports use the field.
        topic = newName
        mViewBinding.tvFileName.text = topic
    }

    companion object {

        /*
         设置新名称
        */
        fun onRenameConfirmed(
            dialog: RenameDialog,
            activity: ScanResultView
        ) {
            // Blank input is ignored, so the label keeps its old name.
            if (dialog.getInputText().isNotBlank()) {
                // When no record exists yet, only the label changes (the elvis branch below), and
                // a later save picks the name up through getTopic3. When a record exists, it is
                // renamed and persisted, and the list refresh event is posted.
                ScanResultDataManager.scanData?.let { scanData ->
                    dialog.getInputText().let { newName ->
                        activity.getActivity().lifecycleScope.launch {
                            try {
                                scanData.apply {
                                    topic = newName
                                    modifyTime = System.currentTimeMillis()
                                }
                                DbManager.getScanDataDao().update(scanData)
                                activity.setTopic(newName)
                                EventBus.getDefault()
                                    .post(EventEmptyMsg(4))
                            } catch (e: Throwable) {
                                // A failed database update still shows the new name in the label,
                                // although the event is not posted.
                                activity.setTopic(newName)
                            }
                        }
                    }
                } ?: activity.setTopic(dialog.getInputText())
            }
        }

        // 更新文档
        suspend fun updateDocument(activity: ScanResultView, context: Context) {
            // With no current record this does nothing: no event, no navigation, and the screen
            // stays open.
            ScanResultDataManager.scanData?.let { scanData ->
                val newTopic = activity.mViewBinding.tvFileName.text.toString()
                val newContent = activity.mViewBinding.etContent.text.toString()
                // Example: savedTopic "A" with label "B" clears the stored PDF path, even when the
                // content is unchanged; the path is kept only when both topic and content match.
                if (!TextUtils.equals(activity.savedTopic, newTopic) || !TextUtils.equals(activity.savedContent, newContent)) {
                    scanData.cleanPdfPath()
                }
                scanData.apply {
                    content = newContent
                    // Goes through getTopic3, so an empty label is stored as a time-stamped
                    // default name.
                    topic = activity.getTopic3()
                    modifyTime = System.currentTimeMillis()
                }
                LogHelper.d("ScanResultView", "entity ${scanData.id} , ${scanData.topic}")
                DbManager.getScanDataDao().update(scanData)
                // 通知主页面列表刷新
                withContext(Dispatchers.Main) {
                    // Switching to Main is needed for posting UI events, starting the next
                    // activity and finishing this one after the IO-side update.
                    EventBus.getDefault()
                        .post(EventEmptyMsg(4))
                    OcrFinishActivity.start(context, scanData.imgPath)
                    FreeUseManager.recordFreeUse()
                    activity.getActivity().finish()
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        AiMeasureActivityScanResultBinding.inflate(inflater).also {
            mViewBinding = it
            // onCreate branches on this flag, so it depends on inflateBinding having set it first.
            fromDocumentList = getActivity().intent.getBooleanExtra("is_form_document_list", false)
        }

    /**
     * An empty label yields a string resource formatted with the current time; otherwise the label
     * text is used as is.
     */
    private fun getTopic3(): String = if (mViewBinding.tvFileName.text.isEmpty()) {
        ResourceUtil.getString(2131952822, TimeUtils.formatTime(System.currentTimeMillis()))
    } else {
        mViewBinding.tvFileName.text.toString()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (fromDocumentList) {
            owner.lifecycleScope.launch {
                // A missing extra gives -1, which is passed straight to getById.
                val id = getActivity().intent.getLongExtra("db_id", -1L)
                LogHelper.d("ScanResultView", "id $id")
                val scanData = DbManager.getScanDataDao().getById(id)
                // Published to the shared holder so that rename, updateDocument and the exports
                // all work on this same entity.
                ScanResultDataManager.scanData = scanData
                initialText = scanData.content
                imagePath = scanData.imgPath
                bindActions()
            }
        } else {
            // Fresh-scan path: no database access, so bindActions runs synchronously.
            initialText = getActivity().intent.getStringExtra("text")
            imagePath = getActivity().intent.getStringExtra("img")
            bindActions()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cleared so that a later screen does not pick up this screen's entity.
        ScanResultDataManager.scanData = null
    }

    private fun bindActions() {
        // Existing records show their stored topic and fill the comparison snapshot; new scans get
        // a time-stamped default name.
        if (fromDocumentList) {
            ScanResultDataManager.scanData?.let { scanData ->
                LogHelper.d("ScanResultView", "entity ${scanData.id} , ${scanData.topic}")
                savedTopic = scanData.topic
                savedContent = scanData.content
                setTopic(scanData.topic)
            }
        } else {
            setTopic(
                ResourceUtil.getString(
                    2131952822,
                    TimeUtils.formatTime(System.currentTimeMillis()),
                )
            )
        }
        mViewBinding.llFileName.setOnThrottleClickListener(ScanResultClickHandler(this, 5))
        mViewBinding.ivBack.setOnThrottleClickListener(ScanResultClickHandler(this, 6))
        // A null initialText leaves the editor empty.
        mViewBinding.etContent.setText(initialText)
        mViewBinding.llShowFlag.setOnThrottleClickListener(ScanResultClickHandler(this, 4))
        (Glide.with(getActivity()).load(imagePath).fitCenter() as RequestBuilder<*>).into(mViewBinding.ivImage)
        mViewBinding.tvSave.setOnThrottleClickListener(ScanResultClickHandler(this, 0))
        mViewBinding.llCopy.setOnThrottleClickListener(ScanResultClickHandler(this, 1))
        mViewBinding.llChooseText.setOnThrottleClickListener(ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher(15))
        mViewBinding.llTranslate.setOnThrottleClickListener(ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher(16))
        mViewBinding.lltoPdf.setOnThrottleClickListener(ScanResultClickHandler(this, 2))
        mViewBinding.lltoWord.setOnThrottleClickListener(ScanResultClickHandler(this, 3))
        // The listener is registered on the activity window, so it covers the whole screen rather
        // than a single view.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().window, ai.dordevik.anurasdk.output.dispatch2.CallbackRouter(this, 26))
    }

    /**
     * Renders the edited text into a PDF, saves it to Downloads and shares it. It also stores or
     * updates the scan record, but only when the file was saved and an image path exists.
     */
    fun savePdf() {
        getActivity().lifecycleScope.launch {
            runCatching {
                val pdfContent = PDFHelper.convertTextToPdf(
                    getActivity(),
                    topic,
                    arrayListOf(mViewBinding.etContent.text.toString()),
                )
                // When conversion returns null, no save is attempted and the flow continues with a
                // null URI.
                val uriWrapper: UriWrapper? = pdfContent?.let {
                    PDFHelper.saveStreamToDownloads(FileInputStream(it), topic)
                }
                val imagePathCopy = imagePath
                if (uriWrapper != null && uriWrapper.file != null && imagePathCopy != null) {
                    // After the first successful save, isModified routes later exports to an
                    // update of the same record instead of inserting another.
                    if (isModified || fromDocumentList) {
                        ScanResultDataManager.scanData?.let { scanData ->
                            scanData.apply {
                                topic = getTopic3()
                                modifyTime = System.currentTimeMillis()
                                content = mViewBinding.etContent.text.toString()
                            }
                            DbManager.getScanDataDao().update(scanData)
                        }
                        isModified = true
                    } else {
                        // First save: a new entity of type 1 is stored together with a copy of the
                        // image, and the result becomes the shared current record.
                        val scanData = ScanDataEntity()
                        scanData.apply {
                            topic = getTopic3()
                            modifyTime = System.currentTimeMillis()
                            content = mViewBinding.etContent.text.toString()
                        }
                        ScanResultDataManager.scanData = DocumentFileUtils.saveImageIntoMyDocument(
                            1,
                            scanData,
                            imagePathCopy
                        )
                        isModified = true
                    }
                }
                // The toast choice below depends only on whether the save returned a URI, not on
                // whether the record was stored.
                resultUri = uriWrapper?.uri
                if (resultUri != null) {
                    2131952830.showResourceToast()
                } else {
                    2131952829.showResourceToast()
                }
                LogHelper.d("ScanResultView", "result uri $resultUri")
                FreeUseManager.recordFreeUse()
                // Free use is recorded and sharing is attempted even when resultUri is null.
                PDFHelper.sharePdf(getActivity(), resultUri)
            }.onFailure {
                // Any exception thrown by conversion, saving or the database shows the failure
                // toast.
                2131952829.showResourceToast()
            }
        }
    }

    /**
     * Follows the same flow as savePdf, but builds and saves a Word document through PoiHelper and
     * uses its own toast resources.
     */
    fun saveWord() {
        getActivity().lifecycleScope.launch {
            runCatching {
                val wordContent =
                    PoiHelper.createDocument(arrayListOf(mViewBinding.etContent.text.toString()))
                val uriWrapper: UriWrapper? = PoiHelper.saveDocument(wordContent, topic)
                val imagePathCopy = imagePath
                if (uriWrapper != null && uriWrapper.file != null && imagePathCopy != null) {
                    if (isModified || fromDocumentList) {
                        ScanResultDataManager.scanData?.let { scanData ->
                            scanData.apply {
                                topic = getTopic3()
                                modifyTime = System.currentTimeMillis()
                                content = mViewBinding.etContent.text.toString()
                            }
                            DbManager.getScanDataDao().update(scanData)
                        }
                        isModified = true
                    } else {
                        val scanData = ScanDataEntity()
                        scanData.apply {
                            topic = getTopic3()
                            modifyTime = System.currentTimeMillis()
                            content = mViewBinding.etContent.text.toString()
                        }
                        ScanResultDataManager.scanData = DocumentFileUtils.saveImageIntoMyDocument(
                            1,
                            scanData,
                            imagePathCopy
                        )
                        isModified = true
                    }
                }
                resultUri = uriWrapper?.uri
                if (resultUri != null) {
                    2131954738.showResourceToast()
                } else {
                    2131954737.showResourceToast()
                }
                LogHelper.d("ScanResultView", "result uri $resultUri")
                FreeUseManager.recordFreeUse()
                PoiHelper.shareDocument(getActivity(), resultUri, true)
            }.onFailure {
                2131954737.showResourceToast()
            }
        }
    }

    /**
     * Saves the edited text and then opens the finish screen. It updates the record when one
     * already exists, and otherwise inserts a new record with its image.
     */
    fun toSave(context: Context) {
        getActivity().lifecycleScope.launch {
            runCatching {
                // updateDocument handles navigation and finishing itself, after its database
                // write.
                if (isModified || fromDocumentList) {
                    withContext(Dispatchers.IO) { updateDocument(this@ScanResultView, context) }
                } else {
                    val imagePathCopy = imagePath
                    // With no image path nothing is stored; the failure toast is shown and the
                    // labelled return leaves only the runCatching block.
                    if (imagePathCopy == null) {
                        2131952825.showResourceToast()
                        return@runCatching
                    }
                    val scanData = ScanDataEntity()
                    scanData.apply {
                        topic = getTopic3()
                        content = mViewBinding.etContent.text.toString()
                    }
                    // Unlike the exports, this result is not stored in ScanResultDataManager,
                    // because the screen finishes on success.
                    val image = DocumentFileUtils.saveImageIntoMyDocument(
                        1,
                        scanData,
                        imagePathCopy
                    )
                    // A null result means the record or image could not be stored.
                    if (image == null) {
                        2131952825.showResourceToast()
                    } else {
                        FreeUseManager.recordFreeUse()
                        OcrFinishActivity.start(context, image.imgPath)
                        getActivity().finish()
                    }
                }
            }.onFailure {
                // Failures are logged with the exception message and reported with the same toast
                // as a failed save.
                LogHelper.d("ScanResultView", "toSave() 异常 = ${it.message}")
                2131952825.showResourceToast()
            }
        }
    }
}
