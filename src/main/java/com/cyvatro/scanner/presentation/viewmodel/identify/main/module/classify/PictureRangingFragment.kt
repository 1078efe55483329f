/*
 * Runs a camera-based ranging screen that measures the phone's tilt at each shutter tap and passes
 * the readings to a result screen. While the fragment is resumed, onSensorChanged keeps the latest
 * orientation reading. On each tap, takePicture stores the absolute pitch (values[1]) in one of
 * three degree fields. The landing flag picks a two-tap sequence or a three-tap sequence, and
 * updateModeUi redraws the tabs, icon and caption for the current mode. The camera is tied to the
 * view lifecycle, and the tab, hint and height actions go through PictureRangingClickListener,
 * which is given this fragment.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.callbacks3.PictureRangingClickListener
import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.databinding.AiMeasureFragmentPictureRangeBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReportData
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.reportAll
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.exception.NavigationException
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.OnPreventedClickListener
import com.cyvatro.scanner.utils.helper.cp.OkContext
import com.cyvatro.scanner.utils.permission.PermissionHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tools.pay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt fills identifyConfig before any of the lifecycle callbacks below read it.
 */
@AndroidEntryPoint
class PictureRangingFragment : Hilt_PictureRangingFragment(), SensorEventListener {

    lateinit var binding: AiMeasureFragmentPictureRangeBinding
    var cameraManager: CameraManager? = null

    private var sensorManager: SensorManager? = null
    private var orientationSensor: Sensor? = null
    /**
     * Latest orientation reading, or null before the first event. When it is null, every recorded
     * degree falls back to 0.
     */
    private var lastEvent: SensorEvent? = null

    /**
     * Number of shutter taps in the current sequence. It is reset to 0 after the tap that triggers
     * navigation: the second tap in landing mode, the third otherwise.
     */
    var tapCount = 0
    /**
     * The three degree fields hold absolute pitch values and are not cleared between sequences.
     * Each one is overwritten only on its own tap.
     */
    private var groundDegree = 0F
    private var bottomDegree = 0F
    private var topDegree = 0F

    @Inject
    lateinit var identifyConfig: AIIdentifyConfig

    /**
     * 是否竖屏水平
     */
    var landing = true

