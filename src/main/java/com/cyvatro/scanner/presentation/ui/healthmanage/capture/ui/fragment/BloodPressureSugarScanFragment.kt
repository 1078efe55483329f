/*
 * Runs a camera screen where the user photographs or picks an image of a blood pressure or blood
 * sugar reading, then confirms the values in a bottom-sheet dialog. onCreateView builds the view
 * binding, and onViewCreated wires clicks, tap-to-focus, the camera permission flow and a one-time
 * guide. The camera provider future leads to bindCameraUseCases, which binds a preview and a
 * still-capture use case to the view lifecycle. showSelectedImage unbinds the camera and sets
 * cameraRestartPending, and resetCaptureState undoes that and rebinds. Almost every method reads
 * the nullable binding, which onDestroyView clears, so they must run only while the view exists.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.callback2.ActionDispatcher
import ai.dordevik.anurasdk.output.camerapreview.GestureTouchListener
import ai.dordevik.anurasdk.output.clicks2.AdapterClickListener
import ai.dordevik.anurasdk.output.pickers.BottomSheetShowListener
import ai.dordevik.anurasdk.output.pickers.PickerClickListener
import ai.dordevik.anurasdk.output.pickers.IntTextUpdater
import ai.dordevik.anurasdk.output.pickers.DialogDismissClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodPressureSugarScanClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.ScanDismissListener
import ai.dordevik.anurasdk.output.bloodmeasure.ScanPickerClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodReportDialogClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodOcrDialogShowListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodPressureSugarScanClickListener2
import ai.dordevik.anurasdk.output.bloodmeasure.ViewUpdateRunnable
import ai.dordevik.anurasdk.output.bloodmeasure.ScanAnimationRunnable
import ai.dordevik.anurasdk.output.bloodmeasure.BloodPressureSugarScanResultCallback
import ai.dordevik.anurasdk.output.tasks.TaskRunnable

import android.Manifest
import android.animation.AnimatorSet
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.FragmentBloodPressureSugarScanBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionExpDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.api.BloodOcrResult
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.BloodOcrWheelPickerUi
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.dialog.CaptureHelpDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view.BloodOcrCornerArcsView
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view.PreviewGuideLineView
import com.cyvatro.scanner.presentation.ui.healthmanage.util.AlbumBridge
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import com.cyvatro.scanner.R

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

// 血压血糖扫描 Fragment
class BloodPressureSugarScanFragment : Fragment() {

    // ============================================================
    // 常量与工具方法
    // ============================================================
    companion object {
        /**
         * The view is tested only when the action is posted, not again when it runs on a later
         * main-loop pass; if the view is already gone, nothing is posted.
         */
        @JvmStatic
        fun runIfViewAttached(fragment: BloodPressureSugarScanFragment, action: () -> Unit) {
            if (fragment.view != null) {
                Handler(Looper.getMainLooper()).post {
                    action()
                }
            }
        }

        /**
         * Fills a wheel with values shown in display units and selects the entry closest to
         * current, which is given in base units and divided by unitFactor before matching.
         */
        @JvmStatic
        fun bindWheelValues(unitFactor: Float, wheel: WheelView, values: List<Number>, current: Int) {
            // Labels always carry one decimal in the default locale, so an integer 7 shows as
            // "7.0".
            wheel.setAdapter(WheelView.ArrayWheelAdapter(values.map { value -> String.format(Locale.getDefault(), "%.1f", value.toFloat()) }))
            // Example: unitFactor 18 and current 108 give 6.0, which matches a list entry 6.0
            // within the 0.05 tolerance; with no match the index is -1.
            val position = values.indexOfFirst { abs(it.toFloat() - current / unitFactor) < 0.05f }
            // A missing match falls back to the first item. values must be non-empty, because for
            // an empty list the range 0..-1 makes coerceIn throw.
            wheel.currentItem = (if (position < 0) 0 else position).coerceIn(0, values.lastIndex)
        }

        /**
         * In merge mode the selected display value is multiplied back by unitFactor, rounded and
         * clamped to the first and last entries of supportsDecimal, e.g. 6.0 × 18 = 108. Otherwise
         * the wheel index reads supportsDecimal directly, so both lists must line up with the
         * wheel items.
         */
        @JvmStatic
        fun pickWheelValue(unitFactor: Float, wheel: WheelView, values: List<Number>, supportsDecimal: List<Number>, isMerge: Ref.BooleanRef): Int {
            return if (isMerge.element) (values[wheel.getCurrentItem()].toFloat() * unitFactor).roundToInt().coerceIn(supportsDecimal.first().toInt(), supportsDecimal.last().toInt()) else supportsDecimal[wheel.getCurrentItem()].toInt()
        }

        /**
         * Decodes an image file and turns it upright using its EXIF orientation. Returns null when
         * the file cannot be decoded or any step throws.
         */
        @JvmStatic
        fun loadBitmapWithOrientation(filePath: String): Bitmap? {
            return try {
                BitmapFactory.decodeFile(filePath)?.let { bitmap ->
                    val rotationDegrees = try {
                        // Only the three pure rotations are handled; mirrored orientations and
                        // unreadable EXIF data fall through to 0, leaving the bitmap as decoded.
                        val orientation = ExifInterface(filePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                            else -> 0f
                        }
                    } catch (e: Exception) {
                        0f
                    }
                    // With no rotation the decoded bitmap is returned itself; otherwise a rotated,
                    // filtered copy is made, which also swaps width and height for 90 and 270
                    // degrees.
                    if (rotationDegrees == 0f) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotationDegrees) }, true)
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Produces the single-line Base64 text of a JPEG at quality 85, after shrinking so the
         * longer side is at most 1280 pixels. Returns null if any step throws.
         */
        @JvmStatic
        fun encodeBitmapToBase64(bitmap: Bitmap): String? {
            return try {
                var resized = bitmap
                val maxDim = 1280
                if (bitmap.width > maxDim || bitmap.height > maxDim) {
                    // The scale comes from the longer side so the aspect ratio is kept, e.g.
                    // 4000×3000 gives 0.32 and becomes 1280×960; images already within 1280 are
                    // encoded at their own size.
                    val scale = maxDim.toFloat() / max(bitmap.width, bitmap.height)
                    val width = (bitmap.width * scale).toInt()
                    val height = (bitmap.height * scale).toInt()
                    resized = Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
                ByteArrayOutputStream().use { outputStream ->
                    resized.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                    // NO_WRAP keeps the output free of line breaks, so it can be embedded as one
                    // string value.
                    Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun encodeBitmap(bitmap: Bitmap): String? = encodeBitmapToBase64(bitmap)

        @JvmStatic
        fun formatValue(value: Double): String {
            val intValue = value.toLong()
            // Whole numbers print without decimals (120.0 gives "120"); anything else prints with
            // one decimal in the default locale (5.6 gives "5.6").
            return if (value == intValue.toDouble()) intValue.toString() else String.format("%.1f", value)
        }
    }

    // ============================================================
    // UI 与相机
    // ============================================================
    lateinit var permissionExpDialog: PermissionExpDialog
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access throws outside that
     * window.
     */
    @JvmField
    var binding: FragmentBloodPressureSugarScanBinding? = null
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var preview: Preview? = null
    @JvmField
    var imageCapture: ImageCapture? = null
    @JvmField
    var camera: Camera? = null
    /**
     * Drives both the live torch and the flash mode used when the capture use case is built, so a
     * rebind keeps the user's choice.
     */
    @JvmField
    var torchOn = false
    @JvmField
    var pendingCapture = false
    /**
     * Set by showSelectedImage after it unbinds the camera; resetCaptureState rebinds only when
     * this is true and then clears it.
     */
    @JvmField
    var cameraRestartPending = false
    @JvmField
    var scanAnimator: AnimatorSet? = null
    /**
     * Taken from the fragment arguments in onCreate and used to position the type strip and
     * highlight the tabs.
     */
    @JvmField
    var measureType = MeasureType.BLOOD_PRESSURE

    // ============================================================
    // 协程与异步
    // ============================================================
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cancelled and dropped in onDestroyView, so no capture work outlives the view.
     */
    @JvmField
    var captureJob: Job? = null
    /**
     * Registered as a field initializer so the contract exists before the fragment is created,
     * which the Activity Result API requires.
     */
    @JvmField
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), BloodPressureSugarScanResultCallback(this))

    // ============================================================
    // Fragment 生命周期
    // ============================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument holds an enum ordinal; a missing argument or an out-of-range index such as
        // 5 falls back to BLOOD_PRESSURE, while 1 selects BLOOD_GLUCOSE.
        measureType = arguments?.getInt("arg_measure_type", MeasureType.BLOOD_PRESSURE.ordinal)?.let { index ->
            MeasureType.values().getOrNull(index)
        } ?: MeasureType.BLOOD_PRESSURE
    }

    /**
     * Inflates the layout by resource ID and builds the binding by hand, requiring every listed
     * child view to exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        permissionExpDialog = PermissionExpDialog(requireActivity())
        // The explanation dialog is created here, before onViewCreated uses it in the permission
        // flow.
        val view = inflater.inflate(2131493223, container, false)
        // 依次查找必需的子视图，缺失时报告对应的 ID
        var missingId = R.id.back
        // The do-while(false) runs once; any failed lookup breaks out with missingId still holding
        // the ID being looked for, so the exception after the loop names exactly that view. Some
        // views are looked up only to prove they exist and are not kept in the binding.
        bind@ do {
            val back = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131296535
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
            missingId = 2131296586
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break@bind
            missingId = 2131296600
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break@bind
            missingId = 2131296605
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
            missingId = 2131296927
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
            missingId = 2131296925
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131296926
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131296933
            val firstView = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131296975
            ViewBindings.findChildViewById<PreviewGuideLineView>(view, missingId) ?: break@bind
            missingId = 2131297042
            val thirdImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131297289
            val fourthImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131297302
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131297433
            val firstContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
            missingId = 2131297467
            val secondContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
            missingId = 2131297468
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131297469
            val measureTypeStrip = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131297470
            val thirdContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
            missingId = 2131297670
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: break@bind
            missingId = 2131297747
            val previewView = ViewBindings.findChildViewById<PreviewView>(view, missingId) ?: break@bind
            missingId = 2131297919
            val scanAnimBar = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131297960
            val fifthImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131297961
            val selectedImageContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break@bind
            missingId = 2131297962
            ViewBindings.findChildViewById<BloodOcrCornerArcsView>(view, missingId) ?: break@bind
            missingId = 2131297963
            val secondView = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131297979
            val sixthImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = 2131297996
            val space = ViewBindings.findChildViewById<Space>(view, missingId) ?: break@bind
            missingId = 2131298195
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break@bind
            missingId = 2131298233
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: break@bind
            missingId = 2131298274
            val thirdView = ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = 2131298577
            val firstText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = 2131298578
            val firstRow = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: break@bind
            missingId = 2131298579
            val secondText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = 2131298580
            val secondRow = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: break@bind
            // The inflated root must be a ConstraintLayout, otherwise this cast throws.
            val root = view as ConstraintLayout
            // The arguments must follow the binding constructor's parameter order; a swapped pair
            // of same-typed views would compile but wire the wrong widgets.
            binding = FragmentBloodPressureSugarScanBinding(root, back, frameLayout, firstImage, secondImage, firstView, thirdImage, fourthImage, firstContainer, secondContainer, measureTypeStrip, thirdContainer, previewView, scanAnimBar, fifthImage, selectedImageContainer, secondView, sixthImage, space, thirdView, firstText, firstRow, secondText, secondRow)
            return root
        } while (false)
        // Reached only through a break, since a successful lookup returns from inside the loop.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SafeArea.apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so inset updates never reach a cleared binding.
            topInset.observe(viewLifecycleOwner, FunctionObserverAdapter(ActionDispatcher(this@BloodPressureSugarScanFragment, 21)))
        }
        binding!!.back.checkImageView()
        // Each button gets the same listener class, told apart by the index passed with this
        // fragment.
        binding!!.back.setOnClickListener(BloodPressureSugarScanClickListener(this, 0))
        binding!!.galleryButton.setOnClickListener(BloodPressureSugarScanClickListener(this, 1))
        // Index 2 of the listener applies a fixed test reading instead of reading an image, so it is
        // not bound to any control.
        binding!!.tipLayout.setOnClickListener(BloodPressureSugarScanClickListener(this, 3))
        binding!!.modeLayout.setOnClickListener(BloodPressureSugarScanClickListener(this, 4))
        binding!!.helpButton.setOnClickListener(BloodPressureSugarScanClickListener(this, 5))
        binding!!.closeButton.setOnClickListener(BloodPressureSugarScanClickListener(this, 6))
        binding!!.switchButton.setOnClickListener(BloodPressureSugarScanClickListener(this, 7))
        binding!!.flashButton.setOnClickListener(BloodPressureSugarScanClickListener(this, 8))
        // Tab colours can be set at once, but the strip position needs measured widths and waits
        // for the pre-draw pass below.
        updateMeasureTypeTabs(measureType)
        val measureTypeContainer = binding!!.measureTypeContainer
        // Before the first layout all widths are 0 and moveMeasureStrip would return without
        // moving the strip, so the call is delayed until the container is about to draw.
        measureTypeContainer.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first so the strip is positioned only once, not on
                // every frame; returning true lets this frame draw.
                measureTypeContainer.viewTreeObserver.removeOnPreDrawListener(this)
                moveMeasureStrip(measureType, false)
                return true
            }
        })
        // FILL_CENTER fills the preview area and crops the overflow instead of letterboxing.
        binding!!.previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
        // COMPATIBLE mode renders the preview through a TextureView, which behaves like an
        // ordinary view for layout, clipping and transforms.
        binding!!.previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        val previewView = binding!!.previewView
        val touchFocusOverlay = binding!!.touchFocusOverlay
        // 点击预览区域对焦
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The preview's metering point factory maps the tap from view coordinates to
                // camera coordinates, accounting for the scale type and cropping.
                val point = previewView.meteringPointFactory.createPoint(e.x, e.y)
                // Before the camera is bound, or after showSelectedImage clears it, camera is null
                // and taps do nothing.
                camera?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
                return true
            }
        })
        // Touches are taken on the overlay above the preview and fed to the gesture detector.
        touchFocusOverlay.setOnTouchListener(GestureTouchListener(gestureDetector, 1))
        // With permission already granted the camera starts at once; otherwise binding waits for
        // the permission request result.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCameraProvider()
        } else {
            // The explanation dialog is shown before the system request so the reason is visible
            // while the prompt is up.
            permissionExpDialog.showTitleAndContent(getString(R.string.permission_necessity), getString(R.string.permission_camera_notice))
            PermissionX.init(this).permissions(*AlbumBridge.cameraPermissions).onExplainRequestReason(BloodPressureSugarScanResultCallback(this)).onForwardToSettings(BloodPressureSugarScanResultCallback(this)).request(BloodPressureSugarScanResultCallback(this))
        }
        val prefs = KitCommManager.getContext().getSharedPreferences("health_manage_setting", Context.MODE_PRIVATE)
        if (prefs.getBoolean("capture_guide_shown", false).not()) {
            // The flag is written before the dialog is shown, so the guide appears only the first
            // time, even if that dialog is dismissed at once or the view is recreated.
            KitCommManager.getContext().getSharedPreferences("health_manage_setting", Context.MODE_PRIVATE).edit().putBoolean("capture_guide_shown", true).apply()
            CaptureHelpDialog().show(childFragmentManager, "CaptureHelpDialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job first keeps any capture work from reaching the binding after it is
        // cleared.
        captureJob?.cancel(null)
        captureJob = null
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null)
        // From here on, any binding!! access throws until onCreateView runs again.
        binding = null
        scanAnimator?.cancel()
        scanAnimator = null
    }

    // ============================================================
    // 相机与 UI 状态
    // ============================================================
    fun initCameraProvider() {
        // The provider future completes asynchronously; its listener runs on the main executor, so
        // the follow-up can touch views directly.
        ProcessCameraProvider.getInstance(requireContext()).also { future -> future.addListener(TaskRunnable(this, future, 1), ContextCompat.getMainExecutor(requireContext())) }
    }

    /** Camera permission was granted after the request: start the camera. */
    fun onPermissionsGranted() {
        initCameraProvider()
    }

    /** Sends the Base64 image to recognition, after the scan animation over the selected image. */
    fun submitImage(imageBase64: String) {
        startScanAnimation(imageBase64)
    }

    /** Shows a recognition result in the editable result sheet. */
    fun handleOcrResult(result: BloodOcrResult) {
        showResultDialog(result)
    }

    /** Highlights the tab of [type] and slides the strip under it. */
    fun applyMeasureType(type: MeasureType) {
        updateMeasureTypeTabs(type)
        moveMeasureStrip(type, true)
    }

    fun bindCameraUseCases() {
        // Returns without binding while the provider future has not completed.
        val provider = cameraProvider ?: return
        // Preview and capture share one 4:3 selector, so the captured photo covers the same field
        // of view as the preview; AUTO picks the closest supported ratio when 4:3 is missing.
        val resolutionSelector = ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy(AspectRatio.RATIO_4_3, AspectRatioStrategy.FALLBACK_RULE_AUTO)).build()
        // The target rotation is read from the preview view's display, which exists only while
        // that view is attached.
        val previewUseCase = Preview.Builder().setResolutionSelector(resolutionSelector).setTargetRotation(binding!!.previewView.getDisplay().getRotation()).build()
        // Connecting the surface provider is what makes frames appear in the preview view.
        previewUseCase.setSurfaceProvider(binding!!.previewView.getSurfaceProvider())
        preview = previewUseCase
        // The flash mode follows torchOn at bind time; later torch toggles change the torch only,
        // through enableTorch.
        val captureUseCase = ImageCapture.Builder().setResolutionSelector(resolutionSelector).setTargetRotation(binding!!.previewView.getDisplay().getRotation()).setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).setFlashMode(if (torchOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF).build()
        imageCapture = captureUseCase
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        try {
            // Everything is unbound first so repeated calls, such as from resetCaptureState, do
            // not bind use cases twice.
            provider.unbindAll()
            // Binding to viewLifecycleOwner closes the camera automatically when the view is
            // destroyed.
            camera = provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, previewUseCase, captureUseCase)
            // A freshly bound camera starts with the torch off, so the stored state is applied
            // again.
            camera?.getCameraControl()?.enableTorch(torchOn)
        } catch (e: Exception) {
            Log.e("BloodPressureSugarScan", "Camera use case binding failed", e)
            camera = null
        }
    }

    /**
     * Stores the torch state and swaps the two toolbar buttons, so only one of them shows at a
     * time.
     */
    fun setTorchState(enabled: Boolean) {
        torchOn = enabled
        binding!!.switchButton.visibility = if (enabled) View.VISIBLE else View.GONE
        binding!!.flashButton.visibility = if (enabled) View.GONE else View.VISIBLE
        // With no bound camera only the state and buttons change; the next bindCameraUseCases
        // applies the stored value.
        camera?.getCameraControl()?.enableTorch(enabled)
    }

    /**
     * Undoes showSelectedImage: stops the scan animation, hides the selected image and mask,
     * rebinds the camera if it was released, and enables close and help again.
     */
    fun resetCaptureState() {
        scanAnimator?.cancel()
        scanAnimator = null
        binding!!.scanAnimBar.visibility = View.INVISIBLE
        resetSelectedImageTransform()
        binding!!.maskView.visibility = View.GONE
        binding!!.selectedImageContainer.visibility = View.GONE
        // The camera is rebound only when showSelectedImage released it, then the flag is cleared
        // so a later reset does not rebind again.
        if (cameraRestartPending) {
            bindCameraUseCases()
            cameraRestartPending = false
        }
        binding!!.closeButton.isEnabled = true
        binding!!.helpButton.isEnabled = true
    }

    /**
     * Returns the image container to its natural scale and position.
     */
    fun resetSelectedImageTransform() {
        val selectedImageContainer = binding!!.selectedImageContainer
        // A running animation is cancelled first, otherwise it would keep writing scale and
        // translation values over the ones set here.
        selectedImageContainer.animate().cancel()
        selectedImageContainer.scaleX = 1f
        selectedImageContainer.scaleY = 1f
        selectedImageContainer.translationY = 0f
    }

    fun startScanAnimation(imagePath: String) {
        val scanAnimBar = binding!!.scanAnimBar
        val selectedImageContainer = binding!!.selectedImageContainer
        // The dp1 dimension is passed in pixels to the posted runnable.
        val radius = resources.getDimension(R.dimen.dp1)
        // The work is posted to the container's queue and runs on a later main-loop pass instead
        // of inside this call.
        selectedImageContainer.post(ScanAnimationRunnable(selectedImageContainer, radius, scanAnimBar, this, imagePath))
    }

    fun showResultDialog(result: BloodOcrResult) {
        // A detached fragment has no context, so no dialog is shown.
        if (context == null) return
        val dialog = BottomSheetDialog(requireContext(), R.style.DefaultBottomSheetDialog)
        // Only the type "xueya" selects the blood pressure layout; any other type uses the blood
        // sugar layout.
        val dialogLayout = if (result.type == "xueya") R.layout.dialog_blood_pressure_result else R.layout.dialog_blood_sugar_result
        val contentView = layoutInflater.inflate(dialogLayout, null)
        dialog.setContentView(contentView)
        dialog.setOnDismissListener(ScanDismissListener(this, 0))
        dialog.setOnShowListener(BloodOcrDialogShowListener(dialog, this))
        // One Calendar set to now backs both date and time labels and is shared with the pickers
        // and the save handler, so their edits meet in one instance.
        val calendar = Calendar.getInstance(Locale.getDefault())
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        contentView.findViewById<View>(R.id.closeButton)!!.setOnClickListener(DialogDismissClickListener(dialog, 3))
        contentView.findViewById<TextView>(R.id.dateText)!!.text = dateFormat.format(calendar.time)
        contentView.findViewById<TextView>(R.id.timeText)!!.text = timeFormat.format(calendar.time)
        if (result.type == "xueya") {
            // Values are kept in Ref holders so the edit buttons and the save button read and
            // write the same numbers after the dialog is built.
            val systolicValue = Ref.IntRef()
            // num2 is taken as systolic and clamped to 60–250, e.g. 300.0 becomes 250; num1 is
            // taken as diastolic and clamped to 40–200.
            systolicValue.element = result.num2.toInt().coerceIn(60, 250)
            val diastolicValue = Ref.IntRef()
            diastolicValue.element = result.num1.toInt().coerceIn(40, 200)
            val systolicText = contentView.findViewById<TextView>(R.id.systolicText)!!
            val diastolicText = contentView.findViewById<TextView>(R.id.diastolicText)!!
            systolicText.text = systolicValue.element.toString()
            diastolicText.text = diastolicValue.element.toString()
            contentView.findViewById<View>(R.id.systolicEditButton)!!.setOnClickListener(BloodPressureSugarScanClickListener2(this, systolicValue, systolicText, 0))
            contentView.findViewById<View>(R.id.diastolicEditButton)!!.setOnClickListener(BloodPressureSugarScanClickListener2(this, diastolicValue, diastolicText, 1))
            contentView.findViewById<View>(R.id.datePicker)!!.setOnClickListener(ScanPickerClickListener(this, calendar, contentView, dateFormat, 1))
            contentView.findViewById<View>(R.id.timePicker)!!.setOnClickListener(ScanPickerClickListener(this, calendar, contentView, timeFormat, 2))
            contentView.findViewById<View>(R.id.saveButton)!!.setOnClickListener(BloodReportDialogClickListener(dialog, this, systolicValue, diastolicValue, calendar, 1))
        } else {
            val sugarMgDl = Ref.IntRef()
            // Readings below 36 are taken as mmol/L and multiplied by 18 into mg/dL, larger ones
            // as mg/dL already, then truncated and clamped to 36–378. Example: 5.6 gives 100.8,
            // then 100; 1.0 gives 18, then 36.
            sugarMgDl.element = (if (result.num1 < 36.0) result.num1 * 18 else result.num1).toInt().coerceIn(36, 378)
            val sugarMmol = Ref.FloatRef()
            // The mmol/L value is derived from the clamped mg/dL integer, e.g. 100 / 18 ≈ 5.56,
            // shown as "5.6".
            sugarMmol.element = sugarMgDl.element / 18f
            val valueText = contentView.findViewById<TextView>(R.id.sugarValueText)!!
            val unitTextView = contentView.findViewById<TextView>(R.id.sugarUnitText)
            valueText.text = String.format("%.1f", sugarMmol.element)
            unitTextView?.text = getString(R.string.blood_sugar_mmol)
            contentView.findViewById<View>(R.id.sugarEditButton)!!.setOnClickListener(PickerClickListener(this, sugarMgDl, sugarMmol, valueText))
            contentView.findViewById<View>(R.id.datePicker)!!.setOnClickListener(ScanPickerClickListener(this, calendar, contentView, dateFormat, 3))
            contentView.findViewById<View>(R.id.timePicker)!!.setOnClickListener(ScanPickerClickListener(this, calendar, contentView, timeFormat, 0))
            contentView.findViewById<View>(R.id.saveButton)!!.setOnClickListener(BloodReportDialogClickListener(dialog, this, sugarMgDl, sugarMmol, calendar, 0))
        }
        // A zero dim amount leaves the screen behind the sheet undarkened.
        dialog.window?.setDimAmount(0f)
        dialog.show()
    }

    /**
     * Shows a bottom-sheet wheel listing every integer from minValue to maxValue, with startValue
     * selected; minValue must not exceed maxValue, or coerceIn throws.
     */
    fun showWheelPicker(context: Context, minValue: Int, maxValue: Int, startValue: Int, title: String, listener: IntTextUpdater) {
        val wheelView = layoutInflater.inflate(R.layout.dialog_blood_wheel_picker, null)
        val titleView = wheelView.findViewById<TextView>(R.id.wheelTitle)!!
        titleView.text = title
        val wheel = wheelView.findViewById<WheelView>(R.id.wheelView)!!
        val separatorView = wheelView.findViewById<WheelView>(R.id.wheelDateSpace)!!
        val suffixView = wheelView.findViewById<TextView>(R.id.wheelUnitText)!!
        // The second wheel stays hidden and a fixed day label is shown beside the main wheel.
        separatorView.visibility = View.GONE
        suffixView.visibility = View.VISIBLE
        suffixView.text = getString(R.string.day_label)
        suffixView.setTextSize(1, 16f)
        suffixView.setTextColor(ContextCompat.getColor(suffixView.context, R.color.textSecondary))
        suffixView.setTypeface(null, Typeface.NORMAL)
        BloodOcrWheelPickerUi.configureWheel(wheel, context, 30f, Typeface.DEFAULT_BOLD)
        // The range is inclusive, so minValue 1 and maxValue 31 give 31 items.
        val rangeValues = IntRange(minValue, maxValue)
        val items = rangeValues.map { value -> value.toString() }
        wheel.setAdapter(WheelView.ArrayWheelAdapter(items))
        // startValue is clamped into the range, then offset by minValue to get the index; e.g.
        // 1..31 with start 40 selects index 30.
        wheel.currentItem = (startValue.coerceIn(minValue, maxValue) - minValue).coerceIn(0, items.lastIndex)
        val dialog = BottomSheetDialog(requireContext(), R.style.DefaultBottomSheetDialog)
        dialog.setContentView(wheelView)
        dialog.setCancelable(true)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 0))
        wheelView.findViewById<View>(R.id.cancelButton)!!.setOnClickListener(DialogDismissClickListener(dialog, 6))
        wheelView.findViewById<View>(R.id.okButton)!!.setOnClickListener(DialogDismissClickListener(dialog, 7))
        // The wheelGroup click receives the listener together with minValue, the wheel and the
        // dialog.
        wheelView.findViewById<View>(R.id.wheelGroup)!!.setOnClickListener(AdapterClickListener(listener, minValue, wheel, dialog))
        dialog.show()
    }

    /**
     * Switches to reviewing a chosen image: shows it in the capture button and over the preview,
     * and releases the camera until resetCaptureState.
     */
    fun showSelectedImage(bitmap: Bitmap) {
        binding!!.captureButton.setImageBitmap(bitmap)
        binding!!.captureButton.clipToOutline = true
        // 24 dp converted to pixels, e.g. 72 px at density 3, is passed to the task posted to the
        // capture button.
        binding!!.captureButton.post(ViewUpdateRunnable(this, 24 * resources.displayMetrics.density, 0))
        binding!!.maskView.visibility = View.VISIBLE
        binding!!.selectedImageContainer.visibility = View.VISIBLE
        resetSelectedImageTransform()
        // Set before unbinding so resetCaptureState knows to bind the camera again.
        cameraRestartPending = true
        // Clearing camera, preview and imageCapture makes tap-to-focus and torch calls no-ops
        // while the camera is released.
        cameraProvider?.unbindAll()
        camera = null
        preview = null
        imageCapture = null
        // Unbinding turns the torch off physically; resetting the state and swapping the buttons
        // back keeps the UI in step and stops the next bind from switching it on again.
        if (torchOn) {
            torchOn = false
            binding!!.switchButton.visibility = View.GONE
            binding!!.flashButton.visibility = View.VISIBLE
        }
        // Close and help stay disabled until resetCaptureState enables them.
        binding!!.closeButton.isEnabled = false
        binding!!.helpButton.isEnabled = false
    }

    /**
     * Slides the type strip horizontally; positions are translations from the strip's laid-out
     * place, computed from current view widths.
     */
    fun moveMeasureStrip(type: MeasureType, animate: Boolean) {
        val measureTypeContainer = binding!!.measureTypeContainer
        val measureTypeStrip = binding!!.measureTypeStrip
        val hintWidth = binding!!.tipLayout.width
        val modeWidth = binding!!.modeLayout.width
        // Unmeasured views report width 0, so the call does nothing before layout; onViewCreated
        // handles this by waiting for pre-draw.
        if (measureTypeContainer.width <= 0 || hintWidth <= 0) return
        val rightCenter = measureTypeContainer.width / 2f
        // The value is half the container width. Example with container 400, tipLayout 100 and
        // modeLayout 120: blood pressure gives 200 − 50 = 150, and glucose gives 200 − (60 + 100)
        // = 40.
        val targetHintTranslationX = if (type == MeasureType.BLOOD_PRESSURE) rightCenter - hintWidth / 2f else rightCenter - (modeWidth / 2f + hintWidth)
        if (animate) {
            measureTypeStrip.animate().translationX(targetHintTranslationX).setDuration(200L).start()
        } else {
            measureTypeStrip.translationX = targetHintTranslationX
        }
    }

    /**
     * For BLOOD_PRESSURE, sugarText is drawn black and bold and bloodPressureText black8 and
     * normal; for BLOOD_GLUCOSE the two are reversed.
     */
    fun updateMeasureTypeTabs(type: MeasureType) {
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.black)
        val normalColor = ContextCompat.getColor(requireContext(), R.color.black8)
        val isBloodPressure = type == MeasureType.BLOOD_PRESSURE
        binding!!.sugarText.setTextColor(if (isBloodPressure) highlightColor else normalColor)
        binding!!.sugarText.setTypeface(null, if (isBloodPressure) Typeface.BOLD else Typeface.NORMAL)
        binding!!.bloodPressureText.setTextColor(if (isBloodPressure) normalColor else highlightColor)
        binding!!.bloodPressureText.setTypeface(null, if (isBloodPressure) Typeface.NORMAL else Typeface.BOLD)
    }

    // ============================================================
    // 内部类型
    // ============================================================
    enum class MeasureType {
        /**
         * Stored in the fragment arguments by ordinal, so reordering these constants changes which
         * type an existing argument value selects.
         */
        BLOOD_PRESSURE,
        BLOOD_GLUCOSE
    }
}
