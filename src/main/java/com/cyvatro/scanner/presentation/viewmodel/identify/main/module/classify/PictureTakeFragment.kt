/*
 * Camera screen that inflates the preview layout and creates a CameraManager bound to the view
 * lifecycle. It requests camera permission, and the permission request carries tap-to-focus setup
 * and the app-settings screen as its two actions. The capture, gallery, flash and switch controls
 * and the tab indicator use helper listener objects that call back into this fragment's public
 * fields and methods. Gallery picks arrive through pendingUri and are consumed in onResume.
 * toCropFragmentImpl writes menuId into the nav graph's default "bundle" argument before
 * navigating to the crop screen, and onViewCreated reads that same default back to restore the
 * selected menu.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.callbacks3.CameraPermissionResultCallback
import ai.dordevik.anurasdk.output.callbacks3.FragmentActionFunction
import ai.dordevik.anurasdk.output.callbacks3.FragmentRunnable
import ai.dordevik.anurasdk.output.callbacks3.PictureTakeClickListener
import ai.dordevik.anurasdk.output.callbacks3.PictureTakeSwipeTouchListener
import ai.dordevik.anurasdk.output.callbacks3.TabItem

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.scanner.R
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.getApplication
import com.cyvatro.scanner.databinding.AiMeasureFragmentPictureTakeBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.exception.NavigationException
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.OnPreventedClickListener
import com.cyvatro.scanner.utils.permission.PermissionHelper
import com.tencent.bugly.crashreport.CrashReport

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PictureTakeFragment : Hilt_PictureTakeFragment() {
    lateinit var binding: AiMeasureFragmentPictureTakeBinding  // ViewBinding
    /**
     * Null until onViewCreated, and it stays null if the fragment has no context then. Every use
     * goes through ?., so camera actions are skipped rather than failing.
     */
    var cameraManager: CameraManager? = null  // 相机管理类
    @Inject
    lateinit var identifyConfig: AIIdentifyConfig
    private var viewDestroyed = false  // 视图是否被销毁
    /**
     * Set by ImagePickCallback. onResume consumes it once and clears it, so a later resume does
     * not navigate again.
     */
    var pendingUri: Uri? = null  // 待处理的图片 URI

    /**
     * Overwritten in onViewCreated from the nav graph default, and written back into that default
     * by toCropFragmentImpl.
     */
    var menuId =
        6      // 当前菜单ID 6-拍照识别 | 7-口算速算 | 8-识水果 | 9-识动物 | 10-识植物 | 11-识菜肴
    private val defaultSize = 50

    // Swipe tracking on the preview (PictureTakeSwipeTouchListener); 0 means no touch in progress.
    var downX = 0f
    var downY = 0f
    var currentX = 0f
    var currentY = 0f
    /**
     * Filled from ViewConfiguration in onViewCreated. It is 0 before then.
     */
    var touchSlop = 0

    /**
     * Set once the camera area has been fitted to the screen (FragmentRunnable).
     */
    var layoutAdjusted = false

    private var focusOffsetX = 0f
    private var focusOffsetY = 0f
    private var focusStartX = 0f
    private var focusStartY = 0f
    /**
     * Computed on the first tap as 60dp converted to pixels. A value of 0 means it has not been
     * computed yet.
     */
    private var focusSizePx = 0  // 对焦框边长 (px)

    /**
     * Milliseconds the focus frame stays visible after a tap before its alpha is set back to 0.
     */
    private val focusHideDelay = 600L

    /**
     * Main-thread handler for the focus-hide delay. Its queue is cleared on every tap and in
     * onDestroyView, so a pending hide does not run after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created. If permission is refused, the user is sent to this app's settings page.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                context?.let { openAppSettings(it) }
            }
        }

    // ================== 生命周期重写 ==================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. binding is lateinit, so any access before this line throws.
        binding = AiMeasureFragmentPictureTakeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops a pending focus-hide before the binding's views go away.
        handler.removeCallbacksAndMessages(null)
        viewDestroyed = true
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Menus 6 and 7 each have their own page event. Every other id reports classify_page_show
        // with its sourceName label.
        when (menuId) {
            6 -> ReporterHelper.reportAll("identify_pe_sw")
            7 -> ReporterHelper.reportAll("numeracy_pe_sw")
            else -> {
                ReporterHelper.reportParam("show", "classify_page_show", sourceName(menuId))
            }
        }

        identifyConfig.getBoolean("ai_wnsmw_key_is_first_request_camera_permission", true)
        // Copied to a local so the null check and the navigation use the same value.
        val uri = pendingUri
        if (null != uri) {
            // Gallery images have no file path, so the path is empty and the source is "album".
            toCropFragmentImpl(uri, "", "album")
            pendingUri = null
        }
    }

    override fun onStop() {
        // Passing available=true and isFront=false sets the same icon as the non-front branch of
        // updateSwitchIcon.
        updateSwitchIcon(false,true)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDestroyed = false

        // CameraManager observes the view lifecycle, not the fragment's lifecycle, so it follows
        // this view's creation and destruction.
        cameraManager = context?.let { CameraManager(it, binding.previewView) }
        cameraManager?.let {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }

        touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        // Fits the camera area to the screen once the views have their sizes.
        activity?.let { binding.statusBar.post(FragmentRunnable(this, it, 1)) }
        /**
         * 打开相册
         */
        // The picked image's URI is stored (ImagePickCallback) and handled in onResume.
        binding.galleryButton.setOnClickListener(PictureTakeClickListener(this, 4))

        binding.titleText.setOnClickListener {
            // Flashes the preview, then the saved photo goes to the crop screen.
            cameraManager?.takePicture(FragmentActionFunction(this, 3), PictureFragmentCallback(this, 2))
        }

        /**
         * 拍照
         */
        binding.captureButton.setOnClickListener(object : OnPreventedClickListener() {
            override fun onPreventedClick() {
                cameraManager?.takePicture(FragmentActionFunction(this@PictureTakeFragment, 3), PictureFragmentCallback(this@PictureTakeFragment, 2))
            }
        })

        /**
         * 闪光灯
         */
        // Toggles the torch; the icon follows through updateFlashIcon.
        binding.flashButton.setOnClickListener(PictureTakeClickListener(this, 3))

        /**
         * 左右切换 摄像头
         */
        binding.switchButton.setOnClickListener(PictureTakeClickListener(this, 2))

        binding.controlRow.setOnClickListener {
            // 拦截底部空白区域点击
        }

        // ================== 顶部切换 ==================
        // 从导航图的默认参数中读取当前菜单
        val defaultBundle =
            NavHostFragment.findNavController(this).graph.arguments["bundle"]?.defaultValue as? Bundle
        // Without a default bundle, menuId keeps its current value (6 on first creation). If the
        // bundle lacks "menu", getInt returns 0, and the indicator falls to index 0.
        if (defaultBundle != null) {
            menuId = defaultBundle.getInt("menu")
        }
        val tabNames = KitCommManager.getContext().resources.getStringArray(2130903041)
        // One TabItem per string, in array order.
        val tabs = ArrayList<TabItem>(tabNames.size)
        for (name in tabNames) {
            tabs.add(TabItem(name))
        }
        val indicator = binding.powerIndicator
        // Maps the menu to a tab index. For example, menuId 10 selects tab 2, while 7 and any
        // unlisted id select tab 0.
        indicator.setCurrentIndex(
            when (menuId) {
                6 -> 1
                8 -> 4
                9 -> 3
                10 -> 2
                11 -> 5
                else -> 0
            }
        )
        indicator.setTabs(tabs)
        indicator.setNormalTextColor(indicator.context.getColor(2131099985))
        indicator.setSelectedTextColor(indicator.context.getColor(2131099911))
        // Tab-to-menu mapping (in PowerCameraIndicator.computeScroll); tab 0 and any unmapped
        // index give 7.
        indicator.setOnSelectedChangedListener(CameraPermissionResultCallback(this, 0))

        binding.hintText.text = getString(R.string.identify_main_title, getString(R.string.app_name))
        // Runs last, after binding and cameraManager are set, because setTouchFocus uses both.
        requestCameraPermission()
    }

    /**
     * 更新摄像头切换按钮图标
     */
    fun updateSwitchIcon(isFront: Boolean, available: Boolean) {
        // Only available together with isFront selects the first icon. Every other combination
        // shows the second icon.
        if (available) {
            if (isFront) {
                binding.switchButton.setImageResource(2131231269)
            } else {
                binding.switchButton.setImageResource(2131231268)
            }
        } else {
            binding.switchButton.setImageResource(2131231268)
        }
    }

    /**
     * 更新闪光灯按钮图标
     */
    fun updateFlashIcon(torchOn: Boolean, hasFlash: Boolean) {
        // The open icon needs both a flash and the torch on. torchOn=true with hasFlash=false
        // still shows the closed icon.
        val resId = if (hasFlash && torchOn) {
            R.drawable.ai_measure_ic_camera_flash_open
        } else {
            R.drawable.ai_measure_ic_camera_flash_close
        }
        binding.flashButton.setImageResource(resId)
    }

    /**
     * 打开应用详情设置页
     */
    fun openAppSettings(context: Context) {
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity Context. The "package" URI
        // points the details screen at this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun requestCameraPermission() {
        // Does nothing while the fragment is detached and context is null.
        val context = context
        if (context != null) {
            PermissionHelper.requestPermission(
                this,
                PermissionRequest(
                    "android.permission.CAMERA",
                    { setTouchFocus(binding.previewView) },
                    { openAppSettings(context) }
                ),
                { LogHelper.d(TAG, "camera permission granted") },
                { LogHelper.d(TAG, "camera permission denied") }
            )
        }
    }

    /**
     * 点击对焦
     */
    fun setTouchFocus(previewView: PreviewView) {
        // Both overrides return true, so every tap on the preview is consumed here.
        val gestureDetector = GestureDetector(
            previewView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    val x = event.x
                    val y = event.y
                    val touchX = x.toInt()
                    val touchY = y.toInt()
                    // Cancels the hide from an earlier tap, so the new frame stays visible for the
                    // full delay.
                    handler.removeCallbacksAndMessages(null)
                    if (focusSizePx == 0) {
                        focusSizePx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            60f,
                            getApplication().resources.displayMetrics
                        ).toInt()
                    }
                    // Example: 60dp at density 3 is 180px, so half is 90. A tap at x=30 gives
                    // left=-60, which is clamped to 0. On a 1080px-wide preview, a tap at x=1050
                    // gives left=960, which would end at 1140, so it is moved to 900.
                    val half = focusSizePx / 2f
                    var left = touchX - half
                    var top = touchY - half
                    // 对焦框限制在预览区域内
                    if (left < 0f) {
                        left = 0f
                    } else if (left + focusSizePx > previewView.width) {
                        left = previewView.width.toFloat() - focusSizePx
                    }
                    if (top < 0f) {
                        top = 0f
                    } else if (top + focusSizePx > previewView.height) {
                        top = previewView.height.toFloat() - focusSizePx
                    }
                    // Translation places the frame's top-left corner relative to its layout
                    // position.
                    binding.focusView.translationX = left
                    binding.focusView.translationY = top
                    binding.focusView.alpha = 1f
                    handler.postDelayed({ binding.focusView.alpha = 0f }, focusHideDelay)
                    // Metering uses the raw tap coordinates, not the clamped frame position, so
                    // focus lands where the finger touched even near an edge.
                    val action = FocusMeteringAction.Builder(
                        previewView.meteringPointFactory.createPoint(x, y)
                    ).build()
                    // Skipped when no camera is bound yet.
                    cameraManager?.camera?.cameraControl?.startFocusAndMetering(action)
                    return true
                }

                // GestureDetector only delivers later events such as onSingleTapUp when onDown
                // returns true.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }
            })
        // Taps focus; horizontal swipes move the tab indicator.
        previewView.setOnTouchListener(PictureTakeSwipeTouchListener(gestureDetector, this))
    }

    fun toCropFragmentImpl(
        fileUri: Uri,
        imagePath: String,
        photoFrom: String
    ) {
        // Navigation failures are caught, logged and posted to Bugly. The user stays on this
        // screen.
        try {
            LogHelper.d(TAG, "uri = $fileUri")

            // 设置默认数据到导航图
            val defaultBundle =
                NavHostFragment.findNavController(this).graph.arguments["bundle"]?.defaultValue as? Bundle
            // Mutates the graph's default bundle in place, so onViewCreated restores this menu
            // when the screen is shown again.
            defaultBundle?.putInt("menu", menuId)

            // 跳转到裁剪页面
            findNavController().navigate(R.id.action_cropFragment, Bundle().apply {
                putInt("menu", menuId)
                putString("image_path", imagePath)
                putParcelable("image_uri", fileUri)
                putString("photo_from", photoFrom)
            })

        } catch (e: Exception) {
            LogHelper.d(TAG, "toCropFragmentImpl() 异常 = ${e.message}")
            CrashReport.postCatchedException(
                NavigationException("nav_to_crop", e)
            )
        }
    }

    companion object {
        /* 默认值 */
        const val DEFAULT_VALUE = 0

        val TAG: String = "PictureTakeFragment"

        @JvmStatic
        fun sourceName(menu: Int): String {
            return when (menu) {
                6 -> "identify"
                7 -> "numeracy"
                8 -> "fruit"
                9 -> "animal"
                10 -> "plant"
                11 -> "dishes"
                else -> "unknown"
            }
        }
    }
}
