/*
 * Runs the multi-page scan screen, where a pager shows the pages held in
 * ScanTextTableManager.resultList and each page can be cropped, rotated and then scanned or
 * exported. onCreate registers the add-photo and replace-photo result launchers and starts the
 * initialisation job; initDataFromDb refills the page list from the database, and initViews binds
 * the pager and wires the buttons to numbered actions. scanByType then sends the scan down one of
 * three paths chosen by scanType. Before table recognition, saveCropPointsAndGetTargetImage must
 * write each page's targetPhotoPath, because the recognition steps read those paths. Text OCR and
 * table recognition count finished pages in a shared AtomicInteger, and the page that brings the
 * count to the total triggers the completion UI task.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.MultiImagesUiTask
import ai.dordevik.anurasdk.output.scanactions.ScanCountToastTask
import ai.dordevik.anurasdk.output.scanactions.ScanMultiImagesClickListener
import ai.dordevik.anurasdk.output.scanactions.ScanPermissionHandler
import ai.dordevik.anurasdk.output.scanactions.ScanResultCallback
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.baidu.ocr.sdk.exception.OCRError
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.Md5Utils
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.setClickListener
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.ActivityScanMultiImagesBinding
import com.cyvatro.scanner.databinding.ItemMultiScannerBinding
import com.cyvatro.scanner.presentation.ui.camera.AddPhotoActivityResultContract
import com.cyvatro.scanner.presentation.ui.camera.ReplacePhotoActivityResultContract
import com.cyvatro.scanner.presentation.ui.camera.ScanListener
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.BitmapUtils
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveBitmap
import com.cyvatro.scanner.utils.permission.PermissionHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.bumptech.glide.Glide
import android.widget.PopupWindow
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import kotlin.jvm.internal.Ref

/**
 * The multi-page scan screen: a pager of the captured pages (ScanTextTableManager.resultList), each
 * croppable and rotatable, and a scan button that runs text OCR (type 1), builds a PDF or Word
 * document (type 2) or recognises tables into an Excel file (type 3). Opened from the document list
 * (is_documentList) it shows a saved scan again.
 */
class ScanMultiImagesActivityView : ActivityView() {

    /**
     * Assigned only in inflateBinding, so any binding accessor used before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityScanMultiImagesBinding

    /**
     * viewBinding and binding both read the same lateinit field and share its initialisation rule.
     */
    val viewBinding: ActivityScanMultiImagesBinding
        get() = mViewBinding

    val binding: ActivityScanMultiImagesBinding
        get() = mViewBinding

    /**
     * Every activity, context and lifecycle accessor in this group returns getActivity(), so each
     * of them sees the same host.
     */
    val hostActivity: BaseActivity
        get() = getActivity()

    fun hostActivity(): BaseActivity = getActivity()

    fun requireActivity(): BaseActivity = getActivity()

    fun getBaseActivity(): BaseActivity = getActivity()

    val context: Context
        get() = getActivity()

    val lifecycleOwner: LifecycleOwner
        get() = getActivity()

    fun lifecycleOwner(): LifecycleOwner = getActivity()

    /**
     * Built when this object is constructed, so the adapter keeps the list that
     * ScanTextTableManager.resultList returns at that moment.
     */
    val adapter = ScannerAdapter(ScanTextTableManager.resultList)

    val mAdapter: ScannerAdapter
        get() = adapter

    /**
     * Indexes adapter.items; refreshItemLabel uses getOrNull, so an index out of range quietly
     * skips the update.
     */
    var currentPosition = 0

    /** 1 while a scan or export runs, 2 after success, 3 after a failure. */
    var scanState = 0

    /**
     * Computed once, on first read, by invoking ScanMultiImagesActions with index 0 and casting
     * the result; scanByType acts only on 1, 2 or 3.
     */
    val scanType: Int by lazy { ScanMultiImagesActions(this, 0)() as Int }

    val scanMode: Int
        get() = scanType

    /**
     * Same lazy pattern with index 1; a result that is not a Boolean throws ClassCastException on
     * first read.
     */
    val fromSingle: Boolean by lazy { ScanMultiImagesActions(this, 1)() as Boolean }

    /**
     * Set in onCreate. It also skips the database save in both export paths, hides
     * constraintLayout and makes back finish at once.
     */
    var isDocumentList = false

