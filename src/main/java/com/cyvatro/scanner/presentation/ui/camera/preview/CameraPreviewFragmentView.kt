/*
 * Drives a CameraX capture screen for several scan types. It binds a preview and an ImageCapture
 * use case to the fragment lifecycle, collects shots or album picks into capturedImages (and, in
 * append mode, also pendingImages), and hands them to the result page that matches the type. The
 * view model's imgOpState ("replace" or "append") and ScannerPreviewPageManager's current type
 * together decide the count limits, which controls show, and where confirmCapturedImages sends the
 * images. onViewStart wires the controls and then either starts the camera or first shows a
 * permission explanation. After a hand-off, pendingReset makes the next onResume clear the list;
 * onDestroy unregisters from EventBus and drops the binding.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import ai.dordevik.anurasdk.output.l1l1l.II
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.XXPermissions
import com.media.picker.IResultCallback
import com.media.picker.ImagePicker
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ExecutorsUtils
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding
import com.cyvatro.scanner.presentation.ui.camera.CameraFileUtils
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewModel
import com.cyvatro.scanner.presentation.ui.camera.GuideDialogBean
import com.cyvatro.scanner.presentation.ui.camera.RecognizeObjActivity
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropData
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.cyvatro.scanner.utils.helper.cp.OkContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 预览模块
 */
class CameraPreviewFragmentView : FragmentView<CameraPreviewModel>() {

    /**
     * Replaced on every bindCameraProvider call; takePhoto does nothing while it is still null.
     */
    var imageCapture: ImageCapture? = null
    var tabAdapter: TabIndicatorAdapter? = null
    /**
     * Result of the last successful bindToLifecycle; torch and tap-to-focus go through it and are
     * skipped while it is null.
     */
    var camera: Camera? = null
    /**
     * Time in milliseconds of the last accepted shot; takePhoto ignores taps that come within 1000
     * ms of it.
     */
    @JvmField
    var lastCaptureTime: Long = 0
    var captureCount = 0
    var flashMode = 0   // 当前闪光灯状态：0 关闭，1 打开
    @JvmField
    var isPaused = false                           // 页面是否已暂停
    var isLoaded = false
    var binding: AiMeasureFragmentCameraPreviewLayoutBinding? = null

    /** 标记是否有待处理的支付回调（在 onResume 中处理） */
    var payPending = false

    /** 是否为多张拍摄模式 */
    var isMultiImage = false

    /**
     * Set after confirmCapturedImages opens a result page, so the next onResume clears
     * capturedImages for a fresh session.
     */
    var pendingReset = false
    private var backCallback: OnBackPressedCallback? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Toggled by switchCamera and read by each bindCameraProvider call to pick the lens.
     */
    var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Images of the current session, with the source path and the card crop path; every count
     * limit (2, 20, 30) is checked against its size.
     */
    val capturedImages = ArrayList<CameraTemp>()
    /**
     * Used only in append mode: the images added during this visit. passImagesToTextTable appends
     * them to the result list, and exitWithConfirm asks before leaving while it is non-empty.
     */
    val pendingImages = ArrayList<CameraTemp>()
    /**
     * Thumbnail animation; isCaptureBlocked refuses shots while it runs, and onViewPause cancels
     * it.
     */
    @JvmField
    val animatorSet = AnimatorSet()

    var tabTypes: List<*> = ArrayList<Any>()

    val matrix = Matrix()

    /** 当前拍照来源：photo / album */
    var captureSource = "photo"

    /**
     * Scoped to the activity rather than the fragment, so the value put into resultLiveData is
     * visible to whatever else in that activity observes it; stays null if the fragment has no
     * activity when first read.
     */
    override val viewModel: CameraPreviewModel? by lazy {
        getFragment().activity?.let { ViewModelProvider(it)[CameraPreviewModel::class.java] }
    }

    /** 点击聚焦的焦点区域 */
    val focusRect = RectF()
    /**
     * Main-thread handler; onViewPause removes all its pending messages, so nothing queued here
     * runs against the view once the page pauses.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Built once, on first use; it is null if the fragment had no context at that moment, and the
     * show calls then do nothing.
     */
    val confirmDialog by lazy { getFragment().context?.let { ConfirmCancelDialog(it) } }

    /** 替换模式 */
    fun isReplaceMode(): Boolean {
        // A null view model or state counts as neither replace nor append, so the default single
        // or multi flow applies.
        return viewModel?.imgOpState == "replace"
    }

    /** 追加模式 */
    fun isAppendMode(): Boolean {
        return viewModel?.imgOpState == "append"
    }

    /** 是否为银行卡模式（数量上限20） */
    val isBankCardMode: Boolean
        get() = binding?.cardShowLayout?.mIsBankCard == true

