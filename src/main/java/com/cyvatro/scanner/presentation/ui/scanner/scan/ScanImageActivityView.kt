/*
 * Runs a single-image scan screen: it loads the image path from the intent into a crop view and a
 * preview, lets the user rotate or crop it, and on scan crops the bitmap and saves it to a file.
 * It then runs the free-use or payment check, and starts table recognition when the mode is the
 * Excel mode. Table results are cached by the MD5 of the image's Base64, so a repeated image
 * reuses its Excel path, and each result replaces the previous ScanDataEntity. Exports copy the
 * stored PDF or Excel file to shared storage and share it. When opened from the document list, the
 * record is loaded by id before initView runs, and the editing controls are hidden.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import com.cyvatro.kitcommon.utils.showResourceToast
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.Md5Utils
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showToast
import com.cyvatro.kitcommon.utils.singleClick
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.AiMeasureActivityScanImageBinding
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.TableDataHolder
import com.cyvatro.scanner.presentation.ui.camera.TextDataHolder
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.UriWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref

@Deprecated("Use ScanMultiImagesView instead")
class ScanImageActivityView : ActivityView() {

    lateinit var mViewBinding: AiMeasureActivityScanImageBinding

    /**
     * Keyed by the MD5 of the cropped image's Base64; recognizeTable only reads it, reusing an
     * entry's excelPrivatePath on a hit.
     */
    val tableCache = HashMap<String, TableDataHolder>()
    val textCache = HashMap<String, TextDataHolder>()

    /**
     * The img_path extra, or an empty string if absent; lazy, so the intent is read only after the
     * activity exists.
     */
    private val mSrcImgPath: String by lazy {
        getActivity().intent.getStringExtra("img_path").orEmpty()
    }
    val scanMode: Int
        get() = mScanMode

    /**
     * The mode extra defaults to 1, which equals MODE_PLAIN; the values 2 and 3 match modeExcel
     * and modeWord.
     */
    private val mScanMode: Int by lazy {
        getActivity().intent.getIntExtra("mode", 1)
    }

    /**
     * Stays 0 until an export or an Excel save sets it to modeExcel; handleBack decides on this
     * value.
     */
    @JvmField
    var stage = 0
    private val MODE_PLAIN = 1
    @JvmField
    val modeExcel = 2
    @JvmField
    val modeWord = 3

    var isDocumentList = false

    /**
     * When true, the next onResume shows mResultBitmap in the preview, re-enables the retake and
     * crop buttons and clears the flag.
     */
    var pendingImageRefresh = false
    private var mScanData: ScanDataEntity? = null
    val scanData: ScanDataEntity?
        get() = mScanData
    /**
     * Path of the cropped image file written on scan; recognizeTable decodes it, using "" when it
     * is still null.
     */
    private var mImagePath: String? = null
    private var mBitmap: Bitmap? = null
    var sourceBitmap: Bitmap? = null
    private var mResultBitmap: Bitmap? = null
    /**
     * Cycles 0, 90, 180, 270; it resets to 0 after 270.
     */
    private var mRotateDegree = 0
    var isWordMode = false

    /**
     * Set when scan is tapped; getRemainingDelay measures from here to lastTickTime, which
     * recordTime stamps.
     */
    var startTime = 0L
    private var lastTickTime = 0L
    private val MIN_DELAY_MS = 1_000L

    /**
     * The setter is renamed on the JVM because the generated setTopic(String) would clash with the
     * setTopic function below.
     */
    @set:JvmName("assignTopic")
    var topic: String = ""

    /**
     * When true, back finishes at once, ahead of the document-list and stage rules.
     */
    var finishOnBack = false

    /**
     * Lazy, so the dialog is built only the first time back asks for confirmation.
     */
    private val confirmDialog: ConfirmCancelDialog by lazy {
        ConfirmCancelDialog(getActivity())
    }

    /**
     * Keeps the binding in mViewBinding; initView, onResume and every button helper read it, so
     * this must run first.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val binding =
            AiMeasureActivityScanImageBinding.inflate(inflater)
        mViewBinding = binding
        return mViewBinding
    }

    /**
     * In document-list mode initView runs inside the coroutine after the lookup, so mScanData is
     * set when the file name is chosen. A missing record (db_id defaults to -1) leaves it null,
     * and the name then falls back to the mode-based one.
     */
    override fun onCreate(viewLifecycleOwner: LifecycleOwner) {
        super.onCreate(viewLifecycleOwner)
        isDocumentList = getActivity().intent.getBooleanExtra("is_documentList", false)
        if (isDocumentList) {
            val dbId = getActivity().intent.getLongExtra("db_id", -1)
            viewLifecycleOwner.lifecycleScope.launch {
                mScanData = DbManager.getScanDataDao().getById(dbId)
                initView(viewLifecycleOwner)
            }
        } else {
            initView(viewLifecycleOwner)
        }
    }

    override fun onResume(viewLifecycleOwner: LifecycleOwner) {
        super.onResume(viewLifecycleOwner)
        
        if (pendingImageRefresh) {
            Glide.with(getActivity()).load(mResultBitmap).fitCenter().into(mViewBinding.ivPreview)
            // The crop view and the scan permission are both off in document-list mode and on
            // otherwise.
            mViewBinding.cropImageView.visibility = if (isDocumentList) View.GONE else View.VISIBLE
            (getViewModel() as? ScanImageVM)?.canScan?.value = !isDocumentList
            mViewBinding.llReTakePhoto.isEnabled = true
            mViewBinding.llClipImg.isEnabled = true
            pendingImageRefresh = false
        }
    }

    override fun onStop(viewLifecycleOwner: LifecycleOwner) {
        super.onStop(viewLifecycleOwner)
    }


    /**
     * Builds a one-page document from text: in Word mode a .docx in the document directory for
     * type 3, otherwise a PDF. It records the private path, the shared uri and the file name on
     * curTextData and returns the shared copy's wrapper.
     */
    suspend fun getUriWrap(text: String, curTextData: TextDataHolder): UriWrapper? {
        val pdfName = topic
        var uriWrap: UriWrapper? = null
        if (isWordMode) {
            val pageTextList = arrayListOf(text)
            val document = PoiHelper.createWordDocument(pageTextList)

            val targetDir = File(AppConfig.getDocumentDir(DocumentFileUtils.getTypeDirName(3)))
            if (!targetDir.exists()) targetDir.mkdirs()

            // All dots are removed before the suffix is added, so "Scan 10.5" becomes "Scan
            // 105.docx", while "a.docx" is kept as it is.
            val finalName =
                if (!pdfName.endsWith(".docx")) pdfName.replace(".", "") + ".docx" else pdfName
            val wordFile = File(targetDir, finalName)
            wordFile.outputStream().use { out ->
                document.write(out)
            }
            // The shared copy is saved under the raw topic, while the private file uses finalName.
            uriWrap = PoiHelper.saveToDocument(wordFile.inputStream(), pdfName, true)
            curTextData.wordPrivatePath = wordFile.absolutePath
            curTextData.wordUri = uriWrap?.uri
            curTextData.wordFileName = uriWrap?.file?.name ?: ""
            LogHelper.d(TAG, "curTextData.pdfPath ${curTextData.pdfPrivatePath}")
            return uriWrap
        }
        // If conversion returns null, curTextData keeps its old PDF fields and null is returned.
        val pdfFile = PDFHelper.convertTextToPdf(
            getActivity(),
            pdfName,
            arrayListOf(text)
        )

        if (pdfFile != null) {
            // The stream copy to Downloads runs on the IO dispatcher.
            uriWrap = withContext(Dispatchers.IO) { PDFHelper.saveStreamToDownloads(FileInputStream(pdfFile), pdfName) }
            curTextData.pdfPrivatePath = pdfFile.absolutePath
            curTextData.pdfUri = uriWrap?.uri
            curTextData.pdfFileName = uriWrap?.file?.name ?: ""
        }
        LogHelper.d(TAG, "curTextData.pdfPath ${curTextData.pdfPrivatePath}")
        return uriWrap
    }

    /**
     * Decodes the cropped file, Base64-encodes it and uses its MD5 as the cache key. On a hit, it
     * saves the cached Excel path with the crop as the thumbnail, stamps the time and releases the
     * buttons after the remaining delay: with a scan at 0 ms and a hit at 300 ms, that is 700 ms.
     * On a miss, the image goes to table recognition with a listener.
     */
    suspend fun recognizeTable() {
        val imgPath = this.mImagePath ?: ""
        val base64 = Base64Util.encode(BitmapFactory.decodeFile(imgPath))
        val md5 = Md5Utils.md5(base64)
        if (tableCache.containsKey(md5)) {
            LogHelper.d(TAG, "recognizeTable mOldTableMap.containsKey md5 = $md5, imgPath = $imgPath")
            val oldTableData = tableCache[md5]
            // An entry without a path is saved with an empty Excel path.
            saveToDb(oldTableData?.excelPrivatePath ?: "", imgPath, "", true)
            recordTime()
            val delay = getRemainingDelay()
            mViewBinding.root.postDelayed(Runnable {
                setButtonsEnabled(true)
                hideLoading()
            }, delay)
            return
        }

        LogHelper.d(TAG, "recognizeTable imgPath = $imgPath")
        // The listener writes the Excel file and saves the record under this image.
        ScannerPreviewPageManager.scanTable(TableResultListener(this, imgPath), base64)
    }

    /**
     * Deletes the current record first, so this screen holds at most one saved record. Excel
     * records store only the path, with empty content; text records store only the content. Type 3
     * is passed for Excel and 2 otherwise, and the returned entity becomes mScanData, which the
     * exports read.
     */
    suspend fun saveToDb(privateFilePath: String, savedImgPath: String, content: String, isExcel: Boolean) {
        LogHelper.d(TAG, "saveToDb privateFilePath $privateFilePath thumb $savedImgPath")
        mScanData?.let { DbManager.getScanDataDao().delete(it) }
        val ed = ScanDataEntity().apply {
            topic = this@ScanImageActivityView.topic
            if (isExcel) {
                this.content = ""
                excelPath = privateFilePath
            } else {
                this.content = content
            }
        }
        // 收集保存逻辑
        mScanData = DocumentFileUtils.saveImageIntoMyDocument(if (isExcel) 3 else 2, ed, savedImgPath)
    }

    /**
     * The cover blocks the bottom buttons while the check runs, and both callbacks remove it. Only
     * success in Excel mode starts recognition; in other modes, success just hides the cover.
     */
    fun showUpgradeDialog() {
        mViewBinding.bottomBtnCover.visibility = View.VISIBLE
        PayHelper.checkFreeUseWithFallback(
            getActivity(),
            "",
            { _ ->
                mViewBinding.bottomBtnCover.visibility = View.GONE
                if (mScanMode == modeExcel) {
                    getActivity().lifecycleScope.launch { recognizeTable() }
                }
            },
            {
                mViewBinding.bottomBtnCover.visibility = View.GONE
            }
        )
    }

    /**
     * Sets the container, icon and label of each bottom control, so none of them is left in the
     * other state; the canScan observer also calls this.
     */
    fun setButtonsEnabled(b: Boolean) {
        mViewBinding.tvScan.isEnabled = b
        mViewBinding.llReTakePhoto.isEnabled = b
        mViewBinding.ivReTakePhoto.isEnabled = b
        mViewBinding.tvReTakePhoto.isEnabled = b
        mViewBinding.llClipImg.isEnabled = b
        mViewBinding.ivClipImg.isEnabled = b
        mViewBinding.tvClipImg.isEnabled = b
    }

    /**
     * Routes through setFileName, so the topic and the visible label change together.
     */
    fun setTopic(topic: String) = setFileName(topic)

    private fun setFileName(fileName: String) {
        topic = fileName
        mViewBinding.tvFileName.text = topic
    }

    /**
     * Does nothing when mScanData is null. The copy is named "<topic>_V<millis>.pdf", so repeated
     * exports get distinct names. A successful copy counts one free use, shares the file and sets
     * stage so that back then finishes. Any throwable, such as a missing file, hides the cover and
     * shows the export-failed toast on the UI thread.
     */
    suspend fun copyPdfFromDb() {
        try {
             mScanData?.let { data ->
                 LogHelper.d(TAG, "copyPdfFromDb ${data.pdfPath}")

                 val pdfName = "${topic}_V${System.currentTimeMillis()}.pdf"
                 val result = withContext(Dispatchers.IO) { PDFHelper.saveStreamToDownloads(FileInputStream(File(data.pdfPath)), pdfName) }
                 result?.let { dat ->
                     showToast(dat.file?.path ?: "")
                    FreeUseManager.recordFreeUse()
                    showLoading()
                    PDFHelper.sharePdf(getActivity(), dat.uri)
                    hideLoading()
                    stage = modeExcel
                }
            }
        } catch (e: Throwable) {
            LogHelper.d(TAG, "copyPdfFromDb failed ${e.message}")
            UiRunner.runOnUiThread {
                mViewBinding.bottomBtnCover.visibility = View.GONE
                showResourceToast(R.string.export_failed)
            }
        }

    }

    /**
     * Same flow as copyPdfFromDb, but copies excelPath to "<topic>_V<millis>.xlsx" and shares it
     * as Excel.
     */
    suspend fun copyExcelFromDb() {
        try {
            mScanData?.let { data ->
                val excelName = "${topic}_V${System.currentTimeMillis()}.xlsx"
                val result = withContext(Dispatchers.IO) {
                    PoiHelper.saveToDocument(File(data.excelPath).inputStream(), excelName, false)
                }
                if (result != null) {
                    showToast(result.file?.path ?: "")
                    FreeUseManager.recordFreeUse()
                    showLoading()
                    PoiHelper.shareExcel(getActivity(), result.uri, false)
                    hideLoading()
                    stage = modeExcel
                }
            }
        } catch (e: Throwable) {
            LogHelper.d(TAG, "copyExcelFromDb failed ${e.message}")
            UiRunner.runOnUiThread {
                mViewBinding.bottomBtnCover.visibility = View.GONE
                showResourceToast(R.string.export_failed)
            }
        }
    }

    /**
     * In document-list mode back always finishes, since nothing is scanned there.
     */
    fun handleBack() {
        if (finishOnBack) {
            getActivity().finish()
            return
        }

        if (isDocumentList) {
            getActivity().finish()
        } else {
            // Stage 0 means nothing has been exported yet, so leaving asks for confirmation first.
            // After an export, stage is set to modeExcel and back simply finishes. Any other
            // stage value ignores the press.
            when (stage) {
                modeExcel, modeWord -> getActivity().finish()
                0 -> confirmDialog.show()
            }
        }

    }

    fun initView(viewLifecycleOwner: LifecycleOwner) {
        val binding = mViewBinding

        binding.ivBack.singleClick { handleBack() }
        
        // Auto-scan and guide lines start off; tapping the crop button turns the guide lines on.
        binding.cropImageView.setAutoScanEnable(false)
        binding.cropImageView.setShowGuideLine(false)

        val cropImageView = binding.cropImageView
        // Loads the full bitmap for the crop view and keeps it as sourceBitmap; the preview loads
        // the same path separately below.
        Glide.with(getActivity()).asBitmap().load(mSrcImgPath).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                sourceBitmap = resource
                cropImageView.setImageToCrop(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        LogHelper.d("CameraPreview_FV", "mSrcImgPath1 ${mSrcImgPath}")
        Glide.with(getActivity()).load(mSrcImgPath).fitCenter().into(binding.ivPreview)

        binding.llReTakePhoto.visibility = if (isDocumentList) View.GONE else View.VISIBLE
        binding.llClipImg.visibility = if (isDocumentList) View.GONE else View.VISIBLE
        (getViewModel() as? ScanImageVM)?.canScan?.value = !isDocumentList
        when {
            mScanMode == MODE_PLAIN -> {
                binding.llFileName.visibility = View.GONE
            }

            else -> {
                binding.llFileName.visibility = View.VISIBLE
                binding.llFileName.singleClick { }

                val scanData = mScanData
                // The name comes from the stored record in document-list mode, otherwise from a
                // mode-specific string with the current time.
                if (isDocumentList && scanData != null) {
                    setFileName(scanData.topic)
                } else if (mScanMode == modeExcel) {
                    setFileName(ResourceUtil.getFormatString(R.string.sc_scan, TimeUtils.formatTime(System.currentTimeMillis())))
                } else if (mScanMode == modeWord) {
                    setFileName(ResourceUtil.getFormatString(R.string.sc_traslate, TimeUtils.formatTime(System.currentTimeMillis())))
                }
            }            
        }
        // Retake just finishes the activity, returning to the screen that opened it.
        binding.llReTakePhoto.singleClick {
            getActivity().finish()
        }
        binding.llRotateImg.singleClick {
            // Only the view's rotation property changes here; the bitmap itself is not rotated in
            // this step.
            mRotateDegree = (mRotateDegree + 90) % 360
            binding.cropImageView.rotation = mRotateDegree.toFloat()
        }
        binding.llClipImg.singleClick {
            (getViewModel() as? ScanImageVM)?.canScan?.value = true
            binding.cropImageView.setShowGuideLine(true)
        }

        if (mScanMode == MODE_PLAIN) {
            binding.tvScan.text = ResourceUtil.getString(R.string.scan_go_recognize)
        } else if (mScanMode == modeExcel) {
            binding.tvScan.text = ResourceUtil.getString(R.string.scan_go_table_recognize)
        } else if (mScanMode == modeWord) {
            binding.tvScan.text = ResourceUtil.getString(R.string.scan_translate)
        }

        binding.tvScan.singleClick {
            // The start stamp for the minimum one-second result delay.
            startTime = System.currentTimeMillis()
            mBitmap = binding.cropImageView.crop()
            // The same crop is kept as the result that onResume shows when a refresh is pending.
            mResultBitmap = mBitmap
            // The crop is written to a temp file, which the scan reads through mImagePath.
            val cropPath = Ref.ObjectRef<String>().apply { element = "" }
            ScanCropSaver(this, cropPath)()
            mImagePath = cropPath.element
            showUpgradeDialog()
        }

        binding.root.singleClick { }

        binding.tvExportPDF.singleClick {
            getActivity().lifecycleScope.launch { copyPdfFromDb() }
        }
        binding.tvExportWord.singleClick {
            getActivity().lifecycleScope.launch { copyExcelFromDb() }
        }

        (getViewModel() as? ScanImageVM)?.canScan?.observe(viewLifecycleOwner) {
            // Every canScan change enables or disables all bottom buttons together.
            setButtonsEnabled(it)
        }
    }

    // Remaining wait so that results show no earlier than MIN_DELAY_MS after the scan started
    fun getRemainingDelay(): Long {
        // For example, a start at 1000 and a tick at 1400 leave 600 ms; a tick at 2500 gives a
        // negative remainder, which is clamped to 0.
        val elapsed = lastTickTime - startTime
        val remain = MIN_DELAY_MS - elapsed
        return if (remain < 0) 0 else remain
    }

    fun showLoading() {
        // Posted to the UI thread, so coroutines on any dispatcher can call this and hideLoading.
        UiRunner.runOnUiThread { mViewBinding.bottomBtnCover.visibility = View.VISIBLE }
    }

    fun hideLoading() {
        UiRunner.runOnUiThread { mViewBinding.bottomBtnCover.visibility = View.GONE }
    }

    /**
     * Callers cast with as? ScanImageVM, so a missing or different view model turns their canScan
     * access into a no-op.
     */
    fun getViewModel(): ViewModel? = getActivity().getViewModel()

    val lifecycleOwner: LifecycleOwner
        get() = getActivity()

    /** Table recognition failed: a toast, and the buttons come back. */
    fun onRecognizeTableFailed() {
        showResourceToast(R.string.scan_failed_error)
        setButtonsEnabled(true)
        hideLoading()
    }

    /** The picture held no table. */
    fun onRecognizeTableEmpty(response: TableResultResponse?) {
        LogHelper.d(TAG, "onRecognizeTableEmpty ${response?.error_msg}")
        showResourceToast(R.string.scan_failed_error)
        setButtonsEnabled(true)
        hideLoading()
    }

    /** The Excel file is written: it is shared, and back then leaves the screen. */
    fun onExcelSaved(uri: UriWrapper?) {
        setButtonsEnabled(true)
        hideLoading()
        stage = modeExcel
        // The buttons and stage are reset even when uri is null; only the share is skipped.
        uri?.let { PoiHelper.shareExcel(getActivity(), it.uri, false) }
    }

    fun recordTime() {
        // Must run before getRemainingDelay, which subtracts startTime from this stamp.
        lastTickTime = System.currentTimeMillis()
    }

    companion object {
        const val TAG = "ScanImageActivityView"
    }
}