    /** Export format of a document scan: PDF, or Word when false. */
    var isPdfMode = true

    /**
     * When true, back finishes immediately and hideLoading leaves the action buttons disabled.
     */
    var finishOnBack = false

    /** The page count before "add" was launched. */
    var pendingResultCode = 0

    /**
     * The saved row for this scan; saveToDbFromCamera deletes it before inserting a new one, so
     * repeated exports keep a single row.
     */
    @JvmField
    var currentEntity: ScanDataEntity? = null

    /**
     * The property's default JVM setter would be setTopicName(String), which clashes with the
     * setTopicName function below, so the setter is renamed.
     */
    @set:JvmName("assignTopicName")
    var topicName: String = ""

    /**
     * Each popup and dialog in this group is created on first use by ScanMultiImagesActions with
     * its own index.
     */
    val sharePopup: PopupWindow by lazy { ScanMultiImagesActions(this, 2)() as PopupWindow }

    val menuPopup: PopupWindow by lazy { ScanMultiImagesActions(this, 3)() as PopupWindow }

    val loadingDialog: LoadingDialog by lazy { ScanMultiImagesActions(this, 4)() as LoadingDialog }

    val confirmDialog: ConfirmCancelDialog by lazy { ScanMultiImagesActions(this, 5)() as ConfirmCancelDialog }

    /**
     * Held as the Lazy object rather than a delegate, so isInitialized() can be checked without
     * creating the dialog.
     */
    val ocrLazy: Lazy<RenameDialog> = lazy { ScanMultiImagesActions(this, 6)() as RenameDialog }

    lateinit var addPhotoLauncher: ActivityResultLauncher<Int>