    /**
     * Keeps the binding in a field that onDestroy clears; every other method reaches views through
     * binding?. and so does nothing after that point.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = AiMeasureFragmentCameraPreviewLayoutBinding.inflate(inflater, container, false)
        return binding!!
    }

    /**
     * 界面初始化
     */
    override fun onViewStart(owner: LifecycleOwner) {
        super.onViewStart(owner)

        // Cleared on each start and set by onViewPause; the posted re-layout below checks it.
        isPaused = false

        // Registered until onDestroy, so the finish page (EventEmptyMsg 5) reaches the camera
        // while pages above it are shown; a second start finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        try {
            XXPermissions.isGranted(getFragment().requireContext(), "android.permission.CAMERA")
        } catch (e: Exception) {
        }

        // On an append visit with no pending images yet, capturedImages is refilled from the
        // images already on the result page, so limits and the thumbnail count include them;
        // multi-image mode is forced because appending adds to a list.
        if (isAppendMode() && pendingImages.isEmpty()) {
            capturedImages.clear()
            capturedImages.addAll(ScanTextTableManager.resultList.map { CameraTemp(it.originPath, "") })
            pendingImages.clear()
            isMultiImage = true
        }

        // COMPATIBLE makes CameraX render the preview into a TextureView instead of a SurfaceView.
        binding?.previewView?.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        // Replace and append show the confirm button at once; the thumbnail area appears only when
        // append already has images, which also guards the last() call below.
        if ((isReplaceMode() || isAppendMode())) {
            binding?.cameraPreviewBack?.visibility = View.VISIBLE
            if (isAppendMode() && capturedImages.isNotEmpty()) {
                binding?.thumbnailLayout?.visibility = View.VISIBLE
                binding?.groupPreBottom?.visibility = View.VISIBLE
                binding?.tvImgCount?.visibility = View.VISIBLE
                binding?.tvImgCount?.text = capturedImages.size.toString()
                binding?.ivThumbnail?.let {
                    Glide.with(getFragment()).load(capturedImages.last().sourcePath)
                        .into(it)
                }
            }
        }

        getFragment().activity?.let { activity ->
            binding?.let { binding ->
                binding.previewContainer.post {
                    // The posted block can run after the activity starts finishing or the page
                    // pauses, so the re-layout is skipped in those cases.
                    if (!activity.isFinishing && !isPaused) {
                        binding.cardShowLayout.requestLayout()
                    }
                }
            }
        }

        // Removes the previous callback first so that repeated starts do not stack several back
        // handlers; the new one is tied to the view lifecycle.
        backCallback?.remove()
        backCallback = getFragment().activity?.onBackPressedDispatcher?.addCallback(getFragment().viewLifecycleOwner) {
            handleBackPress()
        }

        binding?.ivClose?.setOnClickListener {
            handleBackPress()
        }

        // Type 2 gets its own hint string, and every other type shares a second one.
        binding?.tvHint?.text = ScannerApplicationUtils.getString(
            if (ScannerPreviewPageManager.currentType == 2)
                2131952779
            else
                2131952847
        )
        // 从相册选取
        binding?.ivAlbum?.setOnClickListener {
            // Recorded so that confirmCapturedImages passes "album" as key_from when it opens
            // RecognizeObjActivity.
            captureSource = "album"
            pickAlbumWithPayCheck()
        }
        // 点击拍照
        binding?.takePhotoButton?.setOnClickListener { button ->
            runWhenIdle {
                // The shutter acts only when runWhenIdle finds no card page or guide on screen and
                // no animation or card limit blocks the capture.
                if (!isCaptureBlocked()) {
                    // ID cards and multi-page documents pass the "card" free-use check first.
                    ai.dordevik.anurasdk.output.l1l1l.l1(this, button, 2).invoke()
                }
            }
        }
        // 确认完成
        binding?.cameraPreviewBack?.setOnClickListener {
            // Sends everything collected so far to the mode's destination.
            confirmCapturedImages()
        }
        // 卡片布局内触发拍照
        binding?.cardShowLayout?.setOnTakePhotoListener {
            // This path calls takePhoto directly, without the runWhenIdle and isCaptureBlocked
            // checks the main shutter button goes through.
            takePhoto()
        }

        binding?.ivSwitchCamera?.setOnClickListener {
            switchCamera()
        }

        // 拍照
        binding?.captureButton?.setOnClickListener { button ->
            ai.dordevik.anurasdk.output.l1l1l.l1(this, button, 2).invoke()
        }

        // 单张 / 多张切换
        binding?.rgScanType?.setOnCheckedChangeListener { _, checkedId ->
            isMultiImage = checkedId == 2131297798
        }