    /**
     * The result is ignored. The launcher is registered as a field initializer because the
     * Activity Result API requires registration before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = AiMeasureFragmentPictureRangeBinding.inflate(inflater)
        return binding.root
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    override fun onResume() {
        super.onResume()
        // A generic page event is reported on every resume, followed by a page event that depends
        // on the mode.
        reportAll(ReportData("page", "range_page"), "show")
        if (landing) {
            reportAll(ReportData("page", "range_landing_page"), "show")
        } else {
            reportAll(ReportData("page", "range_no_landing_page"), "show")
        }
        // Updates arrive only between onResume and onPause. sensorManager is already set by
        // onViewCreated, which runs before this.
        sensorManager?.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL)

        // The stored flag defaults to true, so the request here is skipped until something stores
        // false. initView requests the permission separately.
        val isFirst: Boolean =
            identifyConfig.getBoolean("ai_wnsmw_key_is_first_request_camera_permission", true)
        if (!isFirst) {
            requestCameraPermission()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops updates while paused. lastEvent keeps its last value, so a tap after resuming may
        // still read the old angle until a new event arrives.
        sensorManager?.unregisterListener(this)

    }

    override fun onSensorChanged(event: SensorEvent) {
        lastEvent = event
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For TYPE_ORIENTATION, values[1] is the pitch in degrees, and takePicture reads only that
        // axis.
        sensorManager = OkContext.instance().context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // The camera manager follows the view lifecycle, not the fragment lifecycle, so it is tied
        // to binding.previewView being alive.
        cameraManager = context?.let { CameraManager(it,binding.previewView) }
        // Registering on viewLifecycleOwner means the camera manager also receives the view's
        // destroy event when binding.previewView goes away.
        cameraManager?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        initView()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
    }

    private fun initView() {

        // Setting a listener makes the layout clickable, so taps on empty space stop here.
        binding.contentLayout.setOnClickListener {
            // 忽略
        }

        // Asks for the camera again (or opens the request on first use).
        binding.hintText.setOnClickListener(PictureRangingClickListener(this, PictureRangingClickListener.ACTION_REQUEST_CAMERA))

        updateModeUi()

        initToolBar()

        // The two mode tabs: standing on the ground (landing) and the three-point mode.
        binding.topText.setOnClickListener(PictureRangingClickListener(this, PictureRangingClickListener.ACTION_LANDING_MODE))

        binding.bottomText.setOnClickListener(PictureRangingClickListener(this, PictureRangingClickListener.ACTION_NO_LANDING_MODE))
        // Tapping the height opens the height dialog.
        binding.sideText.setOnClickListener(PictureRangingClickListener(this, PictureRangingClickListener.ACTION_OPEN_HEIGHT_DIALOG))
        // Shows the stored user height, or 165 when no value has been saved.
        binding.sideText.text = getString(
            R.string.ai_measure_foot_standing_hi,
            identifyConfig.getPreferences().getInt("ai_wnsmw_key_rangint_user_height", 165).toString()
        )

        binding.controlRow.setOnClickListener {
            // 忽略
        }

        // The shutter goes through PayHelper. Only the first callback does anything, and it
        // launches takePicture in lifecycleScope; the second callback is empty.
        binding.leftIcon.setOnClickListener(object : OnPreventedClickListener() {
            override fun onPreventedClick() {
                PayHelper.checkFreeUseWithFallback(
                    requireContext(),
                    "object_ranging",
                    { lifecycleScope.launch { takePicture() } },
                    { }
                )
            }
        })

        val navController = findNavController()

        // 通过 NavGraph 获取 Bundle 参数
        val graph = navController.graph
        val bundle =
            graph.arguments["bundle"]?.defaultValue as? Bundle
        bundle?.getInt("menu")

        binding.countText.text = getString(com.tools.pay.R.string.ranging_count_text, getString(R.string.app_name))

        // Requests the permission again every time the view is created, regardless of the
        // first-request flag.
        requestCameraPermission()

    }

    private fun initToolBar() {
        binding.toolBar.apply {
            adjustStatusBarHeight()

            setBackBtnImage(com.base.subscribe.R.drawable.icon_back_white)
            setTitleColor(resources.getColor(R.color.ic_white))
            setStatusBarColor(resources.getColor(R.color.ic_black))
            setBackListener { this@PictureRangingFragment.findNavController().popBackStack() }
            setTitle(R.string.picture_ranging)
        }
    }

    /**
     * Runs only while the fragment is attached. Grant, denial, rationale and info callbacks are
     * all empty, so the outcome is not handled here.
     */
    fun requestCameraPermission() {
        if (context != null) {
            PermissionHelper.requestPermission(
                this,
                PermissionRequest(
                    Manifest.permission.CAMERA,
                    { },
                    { }
                ),
                rationaleCallback = { },
                infoProvider = { }
            )
        }
    }

