/*
 * Runs a front-camera face scan: it checks the network, binds a CameraX preview and an
 * image-analysis stream fed to the view model's face analyzer, and, when the view model emits a
 * measure result, stores it and opens the report screen. startMeasurement checks attachment,
 * network and camera permission, bindCameraProvider waits for the provider future, and startCamera
 * binds both use cases. The fragment and its view model share state: screen brightness is saved
 * and restored across resume and pause, and onStop resets the fake-measure job and the analyzer.
 * onDestroyView cancels work, releases the camera and clears the binding, so view helpers reached
 * from callbacks check isAdded and _binding first.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.permissionx.guolindev.PermissionX
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.NetworkUtils
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.databinding.AiMeasureFragmentRppgFrontCameraMeasureBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionExpDialog
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanVideoHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.VideoOcrResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FaceTrackingState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.viewmodel.RppgMeasureViewmodel
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RppgFrontCameraMeasureFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * late callbacks test _binding directly.
     */
    var _binding: AiMeasureFragmentRppgFrontCameraMeasureBinding? = null
    val binding get() = _binding!!

    // region — ViewModel
    val viewModel by viewModels<RppgMeasureViewmodel>()
    // endregion

    // region — CameraX
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created anew in each startMeasurement that passes the network check; onDestroyView tests
     * isInitialized because the view can be destroyed before that happens.
     */
    lateinit var cameraExecutor: ExecutorService
    // endregion

    // region — Measurement state
    var measuring = false
    /**
     * Cancelled and cleared in onDestroyView.
     */
    var measureJob: Job? = null
    var measureStartTime = 0L
    var sampleStartTime = 0L
    /**
     * Set back to 0 by resetProgress along with both progress views.
     */
    var progressValue = 0
    /**
     * Caches what was last passed to trackerView.showHistograms, so showHistograms skips calls
     * that would not change it.
     */
    var histogramsVisible = false
    var fakeState = FakeMeasureState.NONE
    var faceReady = false
    var toastShown = false
    /**
     * While true, hideAdjustCountdown clears it and faceReady and may restore the status text.
     */
    var adjusting = false
    var adjustStartTime = 0L
    val sampleIntervalMs = 100L
    val reportIntervalMs = 100L
    /**
     * Length of every array returned by resampleHistogram and generateIdleHistogram.
     */
    val sampleCount = 128
    var networkAvailable = true
    var ocrRequested = false
    /**
     * Set from the host activity in onViewCreated; it hides both back buttons and is passed on to
     * the report screen.
     */
    var fromLimitedActivity = false
    val tickIntervalMs = 1000L
    var prevProgressIndex = -1
    var aiScanHelper: AiScanVideoHelper? = null
    /**
     * Used by hideAdjustCountdown to restore the status text after a countdown.
     */
    var lastTrackingState: FaceTrackingState? = null
    // endregion

    // region — Network
    var connectivityManager: ConnectivityManager? = null
    /**
     * Non-null means a callback is registered; onStart registers only when it is null, and
     * unregisterNetworkCallback clears it.
     */
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    // endregion

    // region — AI timer
    var uiConfiguration: MeasurementUIConfiguration? = null
    /**
     * Cancelled and cleared by hideAdjustCountdown.
     */
    var adjustCountdown: CountDownTimer? = null
    // endregion

    // region — Permission
    lateinit var permissionExpDialog: PermissionExpDialog
    // endregion

    // region — Lifecycle: Overrides
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must exist before onViewCreated runs startMeasurement, which may show it while asking
        // for the camera permission.
        permissionExpDialog = PermissionExpDialog(requireActivity())
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = AiMeasureFragmentRppgFrontCameraMeasureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, FragmentBackPressedCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any host other than FrontCameraMeasureActivity counts as false.
        fromLimitedActivity = (activity as? FrontCameraMeasureActivity)?.fromGuide ?: false

        // resetProgress moves this bar back to 0 on stop and on view teardown.
        binding.faceProgress.maxProgress = 30000f
        // FILL_CENTER fills the view while keeping the aspect ratio and crops the overflow;
        // COMPATIBLE renders the preview through a TextureView.
        binding.cameraPreview.scaleType = PreviewView.ScaleType.FILL_CENTER
        binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        binding.cameraPreview.previewStreamState.observe(viewLifecycleOwner) { RppgFrontCameraCallback(this, 0).invoke(it) }

        binding.cameraPreview.addOnLayoutChangeListener(ai.dordevik.anurasdk.output.measurelisteners.PreviewLayoutListener(this,0))
        binding.trackerView.addOnLayoutChangeListener(ai.dordevik.anurasdk.output.measurelisteners.PreviewLayoutListener(this,1))
        binding.backgroundImage.addOnLayoutChangeListener(ai.dordevik.anurasdk.output.measurelisteners.PreviewLayoutListener(this,2))

        // 初始化 按钮
        binding.back.setOnClickListener(ai.dordevik.anurasdk.output.measurelisteners.FragmentClickListener(this,0))
        binding.analysisBack.setOnClickListener(ai.dordevik.anurasdk.output.measurelisteners.FragmentClickListener(this,1))

        // 隐藏 按钮
        if (fromLimitedActivity) {
            // INVISIBLE keeps the buttons' layout space, unlike GONE.
            binding.back.visibility = View.INVISIBLE
            binding.analysisBack.visibility = View.INVISIBLE
        }

        val context = requireContext()
        // Colours are resolved once here and copied into the tracker configuration below.
        val outlineActive = ContextCompat.getColor(context, 2131099677)
        val outlineInactive = ContextCompat.getColor(context, 2131099682)
        val leftAccent = ContextCompat.getColor(context, 2131099850)
        val rightAccent = ContextCompat.getColor(context, 2131099850)

        uiConfiguration = MeasurementUIConfiguration().apply {
            measurementOutlineStyle = MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL
            showOverlay = true
            showHistograms = true
            overlayBackgroundColor = Color.WHITE
            measurementOutlineActiveColor = outlineActive
            measurementOutlineInactiveColor = outlineInactive
            histogramActiveColor = leftAccent
            histogramInactiveColor = rightAccent
            timerTextColor = ContextCompat.getColor(context, 2131099675)
        }

        binding.trackerView.setMeasurementUIConfiguration(uiConfiguration!!)
        binding.trackerView.showMask(true)
        binding.trackerView.showMeasurementProgress(false)
        binding.trackerView.setMeasurementDuration(30.0)
        binding.trackerView.flipTrackerColor(false)
        showHistograms(false)
        // The tracker may not be laid out yet; updateImageDimension ignores a zero width or
        // height.
        updateImageDimension()

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed.
        SafeArea.topInset.observe(viewLifecycleOwner) { RppgFrontCameraCallback(this, 1).invoke(it) }
        SafeArea.bottomInset.observe(viewLifecycleOwner) { RppgFrontCameraCallback(this, 2).invoke(it) }

        // ViewModel 数据变化 监听
        viewModel.resultLiveData.observe(viewLifecycleOwner) { RppgFrontCameraCallback(this, 3).invoke(it) }
        viewModel.measureStateLiveData.observe(viewLifecycleOwner) { RppgFrontCameraCallback(this, 4).invoke(it) }
        // Collection runs in the view's lifecycle scope, so it stops once the view is destroyed.
        observeMeasureResult()
        // Scan progress, heart rate and histograms follow the view model's UI state.
        viewLifecycleOwner.lifecycleScope.launch { observeUiState() }

        // Runs last, after the observers and the tracker setup are in place.
        startMeasurement()
    }

    /**
     * Every collected value, null included, goes to handleOcrResult, which saves data and leaves
     * the screen.
     */
    fun observeMeasureResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.measureResult.collect { result ->
                handleOcrResult(result)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers once per start; onStop unregisters and clears networkCallback, so the next
        // onStart registers again. Without a ConnectivityManager it returns without registering.
        if (networkCallback == null) {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return
            this.connectivityManager = cm
            val callback = NetworkStateCallback(this)
            this.networkCallback = callback
            cm.registerDefaultNetworkCallback(callback)
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterNetworkCallback()
        // Read before the postValue below, so it reflects the state the screen stopped in: END
        // gives reset(false), any other state reset(true).
        val wasEnd = viewModel.measureStateLiveData.value == FakeMeasureState.END
        viewModel.fakeMeasureJob?.cancel()
        viewModel.fakeMeasureJob = null
        viewModel.fakeElapsedMs = 0L
        viewModel.measureStateLiveData.postValue(FakeMeasureState.NONE)
        viewModel.setTracking(false)
        // The analyzer is reset only after an instance has been created.
        if (viewModel.analyzerInstance != null) {
            viewModel.faceAnalyzer.resetState()
        }
        viewModel.reset(!wasEnd)
        resetProgress()
        // Passing true restores the last tracking message if a countdown was running.
        hideAdjustCountdown(true)
        // The recording stops here, but its file is deleted only in onDestroyView.
        aiScanHelper?.stopRecordingAsync()
    }

    override fun onResume() {
        super.onResume()

        // self(RppgFrontCameraMeasureFragment) Window变亮
        val window = activity?.window ?: return
        // lastValue is stored only while null, so later resumes keep the first original brightness
        // instead of the FULL override.
        val screenBrightness = window.attributes.screenBrightness
        if (viewModel.lastValue == null) {
            viewModel.lastValue = screenBrightness
        }

        // isRunning makes the override happen once per resume; onPause clears it after restoring.
        if (!viewModel.isRunning) {
            window.attributes = window.attributes.apply {
                this.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            }
            viewModel.isRunning = true
        }
    }

    override fun onPause() {
        // Restores the saved brightness, or BRIGHTNESS_OVERRIDE_NONE when none was saved, before
        // super.onPause. Without a window isRunning stays true.
        if (viewModel.isRunning) {
            val window = activity?.window
            if (window != null) {
                window.attributes = window.attributes.apply {
                    screenBrightness = viewModel.lastValue ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                }
                viewModel.isRunning = false
            }
        }
        super.onPause()
    }

    /**
     * Progress and countdown are reset while the binding still exists; _binding is cleared only as
     * the last step.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterNetworkCallback()
        resetProgress()
        hideAdjustCountdown(true)
        measureJob?.cancel()
        measureJob = null

        // Tear down CameraX to prevent resource leaks
        unbindFaceAnalyzer()
        aiScanHelper?.let { helper ->
            helper.stopRecordingAsync()
            // Deletion follows the stop request on the same helper, which is then dropped.
            helper.deleteVideoFile()
        }
        aiScanHelper = null
        cameraProvider?.unbindAll()
        cameraProvider = null
        // Skips the shutdown when startMeasurement never created an executor.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }

        _binding = null
    }
    // endregion

    // region — Network: Connectivity
    fun unregisterNetworkCallback() {
        // Returns when nothing is registered; the finally block clears both fields even if
        // unregistering throws, so onStart can register afresh.
        val cm = connectivityManager ?: return
        val callback = networkCallback ?: return
        try {
            cm.unregisterNetworkCallback(callback)
        } catch (_: Exception) {
        } finally {
            networkCallback = null
            connectivityManager = null
        }
    }

    /** The network is back: a measurement that stopped for lack of network starts now. */
    fun onNetworkAvailable() {
        // startMeasurement itself returns when a measurement is already running.
        if (!isAdded || _binding == null) return
        startMeasurement()
    }

    fun showNetworkError() {
        if (!isAdded || _binding == null) return
        // Replaces the status text; the safe call covers a binding cleared in between.
        val errorText = getString(2131952451)
        _binding?.timeText?.text = errorText
    }
    // endregion

    // region — Internal: Camera
    /**
     * Starts the measurement once the network is available and binds the camera,
     * requesting the camera permission first if it has not been granted.
     */
    fun startMeasurement() {
        // Checks run in order: attached with a view, not yet measuring, network connected.
        // measuring becomes true only after the network check, so an offline attempt can be
        // retried later through onNetworkAvailable.
        if (!isAdded || _binding == null) return

        if (measuring) return

        val context = context ?: return
        networkAvailable = NetworkUtils.isNetworkConnected(context)
        if (!networkAvailable) {
            showNetworkError()
            return
        }

        measuring = true
        // The analyzer is prepared before startCamera attaches viewModel.faceAnalyzer to the
        // analysis use case.
        viewModel.initAnalyzer()
        // startCamera runs the analyzer on this single-thread executor, one frame at a time.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Asks the PackageManager whether this app's own package holds the camera permission.
        if (requireContext().packageManager.checkPermission(
                Manifest.permission.CAMERA, requireContext().packageName
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            bindCameraProvider()
        } else {
            // Permission not granted yet — explain and request it
            permissionExpDialog.showTitleAndContent(
                getString(2131952347),
                getString(2131952346)
            )
            // Three separate PermissionCallbacks instances handle the explanation, the settings
            // redirect and the final result.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason(ai.dordevik.anurasdk.output.measurelisteners.PermissionCallbacks(this))
                .onForwardToSettings(ai.dordevik.anurasdk.output.measurelisteners.PermissionCallbacks(this))
                .request(ai.dordevik.anurasdk.output.measurelisteners.PermissionCallbacks(this))
        }
    }

    /**
     * getInstance returns a future; the listener runs on the main thread once it completes.
     */
    fun bindCameraProvider(){
        ProcessCameraProvider.getInstance(requireActivity()).also { future ->
            future.addListener(
                ai.dordevik.anurasdk.output.tasks.TaskRunnable(this, future, 9),
                ContextCompat.getMainExecutor(requireActivity())
            )
        }
    }

    /**
     * Returns silently until cameraProvider has been stored, so it must run after the provider
     * future completes. Resolution prefers 4:3 and falls back automatically.
     */
    fun startCamera() {
        val cameraProvider = cameraProvider ?: return
        val strategy = AspectRatioStrategy(
            AspectRatio.RATIO_4_3,
            AspectRatioStrategy.FALLBACK_RULE_AUTO
        )

        val resolutionSelector =
            ResolutionSelector.Builder().setAspectRatioStrategy(strategy).build()

        // 预览用例
        val previewUseCase = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
            .also {
                it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            }

        // Only for provider 2 is an AI scan helper created and fed the analyzer's bitmaps;
        // otherwise aiScanHelper stays null and handleOcrResult sends an empty object key.
        if (MeasureLimitManager.provider == 2) {
            aiScanHelper = AiScanVideoHelper(requireContext().applicationContext)
            // Forward analyzer frames to the AI scan helper
            val frameDispatcher = ai.dordevik.anurasdk.output.callback2.ActionDispatcher(aiScanHelper!!, 27)
            viewModel.faceAnalyzer.bitmapCallback = { bitmap -> frameDispatcher.invoke(bitmap) }
        }

        // KEEP_ONLY_LATEST drops frames while the analyzer is busy, so it always gets the newest
        // frame instead of a queue.
        val imageAnalysisUseCase = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(cameraExecutor, viewModel.faceAnalyzer)
            }

        // Camera selector - use front camera
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        try {
            // Clears use cases from any earlier start before binding preview and analysis
            // together.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                this as LifecycleOwner,
                cameraSelector,
                previewUseCase,
                imageAnalysisUseCase
            )
            // Linear zoom runs from 0 (widest) to 1 (closest); 0.3 is a fixed point on that scale.
            camera.cameraControl.setLinearZoom(0.3f)
        } catch (e: Exception) {
            // Any binding failure shows an error and closes the screen.
            showCameraError()
        }
    }

    fun showCameraError() {
        // toastShown makes the toast and finish happen once, even if several failures arrive.
        if (toastShown) return
        toastShown = true
        context?.let { Toast.makeText(it, getString(2131951946), Toast.LENGTH_SHORT).show() }
        activity?.finish()
    }

    fun unbindFaceAnalyzer() {
        try {
            // Any exception while clearing the callback is ignored, so the rest of onDestroyView
            // still runs.
            viewModel.faceAnalyzer.bitmapCallback = null
        } catch (_: Exception) {
        }
    }
    // endregion

    // region — Internal: Measurement Tracker
    fun updateImageDimension() {
        val width = binding.trackerView.width
        val height = binding.trackerView.height
        if (width > 0 && height > 0) {
            binding.trackerView.setImageDimension(width, height)
        }
    }

    fun resetProgress() {
        binding.faceProgress.setProgress(0f)
        binding.trackerView.setMeasurementProgress(0f)
        progressValue = 0
    }

    fun showHistograms(show: Boolean) {
        // Repeated calls with the same value do not touch the tracker view.
        if (histogramsVisible == show) return
        binding.trackerView.showHistograms(show)
        histogramsVisible = show
    }

    /**
     * restoreStatus matters only while a countdown was adjusting; the text then comes from
     * lastTrackingState, if one is known.
     */
    fun hideAdjustCountdown(restoreStatus: Boolean) {
        adjustCountdown?.cancel()
        adjustCountdown = null
        binding.countdownLayout.visibility = View.GONE
        if (adjusting) {
            adjusting = false
            faceReady = false
            if (restoreStatus) {
                lastTrackingState?.let { binding.timeText.text = getStatusMessage(it) }
            }
        }
        showHistograms(false)
    }

    // Resamples the values to sampleCount points and normalizes them to 0..1
    fun resampleHistogram(values: FloatArray): FloatArray? {
        // Linearly resamples to sampleCount points, then scales to min–max. Example: [0, 10] gives
        // 0 at i=0, about 5.04 at i=64 (position 64/127) and 10 at i=127, then divides by 10.
        // Empty input returns null.
        if (values.isEmpty()) return null
        val size = values.size
        val count = sampleCount
        val resampled = FloatArray(count)
        for (i in 0 until count) {
            val value = if (size == 1) {
                values[0]
            } else {
                val last = size - 1
                // Maps point i onto the input index range 0..last, so the first and last samples
                // hit the input ends exactly.
                val position = i.toFloat() * last / (count - 1)
                val lower = position.toInt().coerceIn(0, last)
                val upper = min(lower + 1, last)
                val lowerValue = values[lower]
                (values[upper] - lowerValue) * (position - lower) + lowerValue
            }
            resampled[i] = value
        }
        val minValue = resampled.minOrNull() ?: 0f
        var maxValue = resampled.maxOrNull() ?: 0f
        // A flat input, one value included, would divide by zero; widening the range by 1 turns it
        // into all zeros.
        if (maxValue - minValue < 1e-6f) {
            maxValue = minValue + 1f
        }
        val normalized = FloatArray(count)
        for (i in 0 until count) {
            normalized[i] = ((resampled[i] - minValue) / (maxValue - minValue)).coerceIn(0f, 1f)
        }
        return normalized
    }

    // Pseudo-random bar values that change every 500 ms, interpolated in between and smoothed with their neighbours
    fun generateIdleHistogram(): FloatArray {
        // frame changes every 500 ms and progress is the fraction of the current frame. Each bar
        // hashes (frame, i) and (frame+1, i) with shift-xor steps, masks the sign bit to keep the
        // value non-negative, then blends the two by progress. Example: from 0.2, target 0.6,
        // progress 0.5 gives 0.4 × 0.85 + 0.1 = 0.44.
        val now = SystemClock.elapsedRealtime()
        val frame = (now / 500L).toInt()
        val progress = ((now % 500L).toFloat() / 500L).coerceIn(0f, 1f)
        val count = sampleCount
        val raw = FloatArray(count)
        for (i in 0 until count) {
            val seed = 1103515245 * (i + 1)
            var current = frame * 12345 + seed
            current = current xor (current shl 13)
            current = current xor (current ushr 17)
            val from = ((current xor (current shl 5)) and 0x7fffffff) / 2.1474836E9f
            var next = (frame + 1) * 12345 + seed
            next = (next shl 13) xor next
            next = next xor (next ushr 17)
            val target = ((next xor (next shl 5)) and 0x7fffffff) / 2.1474836E9f
            raw[i] = (((target - from) * progress + from) * 0.85f + 0.1f).coerceIn(0f, 1f)
        }
        val smoothed = FloatArray(count)
        for (i in 0 until count) {
            // A 1-2-1 average over neighbours that wraps around, so bar 0 is smoothed with the
            // last bar.
            val previous = raw[(i - 1 + count) % count]
            val following = raw[(i + 1) % count]
            smoothed[i] = ((raw[i] * 2f + previous + following) / 4f).coerceIn(0f, 1f)
        }
        return smoothed
    }

    // Four x/y points of the measured region, clamped to the tracker view
    fun regionPoints(faceRect: RectF?, landmarks: List<Number>?): FloatArray {
        // At least 1, so clamping has a positive limit before layout.
        val width = binding.trackerView.width.toFloat().coerceAtLeast(1f)
        val height = binding.trackerView.height.toFloat().coerceAtLeast(1f)
        // With eight or more numbers, the first four x/y pairs form the region and the third
        // point's y moves 35% toward the smaller y of points three and four. Example: y values 200
        // and 180 give 200 + (180 − 200) × 0.35 = 193.
        if (landmarks != null && landmarks.size >= 8) {
            val third = landmarks[4] to landmarks[5]
            val fourth = landmarks[6] to landmarks[7]
            val minY = min(third.second.toFloat(), fourth.second.toFloat())
            val points = listOf(
                landmarks[0] to landmarks[1],
                landmarks[2] to landmarks[3],
                third.first to (minY - third.second.toFloat()) * 0.35f + third.second.toFloat(),
                fourth
            )
            val (p0, p1, p2, p3) = points
            val quad = listOf(p0, p1, p2, p3)
            val result = FloatArray(8)
            for (i in 0 until 8) {
                // i / 2 picks the point and i % 2 the axis, so the output is x0, y0, x1, y1, x2,
                // y2, x3, y3.
                val pair = quad[i / 2]
                val axis = i % 2
                val value = (if (axis == 0) pair.first else pair.second).toFloat()
                result[i] = if (axis == 0) clampTo(value, width) else clampTo(value, height)
            }
            return result
        }
        // Without landmarks it uses the face box, or a central box of 35–65% width and 30–70%
        // height. It then insets 24% on each side, and top and bottom sit at 28% and 82% of the
        // height. Example: box 0,0,100,200 gives x 24..76 and y 56..164.
        val rect = faceRect ?: RectF(0.35f * width, 0.3f * height, 0.65f * width, 0.7f * height)
        val left = rect.width() * 0.24f + rect.left
        val right = rect.right - rect.width() * 0.24f
        val top = rect.height() * 0.28f + rect.top
        val bottom = rect.height() * 0.82f + rect.top
        return floatArrayOf(
            clampTo(left, width), clampTo(top, height), clampTo(right, width),
            clampTo(top, height), clampTo(left, width), clampTo(bottom, height), clampTo(right, width),
            clampTo(bottom, height)
        )
    }
    // endregion

    fun getStatusMessage(state: FaceTrackingState): String = when {
        // 多张人脸
        state.multipleFacesDetected -> getString(2131951974)

        // 对准人脸
        !state.insideTarget -> getString(2131951970)

        // 保持合适距离
        state.distanceStatus == FaceTrackingState.DistanceStatus.TOO_CLOSE ->
            getString(2131951972)
        // Earlier branches win: a face that is too far and also shaking gets this message, not the
        // shaking one.
        state.distanceStatus == FaceTrackingState.DistanceStatus.TOO_FAR ->
            getString(2131951973)

        // 尽量保持正面对着手机
        !state.facingForward -> getString(2131951969)

        // 请勿晃动
        state.isShaking -> getString(2131951971)
        else -> getString(2131951975)
    }

    /**
     * Status 1 saves the rPPG values with the OCR result and reports provider usage; anything else
     * saves rPPG only and reports a failure with reason "ocr_null" or, for example, "status=0".
     * Both paths open the report screen and finish the activity. Missing final state counts as 0
     * for both rates.
     */
    fun handleOcrResult(ocrResult: VideoOcrResult?) {
        if (!isAdded || _binding == null) return

        val currentState = viewModel.finalState.value
        val heartRate = currentState?.heartRate ?: 0f
        val respirationRate = currentState?.respirationRate ?: 0f
        val tag = TAG
        if (ocrResult != null && ocrResult.status == 1) {
            LogHelper.i(tag, "AI model succeeded, rPPG pulse=$heartRate breath=$respirationRate, OCR BP=${ocrResult.bpSystolic}/${ocrResult.bpDiastolic}, HRV=${ocrResult.hrvSdnn}, SCORE=${ocrResult.healthScore}")
            // The object key is empty when no AI scan helper was created.
            ScannerApp.pulseFaceViewModel.addRppgWithOcrDataToDb(heartRate, respirationRate, ocrResult, aiScanHelper?.objectKey ?: "")

            reportProviderUsage(2, ocrResult.measurementId)
            MeasureReporter.reportFaceScanSuccess(2)
        } else {
            ScannerApp.pulseFaceViewModel.addRppgDataToDb(heartRate, respirationRate)

            val reason = if (ocrResult == null) "ocr_null" else "status=${ocrResult.status}"
            BaseReporter.reportEvent(
                "event_face_scan_fail",
                mapOf("source" to MeasureReporter.sourceName(2), "reason" to reason)
            )
        }
        PulseResultReportActivityNew.start(requireActivity(), fromLimitedActivity, fromFreshMeasure = true)
        activity?.finish()
    }

    fun reportProviderUsage(provider: Int, measurementId: String?) {
        // GlobalScope keeps the report running after this fragment and its activity finish; a null
        // id is sent as an empty string.
        GlobalScope.launch(Dispatchers.IO) {
            MeasureLimitManager.reportProviderUsage(provider, measurementId ?: "")
        }
    }

    companion object {
        @JvmField
        val TAG: String = RppgFrontCameraMeasureFragment::class.java.simpleName

        /**
         * Limits value to 0..limit: −5 gives 0 and 150 with limit 100 gives 100; a negative limit
         * always gives 0.
         */
        @JvmStatic
        fun clampTo(value: Float, limit: Float): Float = max(0f, min(value, limit))
    }

}
