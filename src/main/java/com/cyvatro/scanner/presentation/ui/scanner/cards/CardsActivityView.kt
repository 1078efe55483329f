/*
 * Pages through the cropped card images in ScanDataManager.drawnCrops and lets the user switch
 * each page between the original and black rendering, toggle a watermark flag shared by every
 * page, rename the result and export it. onCreate sets a timestamped default name, wires the
 * buttons and posts initPages, which builds CardsAdapter over drawnCrops; currentPage then indexes
 * that list for the highlight, the counter and the per-page actions. drawCard and viewToBitmap
 * both fill one off-screen ViewForCardsBinding through ScanDataManager.drawCards. insertDb
 * replaces any earlier saved record with new rows for every card, and onCropChanged, reached
 * through the EventBus registration made in onCreate, merges edited crops back from
 * ScanDataManager.pendingCrops.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.Rect
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.clickTo
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.AiMeasureActivityCardsBinding
import com.cyvatro.scanner.databinding.AiMeasureItemCardsBinding
import com.cyvatro.scanner.databinding.ViewForCardsBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkDrawable
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.permission.PermissionHelper

import kotlinx.coroutines.launch
import com.cyvatro.scanner.presentation.ui.scanner.cards.exportPdf as writePdf
import com.cyvatro.scanner.presentation.ui.scanner.cards.exportImage as writeImages
import com.cyvatro.scanner.presentation.ui.scanner.cards.exportLargeImage as writeLargeImage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CardsActivityView : ActivityView() {
    /**
     * Assigned inside inflateBinding; every handler that touches views relies on that call having
     * run first.
     */
    lateinit var mViewBinding: AiMeasureActivityCardsBinding
    /**
     * Created on first use by drawCard or viewToBitmap and then reused, so each render overwrites
     * the contents left by the previous one.
     */
    private var cardsBinding: ViewForCardsBinding? = null

    /**
     * The setter is renamed on the JVM because the generated setFileName(String) would clash with
     * the explicit setFileName below; assigning the property directly skips the label update.
     */
    @set:JvmName("assignFileName")
    var fileName: String = ""

    // Content items saved into the database for this session.
    val savedContents = mutableListOf<DataContentEntity>()

    /**
     * Created in initPages, which runs from a post; setBlackMode, updateSelectionHighlight,
     * drawCard and viewToBitmap all read it and throw if called before then.
     */
    lateinit var mAdapter: CardsAdapter

    var isExporting: Boolean = false
    /**
     * Cleared on each onResume; onStop reads it together with isFinishing.
     */
    var isStopped: Boolean = false

    /**
     * Set to the card count once in initPages; onCropChanged does not update it when cards are
     * removed.
     */
    @JvmField
    var pendingCount: Int = 0
    @JvmField
    var pageIndex: Int = 0
    /**
     * Index into mAdapter.cards, updated by onPageSelected and clamped by onCropChanged when the
     * list shrinks.
     */
    var currentPage: Int = 0

    /**
     * Read when the adapter is built and on every render; when null the adapter gets no watermark
     * drawable.
     */
    var waterMarkConfig: ScannerWaterMarkerConfig? = null
    /**
     * Record written by the last insertDb; applyRename updates its topic and the next insertDb
     * deletes it.
     */
    private var scanData: ScanDataEntity? = null

    /**
     * Built on the first tap of the file name row, so the dialog and its actions exist only once.
     */
    val mRenameDialog: RenameDialog by lazy {
        RenameDialog(activity).also { dialog ->
            // The right-hand (confirm) button runs dismissAction; the left one only closes.
            dialog.confirmAction = {}
            dialog.dismissAction = { applyRename(dialog) }
        }
    }

    /** Applies the name typed in the rename dialog: stored on the saved record, if any, and shown. */
    fun applyRename(dialog: RenameDialog) {
                // Blank input, whether empty or only whitespace, is ignored and the current name
                // stays.
                if (!dialog.getInputText().isBlank()) {
                    // Captured before launching so the coroutine updates the record that existed
                    // when the dialog closed, even if insertDb later replaces scanData.
                    val existing = scanData
                    if (existing != null) {
                        val name = dialog.getInputText()
                        // The update runs in the activity's lifecycle scope, and setFileName
                        // follows it, so the label changes only after the update call returns.
                        activity.lifecycleScope.launch {
                            existing.topic = name
                            DbManager.scanDataDao.update(existing)
                            setFileName(name)
                        }
                    } else {
                        // Nothing saved yet, so only the in-memory name and label change; the next
                        // insertDb uses it as the topic.
                        setFileName(dialog.getInputText())
                    }
                }
    }

    /**
     * Built on first access by the factory and cast; a factory result of any other type fails with
     * ClassCastException at that access.
     */
    val editWatermarkDialog: EditWatermarkDialog by lazy { ai.dordevik.anurasdk.output.cardcrop.CardsDialogFactory(this, 3).invoke() as EditWatermarkDialog }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(activity) }

    /**
     * Keeps the property and the label in step; use this instead of assigning fileName.
     */
    fun setFileName(name: String) {
        fileName = name
        mViewBinding.nameText.text = fileName
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // apply stores the same binding in mViewBinding so the rest of the class uses its typed
        // fields.
        return AiMeasureActivityCardsBinding.inflate(inflater, null, false).apply { mViewBinding = this }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registered here and unregistered in onDestroy; onCropChanged receives the posted
        // EventEmptyMsg events.
        EventBus.getDefault().register(this)

        // The current time, formatted to the second, is inserted into a string resource to form
        // the default name.
        val nowTime = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        setFileName(ResourceUtil.formatString(R.string.ai_measure_save_name_format, nowTime))

        mViewBinding.llFileName.clickTo {
            mRenameDialog.setInputText(fileName)
            mRenameDialog.show()
        }
        mViewBinding.ivBack.clickTo { activity.finish() }

        // post defers initPages until the pager's message queue runs it, after onCreate has
        // returned.
        mViewBinding.resultPage.post { initPages() }

        mViewBinding.llFilter.clickTo {}

        // setCompoundDrawables draws a drawable only within the bounds it already has, so the icon
        // is sized to 16 dp square first.
        ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down)?.also { icon ->
            val size = DimensionUtil.dpToPx(16)
            icon.setBounds(0, 0, size, size)
            mViewBinding.llAllApply.setCompoundDrawables(icon, null, null, null)
        }

        mViewBinding.llAllApply.clickTo(ai.dordevik.anurasdk.output.cardcrop.CardsClickHandler(this, 10))
        // Both buttons change only the card at currentPage.
        mViewBinding.llOriginImg.clickTo { setBlackMode(false) }
        mViewBinding.llBlackImg.clickTo { setBlackMode(true) }
        mViewBinding.llClipImg.clickTo(ai.dordevik.anurasdk.output.cardcrop.CardsClickHandler(this, 0))
        mViewBinding.llAddWaterMark.clickTo(ai.dordevik.anurasdk.output.cardcrop.CardsClickHandler(this, 1))
        // The export panel opens here; tapping the root, or starting any export, hides it again.
        mViewBinding.tvExport.clickTo { mViewBinding.infoPanel.visibility = View.VISIBLE }
        // Each export runs only after PermissionHelper reports every required permission granted;
        // the denial callback does nothing.
        mViewBinding.tvExportPDF.clickTo { requestPermission { exportPdf() } }
        mViewBinding.tvSavePic.clickTo { requestPermission { exportImage() } }
        mViewBinding.tvSaveLargePic.clickTo { requestPermission { exportLargeImage() } }
        mViewBinding.clRoot.clickTo { mViewBinding.infoPanel.visibility = View.INVISIBLE }
        // Renders the current card into the off-screen layout 500 ms after creation, after the
        // earlier-posted initPages has set up mAdapter; getOrNull yields null when no card exists
        // at currentPage and the coroutine exits without drawing.
        mViewBinding.resultPage.postDelayed({
            activity.lifecycleScope.launch {
                val crop = ScanDataManager.drawnCrops.getOrNull(currentPage) ?: return@launch
                drawCard(crop)
            }
        }, 500L)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The shared crop lists are reset only when the activity is really ending; during a
        // configuration change they are kept for the recreated screen.
        if (!getActivity().isChangingConfigurations) {
            ScanDataManager.idCardCrops = ArrayList()
            ScanDataManager.drawnCrops = ArrayList()
            ScanDataManager.pendingCrops = ArrayList()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * The adapter's cards are assigned from ScanDataManager.drawnCrops at this point, so the pager
     * shows whatever that list holds then.
     */
    fun initPages() {
        mAdapter = CardsAdapter().apply {
            this.context = activity
            this.requestOptions = RequestOptions()
            // The watermark drawable is built once from the config present now, with an empty
            // Rect; when the config is null, pages show no watermark image.
            this.watermarkDrawable = waterMarkConfig?.let { ScannerWaterMarkDrawable(Rect()).apply { updateConfig(it) } }
            this.cards = ScanDataManager.drawnCrops
        }

        mViewBinding.resultPage.adapter = mAdapter
        mViewBinding.resultPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currentPage and pageIndex equal and refreshes the highlight and the counter
            // for the newly selected page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                pageIndex = position
                updateSelectionHighlight()
                mViewBinding.pageNumber.setPageCountAndCurrent(mAdapter.cards.size, currentPage)
            }
        })

        pendingCount = mAdapter.cards.size
        mViewBinding.pageNumber.setPageCountAndCurrent(pendingCount, currentPage)
        updateApplyButtonText()
        updateSelectionHighlight()
    }

    /**
     * Only the current page is rebound, so the other pages keep their existing images.
     */
    private fun setBlackMode(useBlack: Boolean) {
        mAdapter.cards[currentPage].useBlack = useBlack
        mAdapter.notifyItemChanged(currentPage)
        updateSelectionHighlight()
    }

    /**
     * The flag covers the whole adapter, so every page is rebound to show or hide its overlay;
     * drawCard and viewToBitmap read the same flag.
     */
    private fun toggleWaterMark() {
        mAdapter.useWaterMark = !mAdapter.useWaterMark
        updateApplyButtonText()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the root of the shared off-screen binding, so every call returns the same view
     * object, now filled with this crop.
     */
    suspend fun drawCard(crop: CardCropData): View {
        if (cardsBinding == null) {
            cardsBinding = ScanDataManager.inflateCardsBinding(activity)
        }

        val activity = activity
        val binding = cardsBinding!!
        val showWaterMark = mAdapter.useWaterMark
        val watermarkConfig = waterMarkConfig
        ScanDataManager.drawCards(
            activity,
            binding,
            watermarkConfig,
            crop,
            showWaterMark,
        )
        return cardsBinding!!.root
    }

    /**
     * Requires a non-empty card list with currentPage in range; resource 0 clears the other
     * button's background.
     */
    fun updateSelectionHighlight() {
        if (mAdapter.cards[currentPage].useBlack) {
            mViewBinding.llBlackImg.setBackgroundResource(R.drawable.ic_ai_measure_result_selected)
            mViewBinding.llOriginImg.setBackgroundResource(0)
        } else {
            mViewBinding.llOriginImg.setBackgroundResource(R.drawable.ic_ai_measure_result_selected)
            mViewBinding.llBlackImg.setBackgroundResource(0)
        }
    }

    fun updateApplyButtonText() {
        if (mAdapter.useWaterMark) {
            mViewBinding.count.text = ResourceUtil.getString(R.string.ai_measure_remove_watermark)
        } else {
            mViewBinding.count.text = ResourceUtil.getString(R.string.ai_measure_select_watermark)
        }
    }

    /**
     * Writes the first card as the parent record through saveBitmapIntoMyDocument and attaches the
     * remaining cards as content rows; drawnCrops must hold at least one card, since first()
     * throws on an empty list. With 3 cards and every save succeeding, savedContents ends with 3
     * entries: the first card's row plus those for indexes 1 and 2.
     */
    suspend fun insertDb() {
        // Deleting the previous save first leaves one record per session however many times the
        // user exports.
        scanData?.also { existing ->
            DbManager.scanDataDao.deleteById(existing.id)
            scanData = null
        }
        savedContents.clear()

        val topic = ScanDataEntity().apply {
            topic = fileName
            content = ""
        }

        val first = ScanDataManager.drawnCrops.first()
        val bitmap = viewToBitmap(first)

        val savedEntity = DocumentFileUtils.saveBitmapIntoMyDocument(4, bitmap, topic)
        if (savedEntity == null) {
            Throwable("DB insert scan data error")
        } else {
            scanData = savedEntity
            val entry =
                DataContentEntity().apply {
                    this.parentId = savedEntity.id
                    this.imgPath = savedEntity.imgPath
                    this.content = savedEntity.content
                    this.time = savedEntity.time
                }
            savedContents.add(entry)
            val contentId = DbManager.dataContentDao.insert(entry)
            LogHelper.d(TAG, "insert ContentId = $contentId")
            // The insert returns the new row id; any value of -1 or below is treated as failure,
            // and the entry keeps its default id.
            if (contentId > -1) {
                entry.id = contentId
            } else {
                LogHelper.d(TAG, "DB insert ContentEntry error")
            }
        }

        val total = ScanDataManager.drawnCrops.size
        for (idx in 1 until total) {
            val crop = ScanDataManager.drawnCrops[idx]

            val cardBitmap = viewToBitmap(crop)
            DocumentFileUtils.insertDataContent(cardBitmap, topic)?.let { savedContents.add(it) }
        }

        // Posted after every row is written, so subscribers see the complete save; this class
        // itself acts only on code 6.
        EventBus.getDefault().post(EventEmptyMsg(3))
    }

    /**
     * The bitmap takes the layout's current size, which must be non-zero because createBitmap
     * rejects a zero width or height. At 1080 x 680 px and ARGB_8888 (4 bytes per pixel), that is
     * 734,400 pixels, or 2,937,600 bytes per card.
     */
    suspend fun viewToBitmap(crop: CardCropData): Bitmap {
        if (cardsBinding == null) {
            cardsBinding = ScanDataManager.inflateCardsBinding(activity)
        }

        val width = cardsBinding!!.root.width
        val height = cardsBinding!!.root.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White fill makes the areas the layout leaves transparent come out white in the export.
        canvas.drawColor(Color.WHITE)

        val activity = activity
        val binding = cardsBinding!!
        val showWaterMark = mAdapter.useWaterMark
        val watermarkConfig = waterMarkConfig
        ScanDataManager.drawCards(
            activity,
            binding,
            watermarkConfig,
            crop,
            showWaterMark,
        )
        cardsBinding!!.root.draw(canvas)
        return bitmap
    }

    /**
     * Each required permission is wrapped with empty per-permission callbacks; only the overall
     * grant callback triggers the action.
     */
    fun requestPermission(onAllGranted: () -> Unit) {
        val permissions = PermissionHelper.requiredPermissions().map {
            PermissionRequest(it, {}, {})
        }
        PermissionHelper.request(activity, permissions, { onAllGranted.invoke() }, {})
    }

    fun exportPdf() {
        // Each export hides the panel, saves every card to the database and writes its file.
        mViewBinding.infoPanel.visibility = View.INVISIBLE
        isExporting = true
        activity.lifecycleScope.launch { writePdf() }
    }

    fun exportImage() {
        mViewBinding.infoPanel.visibility = View.INVISIBLE
        isExporting = true
        activity.lifecycleScope.launch { writeImages() }
    }

    fun exportLargeImage() {
        mViewBinding.infoPanel.visibility = View.INVISIBLE
        isExporting = true
        activity.lifecycleScope.launch { writeLargeImage() }
    }

    /**
     * Runs only for code 6. The first loop walks backwards so removeAt never shifts an index not
     * yet visited; the second copies fields pairwise by index, so pendingCrops must hold the
     * surviving cards in the same order. Example: cards [A, B, C] with pending [A, C] drops B,
     * then copies pending[0] into A and pending[1] into C.
     */
    @Subscribe
    fun onCropChanged(e: EventEmptyMsg) {
        if (e.code == 6) {
            for (i in mAdapter.cards.indices.reversed()) {
                if (!ScanDataManager.pendingCrops.contains(mAdapter.cards[i])) mAdapter.cards.removeAt(i)
            }

            for (i in 0 until mAdapter.cards.size) {
                val oldData = mAdapter.cards[i]
                val newData = ScanDataManager.pendingCrops[i]
                oldData.useChangedImg = newData.useChangedImg
                oldData.useBlack = newData.useBlack
                oldData.inCropState = newData.inCropState
                oldData.originBitmap = newData.originBitmap
                oldData.changedBitmap = newData.changedBitmap
                oldData.cropPositions = newData.cropPositions
                oldData.fullPositions = newData.fullPositions
                oldData.rotateMatrixArray = newData.rotateMatrixArray
                oldData.rotateBitmap = newData.rotateBitmap
                oldData.degree = newData.degree
                oldData.hasAutoChoose = newData.hasAutoChoose
            }
            // Cleared only after both loops, since both read it, so the next event starts from an
            // empty list.
            ScanDataManager.pendingCrops.clear()

            mAdapter.notifyDataSetChanged()
            // Clamps the page when the list shrank past it: 3 cards on page 2 with one removed
            // gives size 2, and the page becomes 1.
            if (mAdapter.cards.size <= currentPage) {
                mViewBinding.pageNumber.setPageCountAndCurrent(mAdapter.cards.size, mAdapter.cards.size - 1)
                currentPage = (mAdapter.cards.size - 1).coerceAtLeast(0)
            } else {
                mViewBinding.pageNumber.setPageCountAndCurrent(mAdapter.cards.size, currentPage)
            }

            // The highlight indexes cards[currentPage], so it is skipped when no card remains.
            if (mAdapter.cards.isNotEmpty()) updateSelectionHighlight()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Cleared before the base call so the resumed state is visible to anything the base class
        // triggers.
        isStopped = false
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (isStopped && !activity.isFinishing) {
            activity.isDestroyed
        }
    }

    /**
     * One page per CardCropData: the front image loads changedBitmap when useChangedImg is set and
     * originPath otherwise, with requestOptions applied only for black mode; the back image
     * carries the watermark. context, requestOptions and cards must be assigned before the adapter
     * is attached.
     */
    class CardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var useWaterMark: Boolean = false
        var watermarkDrawable: ScannerWaterMarkDrawable? = null
        lateinit var context: Context
        lateinit var requestOptions: RequestOptions
        lateinit var cards: MutableList<CardCropData>

        override fun getItemCount(): Int {
            return this.cards.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val viewHolder = holder as CardsViewHolder
            val card: CardCropData = this.cards[i]
            if (card.useChangedImg) {
                if (card.useBlack) {
                    Glide.with(this.context)
                        .load(card.changedBitmap)
                        .apply(this.requestOptions)
                        .placeholder(viewHolder.binding.frontImage.drawable)
                        .into(viewHolder.binding.frontImage)
                } else {
                    Glide.with(this.context)
                        .load(card.changedBitmap)
                        .placeholder(viewHolder.binding.frontImage.drawable)
                        .into(viewHolder.binding.frontImage)
                }
            } else {
                val path = card.originPath
                if (card.useBlack) {
                    Glide.with(this.context)
                        .load(path)
                        .apply(this.requestOptions)
                        .placeholder(viewHolder.binding.frontImage.drawable)
                        .into(viewHolder.binding.frontImage)
                } else {
                    Glide.with(this.context)
                        .load(path)
                        .placeholder(viewHolder.binding.frontImage.drawable)
                        .into(viewHolder.binding.frontImage)
                }
            }
            LogHelper.d(TAG, "useWaterMark $useWaterMark")
            if (this.useWaterMark) {
                viewHolder.binding.backImage.visibility = View.VISIBLE
                // The same drawable instance is set on every page's overlay.
                viewHolder.binding.backImage.setImageDrawable(this.watermarkDrawable)
            } else {
                // INVISIBLE rather than GONE keeps the overlay's space in the item layout.
                viewHolder.binding.backImage.visibility = View.INVISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return CardsViewHolder(AiMeasureItemCardsBinding.inflate(LayoutInflater.from(this.context), parent, false))
        }

        inner class CardsViewHolder(binding: AiMeasureItemCardsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val binding: AiMeasureItemCardsBinding

            init {
                this.binding = binding
            }
        }
    }

    internal companion object {
        /**
         * Forwards to the instance method, so callers holding a dialog and a view can apply a
         * rename.
         */
        fun applyRename(dialog: RenameDialog, view: CardsActivityView) = view.applyRename(dialog)

        /**
         * Shared by the log calls in this class and in CardsAdapter.
         */
        private const val TAG = "CardCropActivityView"
    }
}
