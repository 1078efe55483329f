/*
 * Shows the front and reverse crops of an ID card held in ScanDataManager.idCardCrops and lets the
 * user switch to a black-and-white filter, auto-crop, rename the document, and then save a
 * composed snapshot to the album or export it as a PDF. onCreate wires each button to a method.
 * Filter and crop changes all end in updateCardImages or loadCardImages, which reload four image
 * views through Glide. Both exports build a print view through ScanDataManager, store it with
 * insertDb, and then write the file. The class registers with EventBus in onCreate and unregisters
 * in onDestroy, and the shared crop lists must hold at least two entries while it is shown.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.onViewClick
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.AiMeasureActivityIdCardBinding
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.common.widget.BlackWhiteTransformation
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkDrawable
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.BitmapUtils
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveImage
import com.cyvatro.scanner.utils.permission.PermissionHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class IdCardActivityView : ActivityView() {
    /**
     * Assigned in inflateBinding; reading it before that throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var mViewBinding: AiMeasureActivityIdCardBinding

    /**
     * Database record of the last saved snapshot. insertDb deletes it before saving a new one, so
     * repeated saves keep a single record, and handleRename edits it in place when it exists.
     */
    var scanData: ScanDataEntity? = null
    /**
     * Read by updateCardImages to decide whether the black-white Glide transformation is applied.
     * llFilter toggles it, while llOriginImg and llBlackImg force it off or on.
     */
    var blackMode = false
    // set once a save or PDF export has started
    var busy = false
    /**
     * Drives ivWaterMark visibility, the title text, and whether createIdCardPrintView draws a
     * watermark on the exported snapshot.
     */
    var waterMarkEnabled = false
    var waterMarkConfig: ScannerWaterMarkerConfig? = null
    /**
     * Set true when exportPDF finishes and cleared at every onResume, so exitAllowed is true only
     * between an export and the next resume.
     */
    var pdfExported = false
    /**
     * Used as the saved record's topic and as the PDF title; it is changed through setTopic so
     * tvFileName always shows the same text.
     */
    private var topic = ""
    var waterMarkDrawable: ScannerWaterMarkDrawable? = null
    var index: Int = 0

    /**
     * Lazy, so one transformation instance is built and shared by all four Glide loads in black
     * mode.
     */
    val requestOptions: RequestOptions by lazy { RequestOptions.bitmapTransform(BlackWhiteTransformation()) }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(getActivity()) }

    val mRenameDialog: RenameDialog by lazy {
        RenameDialog(getActivity()).apply {
            // The right-hand (confirm) button runs dismissAction; the left one only closes.
            confirmAction = {}
            // Inside apply, this is the dialog itself, so handleRename can read its input text.
            dismissAction = { handleRename(this, this@IdCardActivityView) }
        }
    }

    /**
     * Built by IdCardDialogFactory with selector 3; the cast throws ClassCastException if the
     * factory returns any other dialog type.
     */
    val editWatermarkDialog: EditWatermarkDialog by lazy { ai.dordevik.anurasdk.output.cardcrop.IdCardDialogFactory(this, 3).invoke() as EditWatermarkDialog }

    /** Asks before leaving without an export. */
    val cancelDialogLazy = lazy { ai.dordevik.anurasdk.output.cardcrop.IdCardDialogFactory(this, 2).invoke() as ConfirmCancelDialog }

    /** Back leaves at once after an export. */
    val exitAllowed: Boolean
        get() = pdfExported

    companion object {
        /**
         * Blank input is ignored. With a saved record, the new name is written to the database
         * together with a fresh modifyTime, the label is updated, and EventEmptyMsg(4) is posted,
         * all inside a coroutine. Without a record, only the in-memory topic changes, and insertDb
         * picks it up on the next save.
         */
        fun handleRename(dialog: com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog, self: IdCardActivityView) {
            if (dialog.getInputText().isNotBlank()) {
                self.scanData?.let { sd ->
                    val newTopic = dialog.getInputText()
                    // lifecycleScope is cancelled when the activity is destroyed, so a rename
                    // still pending at that point may not reach the database.
                    self.getActivity().lifecycleScope.launch {
                        sd.topic = newTopic
                        sd.modifyTime = System.currentTimeMillis()
                        DbManager.getScanDataDao().update(sd)
                        self.setTopic(newTopic)
                        EventBus.getDefault().post(EventEmptyMsg(4))
                    }
                } ?: run {
                    self.setTopic(dialog.getInputText())
                }
            }
        }

        /**
         * Replaces any earlier record, renders the view into a bitmap, saves it through
         * DocumentFileUtils, and then adds one DataContentEntity child that copies the parent's
         * id, path, content and time. It returns the child with its new id, or null on either
         * failure.
         */
        suspend fun insertDb(self: IdCardActivityView, view: View): DataContentEntity? {
            self.scanData?.let {
                DbManager.getScanDataDao().deleteById(it.id)
                self.scanData = null
            }
            // Snapshot of the view on a white background
            val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(screenshot)
            // RGB_565 has no alpha channel, so the white fill gives transparent parts of the view
            // a defined background.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            // Returns null, with scanData left null, when saveBitmapIntoMyDocument yields nothing.
            val scanDataEntity = DocumentFileUtils.saveBitmapIntoMyDocument(5, screenshot, ScanDataEntity().apply {
                topic = self.topic
                content = ""
            }) ?: return null
            // Set before the child insert, so the parent record stays tracked and will be deleted
            // on the next save even if the insert below fails.
            self.scanData = scanDataEntity
            val entry = DataContentEntity().apply {
                parentId = scanDataEntity.id
                imgPath = scanDataEntity.imgPath
                content = scanDataEntity.content
                time = scanDataEntity.time
            }
            val insertId = DbManager.getDataContentDao().insert(entry)
            LogHelper.log("IdCardActivityView", "insert ContentId = $insertId")
            // A negative insert id is treated as a failed insert. Only on success does the child
            // get its id and EventEmptyMsg(3) get posted.
            if (insertId > -1) {
                entry.id = insertId
                EventBus.getDefault().post(EventEmptyMsg(3))
                return entry
            } else {
                LogHelper.log("IdCardActivityView", "DB insert ContentEntry error")
            }
            return null
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The field must be set here because onCreate reads mViewBinding right after inflation.
        mViewBinding = AiMeasureActivityIdCardBinding.inflate(inflater)
        return mViewBinding
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBus.getDefault().register(this)
        // The default title joins a resource string with the current time, e.g. a value such as
        // 2024-05-01 09:30:00 in yyyy-MM-dd HH:mm:ss form.
        setTopic(
            ResourceUtil.formatString(
                R.string.aiscan_default_id_card_title,
                TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            )
        )
        onViewClick(mViewBinding.llFileName) { mRenameDialog.show() }
        onViewClick(mViewBinding.ivBack, ai.dordevik.anurasdk.output.cardcrop.IdCardClickHandler(this, 10))
        // Posting to ivFrontPreview runs the task later on the main thread, after the view has
        // been attached and laid out.
        mViewBinding.ivFrontPreview.post(IdCardActionTask(this, 3))
        onViewClick(mViewBinding.llFilter) {
            blackMode = !blackMode
            updateCardImages()
        }
        onViewClick(mViewBinding.llOriginImg) {
            blackMode = false
            updateCardImages()
        }
        onViewClick(mViewBinding.llBlackImg) {
            blackMode = true
            updateCardImages()
        }
        onViewClick(mViewBinding.llClipImg) { autoBoxChoose() }
        onViewClick(mViewBinding.llAddWaterMark, ai.dordevik.anurasdk.output.cardcrop.IdCardClickHandler(this, 1))
        updateWaterMarkVisibility()
        // The export menu opens here. A click on clRoot, or either export action, hides it again.
        onViewClick(mViewBinding.tvExport) { mViewBinding.llExportMenu.visibility = View.VISIBLE }
        // Both exports run only through requestPermissionsThen, so each waits for the permission
        // flow to invoke its callback.
        onViewClick(mViewBinding.tvExportPDF) { requestPermissionsThen { exportPDF() } }
        onViewClick(mViewBinding.tvSavePic) { requestPermissionsThen { saveIdCardToAlbum() } }
        onViewClick(mViewBinding.clRoot) { mViewBinding.llExportMenu.visibility = View.INVISIBLE }
        mViewBinding.ivFrontPreview.post(IdCardActionTask(this, 4))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // During a configuration change the crop lists are kept so that the recreated screen can
        // still show them; on a real exit they are replaced with empty lists.
        if (!getActivity().isChangingConfigurations) {
            ScanDataManager.idCardCrops = ArrayList()
            ScanDataManager.drawnCrops = ArrayList()
            ScanDataManager.pendingCrops = ArrayList()
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Cleared on each return to the screen, so back asks again until another export completes.
        pdfExported = false
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (pdfExported && !getActivity().isFinishing && !getActivity().isDestroyed) {
        }
    }

    /**
     * Keeps the field and the visible file name label in step; it needs mViewBinding to be
     * inflated.
     */
    fun setTopic(s: String) {
        topic = s
        mViewBinding.tvFileName.text = topic
    }

    fun updateTitle() {
        if (waterMarkEnabled) {
            mViewBinding.tvTitle.text = ResourceUtil.getString(R.string.aiscan_using_watermark)
        } else {
            mViewBinding.tvTitle.text = ResourceUtil.getString(R.string.aiscan_id_card)
        }
    }

    /**
     * Highlights the chosen mode button, then loads all four views. Index 0 feeds the front
     * preview and thumbnail, and index 1 feeds the reverse ones. Each source is changedBitmap when
     * useChangedImg is set and originPath otherwise. The original mode delegates to
     * loadCardImages. Each current drawable serves as the placeholder, so the old image stays
     * visible until the new one loads.
     */
    fun updateCardImages() {
        if (blackMode) {
            mViewBinding.llBlackImg.setBackgroundResource(R.drawable.ai_measure_point_bg)
            mViewBinding.llOriginImg.setBackgroundResource(0)
            // Throws IndexOutOfBoundsException if idCardCrops holds fewer than two entries.
            if (ScanDataManager.idCardCrops[0].useChangedImg) {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].changedBitmap)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivFrontPreview.drawable)
                    .into(mViewBinding.ivFrontPreview)
            } else {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].originPath)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivFrontPreview.drawable)
                    .into(mViewBinding.ivFrontPreview)
            }
            if (ScanDataManager.idCardCrops[1].useChangedImg) {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].changedBitmap)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivReversePreview.drawable)
                    .into(mViewBinding.ivReversePreview)
            } else {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].originPath)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivReversePreview.drawable)
                    .into(mViewBinding.ivReversePreview)
            }
            if (ScanDataManager.idCardCrops[0].useChangedImg) {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].changedBitmap)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivFrontThumb.drawable)
                    .into(mViewBinding.ivFrontThumb)
            } else {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].originPath)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivFrontThumb.drawable)
                    .into(mViewBinding.ivFrontThumb)
            }
            if (ScanDataManager.idCardCrops[1].useChangedImg) {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].changedBitmap)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivReverseThumb.drawable)
                    .into(mViewBinding.ivReverseThumb)
            } else {
                Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].originPath)
                    .apply(requestOptions)
                    .placeholder(mViewBinding.ivReverseThumb.drawable)
                    .into(mViewBinding.ivReverseThumb)
            }
        } else {
            mViewBinding.llOriginImg.setBackgroundResource(R.drawable.ai_measure_point_bg)
            mViewBinding.llBlackImg.setBackgroundResource(0)
            loadCardImages()
        }
    }

    /**
     * Same source selection and view mapping as the black branch of updateCardImages, but without
     * the transformation.
     */
    fun loadCardImages() {
        if (ScanDataManager.idCardCrops[0].useChangedImg) {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].changedBitmap)
                .placeholder(mViewBinding.ivFrontPreview.drawable)
                .into(mViewBinding.ivFrontPreview)
        } else {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].originPath)
                .placeholder(mViewBinding.ivFrontPreview.drawable)
                .into(mViewBinding.ivFrontPreview)
        }
        if (ScanDataManager.idCardCrops[1].useChangedImg) {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].changedBitmap)
                .placeholder(mViewBinding.ivReversePreview.drawable)
                .into(mViewBinding.ivReversePreview)
        } else {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].originPath)
                .placeholder(mViewBinding.ivReversePreview.drawable)
                .into(mViewBinding.ivReversePreview)
        }
        if (ScanDataManager.idCardCrops[0].useChangedImg) {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].changedBitmap)
                .placeholder(mViewBinding.ivFrontThumb.drawable)
                .into(mViewBinding.ivFrontThumb)
        } else {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[0].originPath)
                .placeholder(mViewBinding.ivFrontThumb.drawable)
                .into(mViewBinding.ivFrontThumb)
        }
        if (ScanDataManager.idCardCrops[1].useChangedImg) {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].changedBitmap)
                .placeholder(mViewBinding.ivReverseThumb.drawable)
                .into(mViewBinding.ivReverseThumb)
        } else {
            Glide.with(getActivity()).load(ScanDataManager.idCardCrops[1].originPath)
                .placeholder(mViewBinding.ivReverseThumb.drawable)
                .into(mViewBinding.ivReverseThumb)
        }
    }

    fun updateWaterMarkVisibility() {
        // INVISIBLE rather than GONE keeps the watermark's layout space, so the layout does not
        // shift when it is toggled.
        mViewBinding.ivWaterMark.visibility = if (waterMarkEnabled) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Wraps every permission from PermissionHelper.permissionList() with empty per-permission
     * callbacks and passes callback as the third argument to requestAll. The last callback is
     * empty, so nothing else happens in that path.
     */
    fun requestPermissionsThen(callback: () -> Unit) {
        val permissions = PermissionHelper.permissionList().map { permission ->
            PermissionRequest(permission, { }, { })
        }
        PermissionHelper.requestAll(getActivity(), permissions, { callback() }, { })
    }

    /**
     * Runs on the main thread: it builds the print view, stores it through insertDb, and then on
     * Dispatchers.IO copies the stored image file into the album under a timestamped name. Each
     * outcome is reported by posting an IdCardActionTask to the UI thread: code 0 when insertDb
     * returns null, and code 1 or 2 when saveImage returns a uri or null.
     */
    fun saveIdCardToAlbum() {
        mViewBinding.llExportMenu.visibility = View.INVISIBLE
        getActivity().lifecycleScope.launch {
            busy = true
            loadingDialog.show()
            val screenshot = with(ScanDataManager) { getActivity().createIdCardPrintView(waterMarkEnabled, waterMarkConfig) }
            val entry = insertDb(this@IdCardActivityView, screenshot)
            if (entry != null) {
                withContext(Dispatchers.IO) {
                    // The name is "certificate_" followed by TimeUtils.formatFileStamp of the
                    // current time and ".jpg".
                    val fileName = "certificate_${TimeUtils.formatFileStamp(System.currentTimeMillis())}.jpg"
                    val file = File(entry.imgPath)
                    val uri = getActivity().saveImage(fileName, file, "\u626b\u63cf\u6d4b\u91cf\u4e07\u80fd\u738b")
                    if (uri != null) {
                        LogHelper.log("IdCardActivityView", "save $fileName success")
                        UiRunner.runOnUiThread(IdCardActionTask(this@IdCardActivityView, 1))
                    } else {
                        LogHelper.log("IdCardActivityView", "save $fileName failed")
                        UiRunner.runOnUiThread(IdCardActionTask(this@IdCardActivityView, 2))
                    }
                }
            } else {
                UiRunner.runOnUiThread(IdCardActionTask(this@IdCardActivityView, 0))
            }
        }
    }

    /**
     * Also stores the snapshot through insertDb, but the PDF is built from the same view whatever
     * insertDb returns, and the PDF is titled with topic. A toast reports success or failure.
     * After that, the free use is recorded, sharePdf is called with the possibly null uri, and
     * pdfExported is set.
     */
    fun exportPDF() {
        mViewBinding.llExportMenu.visibility = View.INVISIBLE
        getActivity().lifecycleScope.launch {
            busy = true
            loadingDialog.show()
            val screenshot = with(ScanDataManager) { getActivity().createIdCardPrintView(waterMarkEnabled, waterMarkConfig) }
            insertDb(this@IdCardActivityView, screenshot)
            val result = PDFHelper.viewToPdfAsync(topic, mutableListOf(screenshot))
            val uri: Uri? = result?.uri
            if (uri != null) {
                R.string.aiscan_pdf_export_success.showResourceToast()
            } else {
                R.string.aiscan_pdf_export_failed.showResourceToast()
            }
            loadingDialog.dismiss()
            LogHelper.log("IdCardActivityView", "result uri " + uri)
            FreeUseManager.recordFreeUse()
            PDFHelper.sharePdf(getActivity(), uri)
            pdfExported = true
        }
    }

    // Detects the card borders of picked images and crops them
    fun autoBoxChoose() {
        getActivity().lifecycleScope.launch {
            R.string.aiscan_scanning_au_box.showResourceToast()
            loadingDialog.show()
            withContext(Dispatchers.IO) {
                ScanDataManager.idCardCrops.forEach { cropData ->
                    if (cropData.originPath.startsWith("content://")) {
                        // The decoded bitmap is cached in originBitmap and mirrored into
                        // rotateBitmap, so a second auto-crop does not decode it again.
                        if (cropData.originBitmap == null) {
                            cropData.originBitmap = BitmapUtils.loadBitmap(getActivity(), cropData.originPath)
                            cropData.rotateBitmap = cropData.originBitmap
                        }
                        // The bitmap is sent to chooseBox as Base64 to get the crop positions.
                        // SmartCropper cuts them out, and useChangedImg makes the loaders use
                        // changedBitmap from then on.
                        cropData.cropPositions = ScannerPreviewPageManager.chooseBox(Base64Util.encode(cropData.originBitmap))
                        cropData.useChangedImg = true
                        cropData.changedBitmap = SmartCropper.crop(cropData.originBitmap, cropData.cropPositions)
                    }
                }
            }
            loadCardImages()
            loadingDialog.dismiss()
        }
    }

    /**
     * Receives events only while registered, between onCreate and onDestroy. It uses EventBus's
     * default posting thread mode, so code 6 must be posted from the main thread because
     * updateCardImages touches views.
     */
    @Subscribe
    fun onCropChanged(e: EventEmptyMsg) {
        if (e.code == 6) {
            updateCardImages()
        }
    }
}