        // 取当前类型所在的分组，找到对应的标签
        val type = ScannerPreviewPageManager.currentType
        // If the current type is one of the text types, only that group is offered as tabs;
        // otherwise the general tabOrder list is used.
        val group = if (type in ScannerPreviewPageManager.textTypes) ScannerPreviewPageManager.textTypes else ScannerPreviewPageManager.tabOrder
        LogHelper.d("ScannerPreviewPageManager", "getTabsForCurrentType: mCurrentType=${ScannerPreviewPageManager.currentType}, group=$group")
        // Each type in the group is paired with its cameraTabs entry and logged; types with no
        // entry are dropped by mapNotNull, so tabs can be shorter than group while keeping the
        // group's order.
        val tabs = group.map { it to ScannerPreviewPageManager.cameraTabs.find { tab -> tab.type == it } }
            .onEach { (it, tab) ->
                LogHelper.d("ScannerPreviewPageManager", "group type=$it, tab find result=${tab?.type}") }
            .mapNotNull { pair ->
            pair.second
        }
        LogHelper.d("ScannerPreviewPageManager", "getTabsForCurrentType result: ${tabs.map { it.type }}")
        // If the current type has no tab, the first tab is selected instead; for example, group
        // [1, 3] with only 3 having a tab and current type 1 gives index 0.
        val currentIndex = tabs.indexOfFirst { it.type == ScannerPreviewPageManager.currentType }.takeIf { it >= 0 } ?: 0
        binding?.rvTabs.apply {
            if (this != null) {
                // The tab callback receives both the list view and this page, so it can change the
                // scan type and scroll.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The tab callback switches the scan type, then scrolls to the tab.
                tabAdapter = TabIndicatorAdapter(ArrayList(tabs), II(this, this@CameraPreviewFragmentView))
                adapter = tabAdapter
                // The width is only known after layout; the adapter is given it and redrawn only
                // when it is positive.
                doOnLayout {
                    if (width > 0) {
                        tabAdapter?.availableWidth = width
                        tabAdapter?.notifyDataSetChanged()
                    }
                }
                // Selecting and scrolling happen at once, before the width is known, so the
                // current tab is visible from the start.
                tabAdapter?.setSelectedPosition(currentIndex)
                scrollToPosition(currentIndex)
            }
        }

        if (isReplaceMode() || isAppendMode()) {
            // INVISIBLE rather than GONE keeps the top bar's space, so the layout does not shift.
            binding?.groupTopBar?.visibility = View.INVISIBLE
        }