    /**
     * In landing mode, tap 1 sets ground and bottom to the same angle and tap 2 sets top, then
     * navigates. For example, pitch -30 then 12 gives 30/30/12. Otherwise, taps 1, 2 and 3 set
     * ground, bottom and top in turn, and the third tap navigates.
     */
    fun takePicture() {
        if (landing) {
            tapCount++
            if (tapCount == 1) {
                // 记录 ground degree 并切换UI到点击底部
                ReporterHelper.reportParam("other", "take_pic_bottom", "land")
                binding.rightIcon.setImageResource(R.drawable.icon_circle)
                binding.captionText.text = createHighlightedText(
                    requireContext(), R.string.ai_ranging_bottom_position, R.color.ic_green_2383FF
                )
                // 记录置地角度
                groundDegree = abs(lastEvent?.values?.get(1) ?: 0F)
                // In landing mode the phone stands on the ground, so the bottom angle reuses the
                // ground angle.
                bottomDegree = groundDegree
            } else if (tapCount > 1) {
                // 记录 top degree 同时跳转下一页面
                ReporterHelper.reportParam("other", "take_pic_top", "land")
                topDegree = abs(lastEvent?.values?.get(1) ?: 0F)
                // Dispatchers.Main posts the block, so the Bundle is built after this method
                // returns. It reads from fields that the reset below does not touch.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        val args = Bundle().apply {
                            putBoolean("landing",landing)
                            putFloat("ground_degree",groundDegree)
                            putFloat("bottom_degree",bottomDegree)
                            putFloat("top_degree",topDegree)
                        }
                        findNavController().navigate(R.id.pictureRangeResultFragment, args)
                    } catch (exception: Exception) {
                        // Any navigation failure is caught and reported to Bugly under the
                        // "nav_to_ranging_result" tag instead of crashing.
                        CrashReport.postCatchedException(NavigationException("nav_to_ranging_result", exception))
                    }

                }
                // The reset happens right away, before the posted navigation runs, so a quick next
                // tap starts a new sequence.
                tapCount = 0
                return
            }
            // Reached only after the first landing tap, which keeps the three-point code below
            // from also counting this tap.
            return
        }

        // Pre-increment: the first tap enters branch 1. Any tap after the second enters else and
        // overwrites topDegree.
        when (++tapCount) {
            1 -> {
                // 记录 ground degree 并切换UI
                groundDegree = abs(lastEvent?.values?.get(1) ?: 0F)
                binding.rightIcon.setImageResource(R.drawable.ic_range_1)
                binding.captionText.text = createHighlightedText(
                    requireContext(), R.string.ai_ranging_top_position, R.color.ic_green_FBFBFB
                )
                // Unlike the other taps, this one reports through reportAll and not
                // ReporterHelper.
                reportAll(ReportData("event", "take_pic_land"), "other")
            }

            2 -> {
                bottomDegree = abs(lastEvent?.values?.get(1) ?: 0F)
                binding.rightIcon.setImageResource(R.drawable.icon_circle)
                binding.captionText.text = createHighlightedText(
                    requireContext(), R.string.ai_ranging_bottom_position, R.color.ic_green_2383FF
                )
                ReporterHelper.reportParam("other", "take_pic_bottom", "no_land")
            }

            else -> {
                topDegree = abs(lastEvent?.values?.get(1) ?: 0F)
                ReporterHelper.reportParam("other", "take_pic_top", "no_land")
            }
        }
        // Only the third tap navigates. For example, pitches -5, 40 and -20 send ground 5, bottom
        // 40 and top 20 with landing false.
        if (tapCount > 2) {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val args = Bundle().apply {
                        putBoolean("landing",landing)
                        putFloat("ground_degree",groundDegree)
                        putFloat("bottom_degree",bottomDegree)
                        putFloat("top_degree",topDegree)
                    }
                    findNavController().navigate(R.id.pictureRangeResultFragment, args)
                } catch (exception: Exception) {
                    CrashReport.postCatchedException(NavigationException("nav_to_ranging_result", exception))
                }
            }
            tapCount = 0
        }
    }

    /**
     * Must be called again after landing changes, because takePicture reads the flag but never
     * redraws the mode.
     */
    fun updateModeUi() {
        binding.run {
            // Only the active tab gets the blue shape. The other tab is cleared to transparent.
            topText.setBackgroundResource(if (landing) R.drawable.shape_ai_ranging_top_blue else R.color.transparent)
            bottomText.setBackgroundResource(if (!landing) R.drawable.shape_ai_ranging_top_blue else R.color.transparent)
            rightIcon.setImageResource(if (landing) R.drawable.ic_range_1 else R.drawable.ic_range_2)
            // The caption string and the colour of its highlighted part both depend on the mode.
            captionText.text = createHighlightedText(
                requireContext(),
                if (landing) R.string.ai_ranging_top_position else R.string.ai_ranging_picture_caption,
                if (landing) R.color.ic_green_FBFBFB else R.color.ic_menu_text
            )

        }
    }

    companion object {
        val TAG = javaClass.simpleName

        /**
         * Requires the string resource to contain markup so that getText returns a SpannedString;
         * a plain string fails the cast. The text is copied into a SpannableString, and the given
         * colour is applied over each Annotation span whose key is "type". Spans with any other
         * key stay uncoloured.
         */
        private fun createHighlightedText(context: Context, resId: Int, colorResId: Int): SpannableString {
            val text = context.getText(resId)
            //可能回报空指针
            val spanned = text as SpannedString
            val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
            val spannableString = SpannableString(spanned)
            val color = ContextCompat.getColor(context, colorResId)
            // getSpanStart and getSpanEnd are read from the original spanned text. The copy keeps
            // the same offsets, so the ranges line up.
            for (annotation in annotations) {
                if (annotation.key == "type") {
                    spannableString.setSpan(
                        ForegroundColorSpan(color), spanned.getSpanStart(annotation),
                        spanned.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannableString
        }
    }

}