    lateinit var replacePhotoLauncher: ActivityResultLauncher<Int>

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Stored before returning so the lateinit binding is ready before the base class uses the
        // returned view.
        mViewBinding = ActivityScanMultiImagesBinding.inflate(inflater)
        return mViewBinding
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A missing extra defaults to false, the camera flow.
        isDocumentList = getActivity().intent.getBooleanExtra("is_documentList", false)
        // registerForActivityResult has to be called before the activity is started, which is why
        // both launchers are created here. Replace results go to ScanResultCallback index 0 and
        // add results to index 1.
        replacePhotoLauncher = getActivity().registerForActivityResult(
            ReplacePhotoActivityResultContract()
        ) { ScanResultCallback(this, 0).onActivityResult(it) }
        addPhotoLauncher = getActivity().registerForActivityResult(
            AddPhotoActivityResultContract()
        ) { ScanResultCallback(this, 1).onActivityResult(it) }
        // Runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed; the job receives 3,000 ms and the owner.
        getActivity().lifecycleScope.launch {
            OnCreateInitJob(this@ScanMultiImagesActivityView, 3_000L, owner).run()
        }
    }

    /** Opened from the document list: loads the saved scan and its pages as the page list. */
    suspend fun initDataFromDb(timeout: Long) {
        // Returns before any database access in the camera flow.
        if (!isDocumentList) return
        // If the extra is missing, -1 is used as the id.
        val dbId = getActivity().intent.getLongExtra("db_id", -1L)
        // If the lookups exceed timeout, the block is cancelled at its next suspension point and
        // the function returns; currentEntity and the list keep whatever was set by then.
        withTimeoutOrNull(timeout) {
            val entity = DbManager.getScanDataDao().getById(dbId)
            currentEntity = entity
            // A null topic becomes empty, which makes initViews generate a file name.
            topicName = entity.topic ?: ""
            val pages = DbManager.getDataContentDao().queryByParentId(entity.id)
            // The list is cleared first so pages from an earlier scan do not stay ahead of the
            // stored ones.
            ScanTextTableManager.resultList.clear()
            // Each stored page uses its saved image as both origin and target, is not in crop
            // state, and carries its saved OCR text.
            pages.forEach {
                ScanTextTableManager.resultList.add(
                    ScanTextTableManager.ImageScannerData(
                        originPath = it.imgPath,
                        targetPhotoPath = it.imgPath,
                        inCropState = false,
                        scanResultText = it.content
                    )
                )
            }
        }
    }

    fun initViews() {
        val b = mViewBinding
        // For example, a scan loaded with a null topic receives a name generated from scanType
        // here.
        if (topicName.isEmpty()) {
            topicName = DocumentFileUtils.generateFileName(scanType)
        }
        setTopicName(topicName)
        b.viewPager.adapter = adapter
        b.viewPager.registerOnPageChangeCallback(ScanMultiImagesActivityViewInitViewPagerCallback(this))
        b.pageNumberView.listener = ScanResultCallback(this, 2)
        // Seeds the page indicator with the page count and the current index, 0 on first entry.
        b.pageNumberView.setPageCountAndCurrent(adapter.items.size, currentPosition)
        // Each control dispatches through ScanMultiImagesClickListener by index; textView6 alone
        // goes through runPermissionAction with action 9.
        b.imageView2.setClickListener(ScanMultiImagesClickListener(this, 15))
        b.textView.setClickListener(ScanMultiImagesClickListener(this, 3))
        b.textView2.setClickListener(ScanMultiImagesClickListener(this, 2))
        b.linearLayout3.setClickListener(ScanMultiImagesClickListener(this, 4))
        b.imageView4.setClickListener(ScanMultiImagesClickListener(this, 6))
        b.textView4.setClickListener(ScanMultiImagesClickListener(this, 6))
        b.imageView5.setClickListener(ScanMultiImagesClickListener(this, 5))
        b.textView5.setClickListener(ScanMultiImagesClickListener(this, 5))
        b.textView6.setClickListener { runPermissionAction(ScanMultiImagesActions(this, 9)) }
        // Pages from the document list are already cropped; export is what is left to do.
        b.constraintLayout.visibility = if (isDocumentList) View.GONE else View.VISIBLE
        refreshItemLabel()
        // Automatic border detection uses the server and is a VIP feature.
        if (!isDocumentList && PayHelper.isVipActive) {
            autoBoxChoose()
        }
    }

    fun setTopicName(topic: String) {
        topicName = topic
        mViewBinding.textView.text = topic
    }

    fun handleBack() {
        // Checked before scanState, so in these two cases back leaves even while a scan is
        // running.
        if (finishOnBack || isDocumentList) {
            getActivity().finish()
            return
        }
        // A running scan is not interrupted by back.
        if (scanState == 1) return
        // In the camera flow with no scan running, back asks for confirmation instead of leaving.
        confirmDialog.show()
    }

    /** Runs a scan or export; a second one is refused while one is running. */
    fun runPermissionAction(action: ScanMultiImagesActions) {
        ScanPermissionHandler(this, action).invoke(true)
    }

    /** Up to Android 9 writing the export needs the storage permission first. */
    fun runStorageAction(action: ScanMultiImagesActions) {
        // On API 29 and above no storage permission is requested and the action runs directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            runPermissionAction(action)
            return
        }
        XXPermissions.with(getActivity()).permission(PermissionHelper.storagePermissions())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Only a full grant runs the action; a partial grant does nothing.
                    if (allGranted) runPermissionAction(action)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A denial runs action 18 instead.
                    ScanMultiImagesActions(this@ScanMultiImagesActivityView, 18)()
                }
            })
    }

    /**
     * VIP users run [action] at once. Others see the scan animation for 2 s, then the blurred
     * upgrade layer whose unlock button opens the paywall.
     */
    fun runIfVipOrPay(action: () -> Any?) {
        if (PayHelper.isVipActive) {
            action()
        } else {
            ScanMultiImagesActions(this, 19)()
        }
    }

    fun scanByType() {
        // Runs on the lifecycleScope; any Exception from the chosen path is logged and UI task 6
        // is posted.
        getActivity().lifecycleScope.launch {
            try {
                // A scanType outside 1..3 launches a coroutine that does nothing.
                when (scanType) {
                    1 -> scanTextScanner()
                    2 -> scanDocument()
                    3 -> scan()
                }
            } catch (e: Exception) {
                LogHelper.log(TAG, "scanByType ${e.message}")
                UiRunner.runOnUiThread(MultiImagesUiTask(this@ScanMultiImagesActivityView, 6))
            }
        }
    }

    fun showPopupMenu() {
        val down = DimensionUtil.dpToPx(108)
        // The x offset is -(108 dp minus the anchor width). At density 3 with a 120 px anchor,
        // that is -(324 - 120) = -204 px, so a 108 dp wide popup ends at the anchor's right edge,
        // 8 dp below it.
        menuPopup.showAsDropDown(mViewBinding.textView2, -(down - mViewBinding.textView2.width), DimensionUtil.dpToPx(8))
    }

    /** The crop button shows whether the current page is being cropped. */
    fun refreshItemLabel() {
        // Returns when the list is empty, for example before any page exists.
        val item = adapter.items.getOrNull(currentPosition) ?: return
        mViewBinding.imageView4.isSelected = item.inCropState
        mViewBinding.textView4.isSelected = item.inCropState
    }

    fun startScanAnimation() {
        // Posted to the UI thread because notifyDataSetChanged and enabling views must run there,
        // and callers may be on other dispatchers.
        UiRunner.runOnUiThread {
            // onBindViewHolder reads this flag to show and play the Lottie overlay on every page.
            adapter.items.forEach { it.isAnimationPlay = true }
            adapter.notifyDataSetChanged()
            setButtonsEnabled(false)
        }
    }

    fun stopScanAnimation() {
        UiRunner.runOnUiThread(MultiImagesUiTask(this, 5))
    }

    fun hideLoading() {
        // Also posted to the UI thread. The dialog is dismissed only if it is showing, so repeated
        // calls are harmless.
        UiRunner.runOnUiThread {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            mViewBinding.bottomBtnCover.visibility = View.GONE
            mViewBinding.linearLayout.isEnabled = true
            mViewBinding.linearLayout2.isEnabled = true
            if (!finishOnBack) setButtonsEnabled(true)
        }
    }

    fun setButtonsEnabled(enabled: Boolean) {
        val b = mViewBinding
        // The same controls that hideLoading re-enables; a control added here is locked during
        // scans.
        listOf<View>(b.linearLayout2, b.linearLayout3, b.imageView3, b.textView3, b.imageView4, b.textView4,
            b.imageView5, b.textView5, b.textView6, b.textView2).forEach { it.isEnabled = enabled }
    }

    /** Detects the document border of every page that has none yet (server, VIP only). */
    fun autoBoxChoose() {
        // The dialog is shown before the coroutine starts, so it appears before detection begins.
        loadingDialog.show()
        getActivity().lifecycleScope.launch { autoBoxChooseBlock() }
    }

    /** Recognises the tables of all pages; [force] opens the Excel file once all are done. */
    suspend fun scanTable(force: Boolean) {
        // force controls only the animation here and the opening of the file at the end.
        if (force) startScanAnimation()
        // Must complete first, because recognition reads each page's targetPhotoPath.
        saveCropPointsAndGetTargetImage()
        // A shared counter of finished pages, passed by reference; AtomicInteger keeps the
        // increments correct across threads. The total is the page count at this moment.
        val ref = Ref.ObjectRef<AtomicInteger>()
        ref.element = AtomicInteger(0)
        withContext(Dispatchers.IO) {
            RecognizeTableCoroutine(this@ScanMultiImagesActivityView, ref, ScanTextTableManager.resultList.size, force).run()
        }
    }

    /** Writes one table result as JSON and caches its path under the image MD5. */
    suspend fun saveMultiImageContent(data: ScanTextTableManager.ImageScannerData, filePath: String, md5: String) {
        // Pages without a table result write nothing and keep their earlier tableTextFilePath.
        val table = data.scanResultTable ?: return
        File(filePath).writeText(com.google.gson.Gson().toJson(table))
        data.tableTextFilePath = filePath
        // Cached under the image MD5 with type 3 and the JSON path as content, while text OCR
        // caches type 1 with the recognised text.
        DbManager.getInstance().resContentDao().insertCacheEntity(ResContentEntity().apply {
            imgBase64Md5 = md5
            type = 3
            content = filePath
        })
    }

    /** All pages are recognised: one Excel workbook with a sheet per table, saved and shown. */
    suspend fun endScanTable(force: Boolean) {
        // Tables are flattened in page order. Pages with 2, 0 and 1 tables give three sheets named
        // "1", "2" and "3".
        val tables = ScanTextTableManager.resultList.flatMap { it.scanResultTable?.tables_result ?: emptyList() }
        // With no tables at all, UI task 2 runs and no file is written.
        if (tables.isEmpty()) {
            UiRunner.runOnUiThread(MultiImagesUiTask(this, 2))
            return
        }
        // For example, topic "Scan" at 123456789 ms gives "Scan_V123456789.xlsx".
        val fileName = topicName + "_V" + System.currentTimeMillis() + ".xlsx"
        val uri = withContext(Dispatchers.IO) {
            val workbook = XSSFWorkbook()
            tables.forEachIndexed { index, result ->
                val sheet = workbook.createSheet((index + 1).toString())
                // Each sheet is filled from the table body with a style created for the same
                // workbook.
                PoiHelper.fillSheet(sheet, result.body, PoiHelper.createStyle(workbook))
            }
            val file = PoiHelper.saveWorkbook(workbook, fileName)
            if (!isDocumentList) {
                // Reaching this point means at least one table exists, so resultList has a first
                // page to serve as the saved image.
                saveToDbFromCamera(file.absolutePath, ScanTextTableManager.resultList[0].targetPhotoPath, true)
            }
            // Returns the media-store result whose uri is shared; a null result skips sharing.
            PoiHelper.saveToMediaStore(file.inputStream(), fileName, false)
        }
        // Task 7 runs before sharing whether or not the media-store save succeeded.
        UiRunner.runOnUiThread(MultiImagesUiTask(this, 7))
        if (force && uri != null) {
            PoiHelper.shareExcel(getActivity(), uri.uri, false)
        }
    }

    /** Builds the PDF (isPdfMode) or Word file of the cropped pages, saves and shares it. */
    suspend fun recognizeDocument() {
        // Empty targets, written when a crop could not be saved, are left out.
        val paths = ScanTextTableManager.resultList.map { it.targetPhotoPath }.filter { it.isNotEmpty() }
        val uri = if (isPdfMode) {
            val document = RecognizeDocumentCollectJob(this).run()
            withContext(Dispatchers.IO) { PDFHelper.savePdfToDownloads(document, "$topicName.pdf") } // closes the document
        } else {
            withContext(Dispatchers.IO) {
                // The Word file is built from the same filtered image paths.
                PoiHelper.saveDocument(PoiHelper.createWordDocument(paths), "$topicName.docx")
            }
        }
        // An empty file path is stored for both PDF and Word, with the first remaining image as
        // the saved image.
        if (!isDocumentList && paths.isNotEmpty()) {
            saveToDbFromCamera("", paths[0], false)
        }
        UiRunner.runOnUiThread(MultiImagesUiTask(this, 7))
        // A null save result runs failure task 6; otherwise the file is shared in the matching
        // format.
        if (uri == null) {
            UiRunner.runOnUiThread(MultiImagesUiTask(this, 6))
        } else if (isPdfMode) {
            PDFHelper.sharePdf(getActivity(), uri.uri)
        } else {
            PoiHelper.shareWord(getActivity(), uri.uri, true)
        }
    }

    /** Saves the scan to the document list (type = scan type); an earlier save is replaced. */
    suspend fun saveToDbFromCamera(privateFilePath: String, savedImgPath: String, isExcel: Boolean) {
        // The earlier row is deleted first, so saving again replaces it rather than adding a
        // second row.
        currentEntity?.let { DbManager.getScanDataDao().delete(it) }
        val entity = ScanDataEntity().apply {
            topic = topicName
            // Excel rows store their path in excelPath with empty content; all other rows store
            // the path in pdfPath.
            if (isExcel) {
                content = ""
                excelPath = privateFilePath
            } else {
                pdfPath = privateFilePath
            }
        }
        // A snapshot of each page's text (empty when null), target image and table JSON path.
        val pages = ArrayList(ScanTextTableManager.resultList.map {
            ScanTextTableManager.TextSaveData(it.scanResultText ?: "", it.targetPhotoPath, it.tableTextFilePath)
        })
        // The returned entity becomes current so the next save deletes it.
        currentEntity = DocumentFileUtils.saveIntoMyDocument(scanType, entity, savedImgPath, pages)
    }

    /**
     * 逐一对每一个进行ocr
     */
    suspend fun recognizeTextScanner(isOver: Ref.ObjectRef<Any>, total: Int) {
        // The loop does not wait for OCR. Cached pages are counted at once and the others in
        // callbacks, so completion is reached through the counter and not when the loop ends.
        for ((position, data) in ScanTextTableManager.resultList.withIndex()) {
            // A null target is treated as an empty path.
            val imgPath = data.targetPhotoPath ?: ""
            //Bitmap 图片转 byte 进行 md5 然后存数据库
            val option = BitmapFactory.Options()
            option.inPreferredConfig = Bitmap.Config.RGB_565
            val bitmap = BitmapFactory.decodeFile(imgPath)
            val base64String = Base64Util.encode(bitmap)

            // The MD5 of the Base64 text of the decoded image is the cache key, so the same image
            // reuses its earlier result.
            val md5 = Md5Utils.md5(base64String)
            data.md5 = md5

            val value =
                DbManager.getInstance().resContentDao().getValue(data.md5)

            if (value != null) {
                data.scanResultText = value.content
                LogHelper.log(TAG, "recognizeTextScanner containsKey(${data.md5}) ${data.scanResultText}")
                // incrementAndGet returns a distinct value to each caller. With total 3, exactly
                // one page sees 3, and task 4 runs once.
                val done = isOver.element.let{
                    val value = it as AtomicInteger
                    value.incrementAndGet()
                }
                if (done == total) {
                    /**
                     * 因为最后一个可能是有缓存从而速度较快，也可能较慢，无法用位置判断是否已经全部完成了。所以以已处理数 = total个数 来判断全部完成
                     */
                    UiRunner.runOnUiThread(MultiImagesUiTask(this, 4))
                }
            } else {
                // Pages not in the cache are sent to OCR asynchronously, and the result arrives in
                // this listener.
                ScannerPreviewPageManager.getInstance().scanImage(imgPath, object : ScanListener{
                    override fun onResult(result: String) {
                        // The cache write runs on the IO dispatcher in the host's lifecycleScope.
                        hostActivity().lifecycleScope.launch(Dispatchers.IO) {
                            ResContentEntity().apply {
                                content = result
                                imgBase64Md5 = data.md5
                                type = 1
                            }.run {
                                // The cache row is written before the text is set and the page
                                // counted, so every counted success is already cached.
                                DbManager.getInstance().resContentDao().insertCacheEntity(this)
                            }
                            data.scanResultText = result
                            val done = isOver.element.let{
                                val value = it as AtomicInteger
                                value.incrementAndGet()
                            }
                            if (done == total) {
                                /**
                                 * 因为最后一个可能是有缓存从而速度较快，也可能较慢，无法用位置判断是否已经全部完成了。所以以已处理数 = total个数 来判断全部完成
                                 */
                                UiRunner.runOnUiThread(MultiImagesUiTask(this@ScanMultiImagesActivityView, 4))
                            }
                            // Posts the per-page toast with the page index and 0 for success;
                            // onError posts 1.
                            UiRunner.runOnUiThread(ScanCountToastTask(position, 0))
                        }
                    }

                    // A failed page still counts, so completion fires even when some pages fail;
                    // its scanResultText stays unchanged.
                    override fun onError(error: OCRError) {
                        val done = isOver.element.let{
                            val value = it as AtomicInteger
                            value.incrementAndGet()
                        }
                        LogHelper.log(TAG, "error = ${error.errorCode} ${error.message}")
                        UiRunner.runOnUiThread(ScanCountToastTask(position, 1))
                        if (done == total) {
                            /**
                             * 因为最后一个可能是有缓存从而速度较快，也可能较慢，无法用位置判断是否已经全部完成了。所以以已处理数 = total个数 来判断全部完成
                             */
                            UiRunner.runOnUiThread(MultiImagesUiTask(this@ScanMultiImagesActivityView, 4))
                        }
                    }
                })
            }

        }
    }

    /**
     * 为每一项得到临时目标图片路径
     */
    suspend fun saveCropPointsAndGetTargetImage() {
        mAdapter.getItem().forEachIndexed { index, d ->
            if (!d.useChangedImg) { //未切图 作为目标图片路径
                // A page with no origin path keeps its current targetPhotoPath.
                if (d.originPath != null) {
                    //将uri拷贝到拍照的临时目录
                    var uri = d.originPath
                    // A file outside the camera temp dir is copied into it first. If the temp dir
                    // is null, orEmpty gives "", and contains("") is true, so nothing is copied.
                    if (!uri!!.contains(AppConfig.getCameraTempDir().orEmpty())) {
                        uri = ScannerPreviewPageManager.getInstance()
                            .copyUriToFile(hostActivity(), uri)
                    }
                    d.targetPhotoPath = uri
                }
            } else { //切图了，将图片更换
                try {
                    //写入目标临时文件夹
                    d.targetPhotoPath =
                        (AppConfig.getCameraTempDir() + System.currentTimeMillis()
                                + "_" + index + "_clip_tmp.jpeg")
                    // use closes the stream even on failure. The JPEG is written at quality 100,
                    // and a null changedBitmap leaves an empty file at the path.
                    FileOutputStream(d.targetPhotoPath).use { fos ->
                        if (d.changedBitmap!= null) {
                            d.changedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        }
                        fos.flush()
                    }
                } catch (e: Exception) {
                    // Any failure clears the target, and recognizeDocument then filters the page
                    // out.
                    d.targetPhotoPath = ""
                }
            }
            LogHelper.log(
                TAG,
                ("scan index = " + index + " d.targetPhotoPath  = " + d.targetPhotoPath)
            )
        }
    }

    /**
     * The outcome is reported through the BooleanRef, which the caller reads after this suspend
     * call returns.
     */
    suspend fun saveLargePic(
        largePic: Bitmap,
        result: Ref.BooleanRef
    ) {
        val fileName = "large_" + TimeUtils.formatTimestamp(System.currentTimeMillis()) + ".jpg"
        // Success means saveBitmap returned a non-null uri.
        val uri = saveBitmap(largePic, mViewBinding.contentLayout.context, fileName)
        uri?.let {
            LogHelper.log(TAG, "save $fileName success")
            result.element = true
        } ?: run {
            LogHelper.log(TAG, "save $fileName failed")
            result.element = false
        }
    }

    /** One page per item: the crop view while cropping, otherwise the cropped or rotated image. */
    class ScannerAdapter(val items: MutableList<ScanTextTableManager.ImageScannerData>) :
        RecyclerView.Adapter<ScannerAdapter.ScannerViewHolder>() {

        class ScannerViewHolder(val binding: ItemMultiScannerBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Returns the backing list itself, so changes made through it change what the pager shows.
         */
        fun getItem(): MutableList<ScanTextTableManager.ImageScannerData> = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannerViewHolder =
            ScannerViewHolder(ItemMultiScannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ScannerViewHolder, position: Int) {
            val item = items[position]
            val b = holder.binding
            // Decoded once and cached on the item, so rebinding does not decode again.
            if (item.originBitmap == null) {
                item.originBitmap = BitmapUtils.loadBitmap(b.root.context, item.originPath)
            }
            // A rotated bitmap takes precedence over the original.
            val shown = item.rotateBitmap ?: item.originBitmap
            // The cropped bitmap wins over crop mode. A page in crop state that also has
            // useChangedImg and a changedBitmap shows the cropped image, not the crop view.
            if (item.useChangedImg && item.changedBitmap != null) {
                b.cropImageView.visibility = View.GONE
                b.imageView.visibility = View.VISIBLE
                b.imageView.setImageBitmap(item.changedBitmap)
            } else if (item.inCropState && shown != null) {
                b.imageView.visibility = View.GONE
                b.cropImageView.visibility = View.VISIBLE
                b.cropImageView.setImageToCrop(shown)
                val points = item.cropPositions
                // Saved crop points are restored; without them the whole image is selected.
                if (points != null) b.cropImageView.setCropPoints(points) else b.cropImageView.setFullImgCrop()
            } else {
                b.cropImageView.visibility = View.GONE
                b.imageView.visibility = View.VISIBLE
                // Glide loads the bitmap when one exists and falls back to the origin path
                // otherwise.
                Glide.with(b.imageView).load(shown ?: item.originPath).into(b.imageView)
            }
            // The overlay follows isAnimationPlay, which startScanAnimation sets on every item.
            b.lottieAnimationView.visibility = if (item.isAnimationPlay) View.VISIBLE else View.GONE
            if (item.isAnimationPlay) b.lottieAnimationView.playAnimation() else b.lottieAnimationView.cancelAnimation()
        }
    }

    companion object {
        /**
         * Log tag used by every LogHelper call in this class.
         */
        const val TAG = "ScanMultiImagesActivityView"
    }
}