        // 检查相机权限，无权限时先弹出权限说明
        val context = getFragment().context
        if (context != null) {
            // With the permission the camera starts now; without it only the explanation dialog is
            // shown here, and the camera is not started by this method.
            val isGrant = XXPermissions.isGranted(context, "android.permission.CAMERA")
            LogHelper.d("CameraPreviewFragmentView", "checkCameraPermission => $isGrant")
            if (isGrant) {
                startCamera()
            } else {
                val dialog = KitPermissionDecCommonDialog(context, 2131952808, 2131952807)
                if (!dialog.isShowing) {
                    // The explanation stays on screen while the system asks for the permission.
                    dialog.afterShowListener = CheckCameraPermissionListener(this)
                    dialog.show()
                }
            }
        }
    }

    /**
     * 开启相机预览并绑定点击聚焦、闪光灯等操作
     */
    fun startCamera() {
        // Hides or shows the single/multi switch for the mode before the preview comes up.
        updateOverlayVisibility()
        // Binding is posted to the view's queue, so it runs on the main thread after this setup
        // has finished.
        binding?.previewView?.let { view ->
            view.post { bindCameraProvider(view) }
            // 点击聚焦
            val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The tap is mapped through the PreviewView's metering factory, so view
                    // coordinates become sensor coordinates; before the camera is bound the tap
                    // does nothing.
                    val point = view.meteringPointFactory.createPoint(e.x, e.y)
                    camera?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
                    return true
                }
            })
            // Returns the detector's answer, so a tap the detector handles is consumed.
            view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }
        binding?.ivGuide?.setOnClickListener {
            updateCameraGuide(true)
        }
        binding?.ivFlash?.setOnClickListener {
            // flashMode flips between 0 and 1 and drives the torch, so in the on state the light
            // stays on during preview as well as capture.
            flashMode = if (flashMode == 0) 1 else 0
            updateFlashIcon()
            camera?.cameraControl?.enableTorch(flashMode == 1)
        }
        // Shows the guide for the current type only if it is due, since this call does not force
        // it.
        updateCameraGuide(false)
    }

    /**
     * 根据当前扫描类型显示对应的相机引导浮层
     */
    fun updateCameraGuide(isNewRecognize: Boolean) {
        //检查相机权限，无权限不做任何引导操作
        val context = getFragment().context
        // Without the camera permission no guide or button changes happen; if there is no context,
        // the check is skipped and the method continues.
        if (context != null) {
            val isGrant = XXPermissions.isGranted(context, "android.permission.CAMERA")
            LogHelper.d("CameraPreviewFragmentView", "checkCameraPermission => $isGrant" )
            if (!isGrant) {
                return
            }
        }
        // Shutter and lens-switch buttons appear only for types listed in the matching manager
        // sets.
        binding?.takePhotoButton?.visibility = if (ScannerPreviewPageManager.currentType in ScannerPreviewPageManager.photoButtonTypes) View.VISIBLE else View.GONE
        binding?.ivSwitchCamera?.visibility = if (ScannerPreviewPageManager.currentType in ScannerPreviewPageManager.switchCameraTypes) View.VISIBLE else View.GONE
        // (show the guide, show the card picker, the guide's animation and texts)
        val onGet = ai.dordevik.anurasdk.output.picker.CallbackDispatcher3(this, 1)
        // 根据扫描类型解析引导配置
        val appContext = OkContext.getInstance().context
        // ID card types never show the animated guide and always get the same fixed arguments.
        if (ScannerPreviewPageManager.isIdCardType()) {
            onGet(false, true, null)
        } else {
            // A missing key reads as true, so the first visit to types 1, 2 and 3 counts as a
            // first run; any other type never gets the guide automatically.
            val isFirst: Boolean? = when (ScannerPreviewPageManager.currentType) {
                2 -> AIIdentifyConfig.getConfig(appContext!!)?.getBoolean("ai_wnsmw_key_document_scanner_first", true)
                3 -> AIIdentifyConfig.getConfig(appContext!!)?.getBoolean("ai_wnsmw_key_table_scanner_first", true)
                1 -> AIIdentifyConfig.getConfig(appContext!!)?.getBoolean("ai_wnsmw_key_text_scanner_first", true)
                else -> false
            }
            var guideBean: GuideDialogBean? = null
            // A guide is built on a first run or when the guide icon forces it; type 2 and type 1
            // have their own animations, and every other type falls back to the table animation.
            if (isFirst == true || isNewRecognize) {
                guideBean = when (ScannerPreviewPageManager.currentType) {
                    2 -> GuideDialogBean("lottie/lottie_document_scanner.json", 2131952781, 2131952780)
                    1 -> GuideDialogBean("lottie/lottie_text_scanner.json", 2131952850, 2131952849)
                    else -> GuideDialogBean("lottie/lottie_excel_scan.json", 2131952842, 2131952841)
                }
            }
            // 首次展示后记录，不再自动弹出
            if (isFirst == true) {
                // isFirst can only be true for types 1 to 3, so the else branch here is always
                // type 3 and clears the table key.
                when (ScannerPreviewPageManager.currentType) {
                    2 -> AIIdentifyConfig.getConfig(appContext!!)?.putBoolean("ai_wnsmw_key_document_scanner_first", false)
                    1 -> AIIdentifyConfig.getConfig(appContext!!)?.putBoolean("ai_wnsmw_key_text_scanner_first", false)
                    else -> AIIdentifyConfig.getConfig(appContext!!)?.putBoolean("ai_wnsmw_key_table_scanner_first", false)
                }
            }
            // A forced call always passes true; otherwise the first-run flag is passed, with a
            // null value treated as false.
            onGet((if (isNewRecognize) true else isFirst) == true, false, guideBean)
        }
    }

    /**
     * Replace mode leaves at once; append, ID card and document types go through exitWithConfirm
     * so images are not dropped silently; every other type just finishes the activity.
     */
    fun handleBackPress() {
        // 替换模式直接退出
        if (isReplaceMode()) {
            try {
                getFragment().requireActivity().finish()
            } catch (e: Exception) {
            }
            return
        }
        if (isAppendMode()) {
            // 有 pending 图片时弹出确认弹窗，空则直接退出
            exitWithConfirm(action = ::closePreview)
        } else if (ScannerPreviewPageManager.isIdCardType() || ScannerPreviewPageManager.isDocType()) {
            exitWithConfirm(action = ::closePreview)
        } else {
            getFragment().activity?.finish()
        }
    }

    /**
     * 点了([退出])后调用
     */
    fun closePreview() {
        // requireActivity throws when the fragment is detached; that case is ignored and nothing
        // is closed.
        try { getFragment().requireActivity().finish() } catch (e: Exception) {}
    }

    /**
     * 卡片布局或引导浮层显示时不响应操作
     */
    fun runWhenIdle(action: () -> Unit) {
        // With no binding nothing runs. The action is dropped while the card picker page is on
        // screen or while the guide group is visible.
        val currentBinding = binding ?: return
        val layout = currentBinding.cardShowLayout
        if (layout.visibility == View.VISIBLE && layout.pageBinding.cameraCardPage.visibility == View.VISIBLE) {
            return
        }
        if (currentBinding.guideGroup.visibility != View.VISIBLE) {
            action()
        }
    }

    /**
     * 动画进行中或卡片数量已达上限时不能继续拍照
     */
    fun isCaptureBlocked(): Boolean {
        // Only ID card types have a limit here: 20 for bank cards and 2 otherwise; other types are
        // capped by addCapturedTemp instead.
        if (animatorSet.isRunning) {
            return true
        }
        if (ScannerPreviewPageManager.isIdCardType()) {
            if (isBankCardMode) {
                if (capturedImages.size >= 20) {
                    return true
                }
            } else if (capturedImages.size >= 2) {
                return true
            }
        }
        return false
    }

    /**
     * 按当前模式记录一张拍摄或选取的图片
     */
    fun addCapturedTemp(temp: CameraTemp) {
        // Replace keeps exactly one image. Append records the shot in pendingImages while fewer
        // than 30 images are held, and then falls through to the type rules below, which also add
        // it to capturedImages in multi mode; for example, 29 held images reach 30 after the next
        // shot, and later shots are dropped from both lists.
        if (isReplaceMode()) {
            capturedImages.clear()
            capturedImages.add(temp)
        } else {
            if (isAppendMode() && capturedImages.size < 30) {
                pendingImages.add(temp)
            }
            if (ScannerPreviewPageManager.isIdCardType()) {
                if (isBankCardMode) {
                    if (capturedImages.size < 20) {
                        capturedImages.add(temp)
                    }
                } else if (capturedImages.size < 2) {
                    capturedImages.add(temp)
                }
            } else if (!ScannerPreviewPageManager.isCardList() && isMultiImage) {
                if (capturedImages.size < 30) {
                    capturedImages.add(temp)
                }
            } else {
                capturedImages.clear()
                capturedImages.add(temp)
            }
        }
    }

    /**
     * 确认完成：将已采集的图片传回结果页
     * - 替换模式：用确认的图替换被点击的单张图
     * - 追加模式：将 pending 图片传递给 ScanTextTableManager
     * - 其他模式：按类型打开对应的结果页
     */
    fun confirmCapturedImages() {
        // With nothing collected, confirming does nothing.
        if (capturedImages.isEmpty()) return

        if (isReplaceMode()) {
            // The chosen path goes to the activity-scoped resultLiveData for the page that asked
            // for the replacement; this page is not closed here.
            viewModel?.resultLiveData?.value = capturedImages[0].sourcePath
            return
        }

        if (isAppendMode()) {
            passImagesToTextTable()
            return
        }

        getFragment().activity?.let {
            when {
                ScannerPreviewPageManager.isIdCardType() -> {
                    // Bank cards and ID cards fill separate ScanDataManager lists, each cleared
                    // first, and each entry carries both the crop path and the source path.
                    if (isBankCardMode) {
                        ScanDataManager.drawnCrops.clear()
                        ScanDataManager.drawnCrops.addAll(capturedImages.map { CardCropData(it.cardPath, it.sourcePath) })
                        it.startActivity(Intent(it, CardsActivity::class.java))
                    } else {
                        ScanDataManager.idCardCrops.clear()
                        ScanDataManager.idCardCrops.addAll(capturedImages.map { CardCropData(it.cardPath, it.sourcePath) })
                        it.startActivity(Intent(it, IdCardActivity::class.java))
                    }
                }
                ScannerPreviewPageManager.isCardList() -> {
                    val intent = Intent(it, RecognizeObjActivity::class.java)
                    intent.putExtra("key_img_path", capturedImages[0].sourcePath)
                    intent.putExtra("key_from", captureSource)
                    intent.putExtra("key_type", ScannerPreviewPageManager.currentType)
                    ContextCompat.startActivity(it, intent, null)
                }
                else -> {
                    // 普通图片传递到文本表格页面处理
                    ScanTextTableManager.resultList.clear()
                    ScanTextTableManager.resultList.addAll(capturedImages.map { ScanTextTableManager.ImageScannerData(it.sourcePath) })
                    ScanMultiImagesActivity.start(it, ScannerPreviewPageManager.currentType, !isMultiImage, -1L, false)
                }
            }
            // Only after a page is actually opened: the torch is turned off and pendingReset is
            // set, so the return visit starts empty.
            flashMode = 0
            updateFlashIcon()
            camera?.cameraControl?.enableTorch(flashMode == 1)
            pendingReset = true
        }
    }

    /**
     * 追加模式下把 pending 图片交给结果页
     */
    fun passImagesToTextTable() {
        // Adds only this visit's images, since the earlier ones are already in resultList; the "1"
        // value tells the observer to refresh.
        ScanTextTableManager.resultList.addAll(pendingImages.map { ScanTextTableManager.ImageScannerData(it.sourcePath) })
        viewModel?.resultLiveData?.value = "1"   //通知结果页刷新
    }

    /**
     * 退出时：如果当前已有拍摄的图片，弹窗确认；
     *       如果没有图片则直接执行 action。
     * 替换模式直接关闭页面，不弹窗
     */
    fun exitWithConfirm(action: () -> Unit) {
        // Only when nothing would be lost is action called directly; otherwise the shared confirm
        // dialog is shown, and only if it is not already showing.
        when {
            isReplaceMode() -> {
                try {
                    getFragment().requireActivity().finish()
                } catch (e: Exception) {
                }
            }
            isAppendMode() -> {
                // 追加模式：有 pending 图片时弹出确认
                if (pendingImages.isEmpty()) action() else confirmDialog?.takeIf { !it.isShowing }?.show()
            }
            capturedImages.isEmpty() -> action() //无图片则直接退出
            else -> confirmDialog?.takeIf { !it.isShowing }?.show()
        }
    }

    /**
     * 已达到数量上限则直接完成流程
     */
    fun finishWhenFull(limit: Int) {
        // For example, with limit 2 and an ID card, the second picked image triggers confirmation
        // and then a reset of the preview.
        if (capturedImages.size >= limit) {
            confirmCapturedImages()
            showBackChoiceCard(true)
        }
    }

    /**
     * 流程完成后恢复卡片选择界面
     */
    fun showBackChoiceCard(fromDismissed: Boolean) {
        // Runs in the fragment's lifecycle scope, so the reset happens on the main thread and is
        // dropped if that scope has already ended.
        getFragment().lifecycleScope.launch {
            if (fromDismissed) {
                resetPreviewState()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // 已跳转结果页后返回：清空缓存和 UI
        if (pendingReset) {
            // Clears only the list and the switch bar; the thumbnail views are reset elsewhere, by
            // resetPreviewState.
            pendingReset = false
            capturedImages.clear()
            updateOverlayVisibility()
        }

        // 恢复后补做 pending 支付回调
        if (payPending) {
            // A payment callback that arrived while paused is handled here; the picker opens only
            // through the free-use check's callback.
            captureSource = "photo"
            getFragment().activity?.let { activity ->
                PayHelper.checkFreeUseWithFallback(activity, "", {
                    openImagePicker()
                })
            }
            payPending = false
        }
        // 恢复闪光灯状态
        camera?.cameraControl?.enableTorch(flashMode == 1)
    }

    /**
     * 卡片类型先做付费检查，再打开图库选择
     */
    fun pickAlbumWithPayCheck() {
        try {
            // ID card types must pass the "card" free-use check before the picker opens; failures,
            // such as requireContext on a detached fragment, are swallowed.
            if (ScannerPreviewPageManager.isIdCardType()) {
                PayHelper.checkFreeUseWithFallback(getFragment().requireContext(),
                    "card", {
                    openImagePicker()
                })
            } else {
                openImagePicker()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 点击旋转相机按钮触发
     */
    fun switchCamera() {
        // Does nothing without a binding; otherwise it flips the lens and rebinds every use case.
        binding?.previewView?.let {
            // 切换前置 / 后置
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            bindCameraProvider(it)

            // When moving to the front camera, flashMode and the icon are reset to off.
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                flashMode = 0
                updateFlashIcon()
            }
        }
    }

    /**
     * 打开图库选择，按当前模式计算可选数量
     */
    fun openImagePicker() {
        val builder = ImagePicker.Builder().apply {
            context = getFragment().requireContext()
            isTakePhoto = false
            // The picker allows only what still fits: append with 12 held allows 18; a bank card
            // with 5 allows 15; an ID card with 1 allows 1; card list or single mode allows 1;
            // multi mode allows 30 minus the count.
            maxSelect = if (isAppendMode()) {
                30 - capturedImages.size
            } else if (ScannerPreviewPageManager.isIdCardType()) {
                if (isBankCardMode) 20 - capturedImages.size else 2 - capturedImages.size
            } else if (ScannerPreviewPageManager.isCardList() || !isMultiImage) {
                1
            } else {
                30 - capturedImages.size
            }
        }
        ImagePicker(builder).start(ChoiceAlbumCallback(this))
    }

    // ===== 选择相册回调 ====
    private class ChoiceAlbumCallback(private val fragment: CameraPreviewFragmentView) : IResultCallback {
        /**
         * The picks are read from ImagePicker.selectedMedia, and resultCode and data are not
         * looked at; an empty selection changes nothing.
         */
        override fun onResult(resultCode: Int, data: Intent?) {
            val cameraTemps = ArrayList<CameraTemp>()
            ImagePicker.selectedMedia.forEach { media ->
                cameraTemps.add(CameraTemp(media.file?.absolutePath ?: media.uri.toString(), ""))
            }
            if (cameraTemps.isEmpty()) {
                return
            }
            // Each pick goes through addCapturedTemp, so mode limits apply before the thumbnail is
            // refreshed.
            cameraTemps.forEach { fragment.addCapturedTemp(it) }
            fragment.updateThumbnail(false)
            // ID cards finish only once their limit is reached; card list and single mode confirm
            // at once; multi mode waits for the confirm button.
            if (ScannerPreviewPageManager.isIdCardType()) {
                fragment.finishWhenFull(if (fragment.isBankCardMode) 20 else 2)
            } else if (ScannerPreviewPageManager.isCardList() || !fragment.isMultiImage) {
                fragment.confirmCapturedImages()
            }
        }
    }

    // region========== 拍照核心逻辑 ==========

    /**
     * 统一拍照触发入口
     */
    fun takePhoto() {
        // Debounces the shutter: a tap 500 ms after the last accepted one is ignored, while one
        // 1200 ms after it is taken.
        if (System.currentTimeMillis() - lastCaptureTime > 1000) {
            LogHelper.d("CameraPreviewFragmentView", "\u70b9\u51fb\u62cd\u7167\u6309\u94ae")
            lastCaptureTime = System.currentTimeMillis()   //防连点
            captureSource = "photo"
            // The captured frame goes to TakePhotoCallback, which saves it (and the card frame's
            // crop for ID cards) and moves on when the mode's count is reached.
            imageCapture?.takePicture(ExecutorsUtils.ioExecutor, TakePhotoCallback(this))
        }
    }

    // ===== 预览 =====

    fun bindCameraProvider(cameraPreview: PreviewView) {
        // The listener runs on the main executor once the provider is ready. Each call builds a
        // fresh Preview and ImageCapture, unbinds every earlier use case, and binds both to the
        // fragment with the current lens; a bind failure is only printed.
        val cameraFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(cameraPreview.context)
        cameraFuture.addListener({
            cameraProvider = cameraFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(cameraPreview.surfaceProvider)

            val capture = ImageCapture.Builder().build()
            imageCapture = capture

            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            try {
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(getFragment(), cameraSelector, preview, capture)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(cameraPreview.context))
    }

    // ===== 工具方法 =====

    /**
     * The card frame is measured in preview pixels and scaled to bitmap pixels; this assumes the
     * preview shows the whole image.
     */
    fun cropToCardFrame(binding: AiMeasureFragmentCameraPreviewLayoutBinding, bitmap: Bitmap): Bitmap {
        // A zero-sized preview returns the bitmap unchanged. For example, a 1000x2000 view and a
        // 3000x4000 bitmap give scales of 3 and 2, so the card rect (100,400,900,900) becomes
        // (300,800,2700,1800), a 2400x1000 crop.
        val viewWidth = binding.previewView.width
        val viewHeight = binding.previewView.height
        if (viewWidth <= 0 || viewHeight <= 0) return bitmap
        val frame = RectF(binding.cardShowLayout.getCardRect())
        Matrix().apply { setScale(bitmap.width.toFloat() / viewWidth, bitmap.height.toFloat() / viewHeight) }.mapRect(frame)
        // The clamps keep the crop inside the bitmap and at least 1 pixel wide and high, so
        // createBitmap does not reject the bounds.
        val left = frame.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = frame.top.toInt().coerceIn(0, bitmap.height - 1)
        val width = frame.width().toInt().coerceIn(1, bitmap.width - left)
        val height = frame.height().toInt().coerceIn(1, bitmap.height - top)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }

    /**
     * 保存卡片拍照图片
     */
    fun saveCardPhoto(binding: AiMeasureFragmentCameraPreviewLayoutBinding, bitmap: Bitmap): TakePhotoBean {
        // The "card_" prefix plus the current milliseconds names the file; the !! throws if no
        // file could be made, and the bean is returned even when saving failed, with saved set to
        // false.
        val name = "card_" + System.currentTimeMillis()
        val file = CameraFileUtils.getImageFile(binding.root.context, name, ScannerPreviewPageManager.getFileType())!!
        val saved = saveBitmap(bitmap, file)
        return TakePhotoBean(saved, file.absolutePath)
    }

    /**
     * 保存普通拍照图片
     */
    fun savePhoto(binding: AiMeasureFragmentCameraPreviewLayoutBinding, bitmap: Bitmap): TakePhotoBean {
        // Named by the current milliseconds only, with no prefix; otherwise this is the same as
        // saveCardPhoto.
        val name = System.currentTimeMillis().toString()
        val file = CameraFileUtils.getImageFile(binding.root.context, name, ScannerPreviewPageManager.getFileType())!!
        val saved = saveBitmap(bitmap, file)
        return TakePhotoBean(saved, file.absolutePath)
    }

    /**
     * 更新缩略图展示状态
     * @param isReplace 为 true 时用拍照动画图作为缩略图，否则加载最后一张图片
     */
    fun updateThumbnail(isReplace: Boolean) {
        binding?.let {
            // The badge always shows the full count of capturedImages.
            it.tvImgCount.visibility = View.VISIBLE
            it.tvImgCount.text = capturedImages.size.toString()
            // 展示缩略图
            it.ivThumbnail.apply {
                // With isReplace the drawable currently on the capture animation view is reused
                // instead of loading the file.
                if (isReplace) {
                    setImageDrawable(it.ivTakeAnim.drawable)
                } else {
                    Glide.with(it.root.context).load(capturedImages.last().sourcePath).into(it.ivThumbnail)
                }
            }

            // 底部预览区显隐
            if (isBankCardMode) {
                it.groupPreBottom.visibility = View.VISIBLE
            } else if (ScannerPreviewPageManager.isDocType()) {
                it.groupPreBottom.visibility = View.VISIBLE
            } else {
                if (isReplace && capturedImages.size == 1) {
                    binding?.cardShowLayout?.pageBinding?.cardMaskView?.setPageType(3)
                }
                if (capturedImages.size <= 2)
                    it.groupPreBottom.visibility = View.GONE
            }

            // 文档模式：显示确认按钮并隐藏顶部分组
            if (ScannerPreviewPageManager.isDocType()) {
                it.cameraPreviewBack.visibility = View.VISIBLE
                binding?.groupTopBar?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 恢复预览状态（与 updateThumbnail 互为反向操作）
     */
    fun resetPreviewState() {
        // Undoes updateThumbnail's changes: the card page comes back if the card layout is
        // visible, and the thumbnail, badge and guide are cleared and hidden.
        binding?.let { b ->
            // 卡片布局显示时隐藏遮罩、显示卡片页
            if (b.cardShowLayout.visibility == View.VISIBLE) {
                b.cardShowLayout.pageBinding.cardMaskView.visibility = View.GONE
                b.cardShowLayout.pageBinding.cameraCardPage.visibility = View.VISIBLE
            }
            // 缩略图区恢复空态
            b.ivTakeAnim.setAlpha(0f)
            b.groupPreBottom.visibility = View.GONE
            // 清除缩略图
            b.ivThumbnail.setImageDrawable(null)
            b.ivTakeAnim.setImageDrawable(null)
            b.tvImgCount.visibility = View.GONE
            b.thumbnailLayout.visibility = View.GONE
            // 徽章数量清空
            b.tvImgCount.text = ""
            b.guideGroup.visibility = View.GONE

            // 卡片类型：隐藏拍照按钮
            if (ScannerPreviewPageManager.isIdCardType()) {
                binding?.takePhotoButton?.visibility = View.GONE
            }
            binding?.cameraPreviewBack?.visibility = View.GONE
            binding?.groupTopBar?.visibility = View.VISIBLE
        }
        updateOverlayVisibility()
    }

    /**
     * 根据当前模式更新扫描类型切换栏的显隐
     */
    fun updateOverlayVisibility() {
        // The single/multi switch is shown only for document types, and never in replace or append
        // mode.
        if (isReplaceMode() || isAppendMode()) {
            binding?.rgScanType?.visibility = View.GONE
        } else {
            binding?.rgScanType?.visibility = if (ScannerPreviewPageManager.isDocType()) View.VISIBLE else View.GONE
        }
    }

    fun updateFlashIcon() {
        // The icon follows flashMode: 0 selects the off icon, and any other value selects the on
        // icon.
        val resId = if (flashMode == 0) {
            2131231268
        } else {
            2131231269
        }
        binding?.ivFlash?.setImageResource(resId)
    }


    // ===== 生命周期管理 =====

    override fun onViewPause(owner: LifecycleOwner) {
        // Set first so that any layout block posted in onViewStart sees the page as paused.
        isPaused = true
        // 停止缩略图动画，防止页面不可见时继续运行
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        // 取消 handler 中的所有挂起消息，防止之后回调访问 binding
        handler.removeCallbacksAndMessages(null)
        super.onViewPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Matches the guarded register in onViewStart; clearing binding turns every later
        // binding?. call into a no-op.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    /** 收到结束事件时关闭页面 */
    @Subscribe
    fun onFinishEvent(msg: EventEmptyMsg) {
        // Only code 5 is acted on; the state checks keep an activity that is already finishing or
        // destroyed from being finished again.
        when (msg.code) {
            5 -> {
                val activity = getFragment().requireActivity()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        const val TAG = "CameraPreviewFragmentView"

        /**
         * 以 JPEG 格式保存图片，成功返回 true
         */
        fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
            // Writes JPEG at quality 100. It returns true whenever no exception is thrown; the
            // stream is closed in finally, and a failure to close is only printed.
            var stream: FileOutputStream? = null
            return try {
                stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.e("CameraPreviewFragmentView", "save-err", e)
                false
            } finally {
                try {
                    stream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
