/*
 * Runs a front-camera face measurement: it builds the SDK core, face tracker, GL render and
 * measurement pipeline in onViewCreated, then drives them through the fragment lifecycle. onResume
 * prepares the pipeline off the main thread, onPause unprepares it and onDestroyView closes it and
 * the tracker, so those calls must keep that order. A start countdown calls startMeasurement when
 * it ends; the pipeline then calls back through MeasurementPipelineListener with progress,
 * constraints, partial and final results. Nearly every callback hands its data to a runnable
 * posted on the UI thread, and the final result is checked against SNR, saved to the database and
 * reported to analytics.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment

import ai.dordevik.anuracream.ui.views.MeasurementView
import ai.dordevik.anuracream.utils.DisplayUtil
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.config.Configuration
import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.config.RenderingVideoSinkConfig
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.MeasurementPipeline
import ai.dordevik.anurasdk.core.MeasurementPipelineListener
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire
import ai.dordevik.anurasdk.core.result.MeasurementResults
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.face.MediaPipeFaceTracker
import ai.dordevik.anurasdk.output.callbacks.ReportRunnable
import ai.dordevik.anurasdk.output.dialogshow.ResultShowRunnable
import ai.dordevik.anurasdk.output.bloodmeasure.ViewUpdateRunnable
import ai.dordevik.anurasdk.output.measureui.SizeChangedRunnable
import ai.dordevik.anurasdk.output.measureui.MeasureResultHandler
import ai.dordevik.anurasdk.output.measureui.PromptCountdownRunnable
import ai.dordevik.anurasdk.output.measureui.UiStateRunnable
import ai.dordevik.anurasdk.render.Render
import ai.dordevik.anurasdk.utils.Countdown
import ai.dordevik.anurasdk.utils.DCResult
import ai.dordevik.anurasdk.utils.DefaultCountdown
import ai.dordevik.anurasdk.views.AbstractTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import ai.dordevik.dfx.ChunkPayload
import ai.dordevik.dfx.ConstraintResult
import ai.dordevik.dfx.ConstraintResult.ConstraintReason

import android.app.Activity
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.BuildConfig
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.databinding.AiMeasureFragmentRealFrontCameraMeasureBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.helper.SharedPreferencesHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.model.MeasureEvent
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter

import device.io.DeviceIdProvider

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fragment is both the pipeline's listener and the tracker view's listener, so the SDK calls
 * it directly; most overrides only forward their arguments to a UI-thread runnable together with
 * the fragment itself.
 */
class RealFrontCameraMeasureFragment : Fragment(), MeasurementPipelineListener,
    AbstractTrackerView.TrackerViewListener {


    /**
     * Fixed frame size for the video format, plus the total scan length shared with other classes.
     */
    companion object {
        const val TAG = "RealFrontCameraMeasureFragment"
        const val frameWidth = 640f
        const val frameHeight = 480f
        /**
         * Starts at 30.0 and is overwritten in onViewCreated with chunk count times seconds per
         * chunk; only this class can set it.
         */
        var measurementDuration = 30.0
            private set
    }


    /**
     * Holds the view binding between onCreateView and view teardown; the binding getter uses !!
     * and throws NullPointerException if read before onCreateView has assigned it.
     */
    private var _binding: AiMeasureFragmentRealFrontCameraMeasureBinding? = null
    val binding: AiMeasureFragmentRealFrontCameraMeasureBinding
        get() = _binding!!

    /**
     * Backs the study configuration string with SharedPreferences under a fixed key, so reading
     * the delegated property below reads the stored value.
     */
    private val studyFileHelper =
        SharedPreferencesHelper<String>("ai.dordevik.anurasdk.sample.studyFile")
    /**
     * Stored as Base64 text and decoded when the pipeline is created; malformed Base64 makes
     * Base64.decode throw, which aborts onViewCreated.
     */
    private var deepAffexExtractionLibraryStudyConfigData: String by studyFileHelper


    lateinit var core: Core
    private lateinit var videoFormat: VideoFormat
    private lateinit var render: Render
    internal lateinit var faceTracker: MediaPipeFaceTracker
    lateinit var measurementPipeline: MeasurementPipeline

    /*
     * Measurement
     */
    var measurementState: MeasurementState = MeasurementState.Off
    /**
     * Built in onViewCreated; its end callback is what actually starts a measurement.
     */
    lateinit var measurementStartCountdown: DefaultCountdown


    /*
     * UI
     */
    lateinit var measurementView: MeasurementView
    /**
     * Last value pushed by onNetworkChange.
     */
    var networkAvailable = true
    /**
     * While true, the back-press callback swallows the back gesture.
     */
    var measurementActive = false
    lateinit var measurementUIConfig: MeasurementUIConfiguration

    /**
     * Registers the back handler with this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is ignored entirely while a measurement runs.
                    if (measurementActive) return
                    // Disabling the callback before re-dispatching lets onBackPressed reach the
                    // next handler instead of coming back here in a loop.
                    isEnabled = false
                    MeasureReporter.reportFaceScanBack(1)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
    }

    /**
     * True only when the host is FrontCameraMeasureActivity and its fromGuide flag is true; set in
     * onViewCreated.
     */
    var startedFromActivityFlag = false
    /**
     * Highest progress step that has already vibrated; -1 makes step 0 vibrate on the first
     * progress callback.
     */
    var lastVibrateStep = -1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the root itself.
        _binding = AiMeasureFragmentRealFrontCameraMeasureBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }


    // region ********************* Lifecycle events *********************
    @OptIn(ExperimentalEncodingApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A different host activity, or none, yields false through the safe cast.
        startedFromActivityFlag = (activity as? FrontCameraMeasureActivity)?.fromGuide == true
        // Inset observers use viewLifecycleOwner so they stop when the view is destroyed, not the
        // fragment.
        SafeArea.topInset.observe(viewLifecycleOwner) { MeasureResultHandler(this, 1).invoke(it) }
        SafeArea.bottomInset.observe(viewLifecycleOwner) { MeasureResultHandler(this, 2).invoke(it) }
        requireActivity().runOnUiThread(UiStateRunnable(this, 3))
        LogHelper.d("RealFrontCameraMeasureFragment", "initPipeline")
        // The core is created from the application-level context and its initialization is what
        // the isInitialized checks in the lifecycle methods test.
        core = Core.createAnuraCore(KitCommManager.getContext())

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Instantiate a new FaceTracker (MediaPipe)
        faceTracker = MediaPipeFaceTracker(core.context)
        // Tracks over the full screen size in pixels read from display metrics.
        faceTracker.setTrackingRegion(0, 0, screenWidth, screenHeight)

        // Get the pipeline configuration
        val prefs = DfxPipeConfiguration(requireActivity(), null)
        // Scan length comes from runtime config: chunks default to 6 and seconds per chunk to 5.0,
        // so with no overrides measurementDuration is 6 × 5.0 = 30.0.
        val chunks = prefs.getRuntimeParameterInt(
            DfxPipeConfiguration.RuntimeKey.TOTAL_NUMBER_CHUNKS,
            6
        )
        val duration = prefs.getRuntimeParameterFloat(
            DfxPipeConfiguration.RuntimeKey.DURATION_PER_CHUNK,
            5.0f
        )
        // The same value drives the tracker view's duration, the pipeline's integer duration and
        // the vibration steps in onMeasurementProgress.
        measurementDuration = (chunks * duration).toDouble()
        measurementView.tracker.setMeasurementDuration(measurementDuration)

        // Init measurement start Countdown
        measurementStartCountdown =
            DefaultCountdown(3, object : Countdown.Listener {
                override fun onCountdownTick(tick: Int) {
                    requireActivity().runOnUiThread(
                        PromptCountdownRunnable(
                            this@RealFrontCameraMeasureFragment,
                            tick,
                            1
                        )
                    )
                }

                override fun onCountdownCancel() {
                    requireActivity().runOnUiThread(
                        UiStateRunnable(this@RealFrontCameraMeasureFragment, 8)
                    )
                }

                // Starts the scan only if the core exists and the view model reports measurement
                // enabled; a false or null measureEnabled posts a UI state instead of starting.
                override fun onCountdownEnd() {
                    if (this@RealFrontCameraMeasureFragment::core.isInitialized) {
                        val viewModel = ScannerApp.realMeasureViewModel
                        // startMeasurement receives an empty questionnaire, the partner id and the
                        // device token; only an OK result updates the UI and logs the start event,
                        // any other result does nothing here.
                        if (viewModel.measureEnabled.value != true) {
                            requireActivity().runOnUiThread(
                                UiStateRunnable(this@RealFrontCameraMeasureFragment, 0)
                            )
                        } else if (measurementPipeline.startMeasurement(
                                MeasurementQuestionnaire(),
                                viewModel.partnerId,
                                DeviceIdProvider.getTK(requireContext())
                            ) == AnuraError.Core.OK
                        ) {
                            requireActivity().runOnUiThread(
                                UiStateRunnable(this@RealFrontCameraMeasureFragment, 4)
                            )
                            BaseReporter.reportEvent(
                                "event_face_scan_start",
                                mapOf("source" to MeasureReporter.sourceName(1))
                            )
                        }
                    }

                }
            })

        // Instantiate a new VideoFormat
        videoFormat = VideoFormat(
            VideoFormat.ColorFormat.RGBA,
            30,
            frameHeight.toInt(),
            frameWidth.toInt()
        )

        // Instantiate a new Render
        val renderFaceMask =
            measurementUIConfig.measurementOutlineStyle == MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL
        // A face mask is rendered only for the OVAL outline style; the render is later cast to
        // GLSurfaceView.Renderer for the tracker image view, so createGL20Render must return a
        // type implementing it.
        render = Render.createGL20Render(
            videoFormat,
            renderFaceMask
        )


        // The pipeline receives the core, the whole-second duration, the video format, the decoded
        // study bytes, the render, the sink configurations, the face tracker and this fragment as
        // listener.
        LogHelper.d("RealFrontCameraMeasureFragment", "createMeasurementPipeline")

        // Instantiate a new MeasurementPipeline
        measurementPipeline = MeasurementPipeline.createMeasurementPipeline(
            core,
            measurementDuration.toInt(),
            videoFormat,
            Base64.decode(deepAffexExtractionLibraryStudyConfigData),
            render,
            HashMap<String, Configuration<*, *>>().apply {
                // add configurations for all of the video sinks to be used.
                val cameraConfig = CameraConfiguration(requireActivity(), null)
                // Enables five face checks for the extraction sink: distance, maximum distance,
                // centering, direction and movement.
                val dfxConfig =
                    DfxPipeConfiguration(KitCommManager.getContext().applicationContext, null).apply {
                        this.setRuntimeParameter(
                            DfxPipeConfiguration.RuntimeKey.CHECK_FACE_DISTANCE,
                            true
                        )
                        this.setRuntimeParameter(
                            DfxPipeConfiguration.RuntimeKey.CHECK_MAX_FACE_DISTANCE,
                            true
                        )
                        this.setRuntimeParameter(
                            DfxPipeConfiguration.RuntimeKey.CHECK_FACE_CENTERED,
                            true
                        )
                        this.setRuntimeParameter(
                            DfxPipeConfiguration.RuntimeKey.CHECK_FACE_DIRECTION,
                            true
                        )
                        this.setRuntimeParameter(
                            DfxPipeConfiguration.RuntimeKey.CHECK_FACE_MOVEMENT,
                            true
                        )
                    }
                // The histogram flag is passed as the string form of showHistograms.
                val renderConfig = RenderingVideoSinkConfig(
                    KitCommManager.getContext().applicationContext,
                    null
                ).apply {
                    this.setRuntimeParameter(
                        RenderingVideoSinkConfig.RuntimeKey.UPDATE_HISTOGRAM,
                        measurementUIConfig.showHistograms.toString()
                    )
                }
                // Each configuration is keyed by its own id, so two configurations with the same
                // id would keep only the later one.
                put(cameraConfig.id, cameraConfig)
                put(dfxConfig.id, dfxConfig)
                put(renderConfig.id, renderConfig)
            },
            faceTracker,
            this@RealFrontCameraMeasureFragment
        )

        // Attach the render to the measurement view
        measurementView.trackerImageView.setRenderer(render as GLSurfaceView.Renderer)

        // Taps on the face image go to a click listener that is given this fragment.
        binding.faceImage.setOnClickListener(ai.dordevik.anurasdk.output.clicks.ActionClickListener(this, 24))

    }

    /**
     * The listener is set again on every resume, and prepare runs on the IO dispatcher inside
     * lifecycleScope, so the main thread is not blocked and the job is cancelled with the
     * fragment.
     */
    override fun onResume() {
        super.onResume()

        if (this::core.isInitialized) {
            measurementPipeline.setListener(this@RealFrontCameraMeasureFragment)
            lifecycleScope.launch(Dispatchers.IO) {
                val e = measurementPipeline.prepare(true)
                // A failed prepare is handed to the UI thread as an error task; success needs no
                // extra step here.
                if (e != AnuraError.Core.OK) {
                    requireActivity().runOnUiThread(
                        ai.dordevik.anurasdk.output.tasks.TaskRunnable(
                            e!!,
                            this@RealFrontCameraMeasureFragment,
                            4
                        )
                    )
                }
            }
        }
        requireActivity().runOnUiThread(
            UiStateRunnable(this@RealFrontCameraMeasureFragment, 1)
        )

    }

    /**
     * Stops the measurement UI first, then unprepares the pipeline prepared in onResume and
     * restores screen brightness.
     */
    override fun onPause() {
        super.onPause()
        stopMeasurementUi()
        if (this::core.isInitialized) {
            // Teardown processor
            measurementPipeline.unprepare()
            DisplayUtil.resumeScreenBrightness(requireActivity())
        }
    }

    override fun onDestroyView() {
        LogHelper.d("RealFrontCameraMeasureFragment", "Measurement screen destroyed")
        // The countdown is cancelled before the pipeline is closed, since its end callback would
        // call startMeasurement on that pipeline.
        measurementStartCountdown.cancel()
        if (this::core.isInitialized) {
            // Release the pipeline and the face tracker
            try {
                // Closing may throw; the exception is logged so the remaining teardown and
                // super.onDestroyView still run.
                measurementPipeline.close()
                faceTracker.close()
            } catch (e: Exception) {
                LogHelper.e(TAG, e.message)
            }
        }
        requireActivity().runOnUiThread(ReportRunnable(2))
        super.onDestroyView()
    }

    // region ********************* Listeners *********************
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        requireActivity().runOnUiThread(
            SizeChangedRunnable(
                w,
                h,
                this@RealFrontCameraMeasureFragment,
                oldw,
                oldh
            )
        )
    }

    override fun onHistogramReceived(
        regionCenters: FloatArray,
        histograms: FloatArray
    ) {
        requireActivity().runOnUiThread(
            ResultShowRunnable(
                this@RealFrontCameraMeasureFragment,
                histograms,
                regionCenters,
                13
            )
        )
    }

    override fun onMeasurementLightParam(
        dcResult: DCResult, lightParam: Int,
        incr: Int, channelWidth: Long, channel: Int, value: Float
    ) {
        requireActivity().runOnUiThread(
            ViewUpdateRunnable(
                this@RealFrontCameraMeasureFragment,
                value,
                1
            )
        )
    }

    /**
     * Maps percent progress to whole-second steps and vibrates once per new step: with a 30.0 s
     * duration, progress 50 gives step 15, and 50.9 also gives 15, so no second vibration.
     */
    override fun onMeasurementProgress(progress: Float, extra: Float) {
        // Skips the vibration logic for a zero or negative duration and for NaN progress, but the
        // tracker below is still updated with the raw value.
        if (!(measurementDuration <= 0.0) && !progress.isNaN()) {
            val clampedProgress = progress.coerceIn(0f, 100f)
            val step = (measurementDuration * (clampedProgress / 100f)).toInt()
            // vibrate once each time the progress reaches a new step
            if (step > lastVibrateStep) {
                lastVibrateStep = step
                val context = context
                if (context != null) {
                    val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
                    if (vibrator != null && vibrator.hasVibrator()) {
                        // Pattern timings in milliseconds are 0 off, 60 on, 40 off, 60 on; repeat
                        // index -1 plays it once.
                        val pattern = longArrayOf(0L, 60L, 40L, 60L)
                        // VibrationEffect exists from API 26; older devices use the deprecated
                        // pattern overload, which has no amplitude control.
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(
                                VibrationEffect.createWaveform(pattern, intArrayOf(0, 255, 0, 180), -1)
                            )
                        } else {
                            vibrator.vibrate(pattern, -1)
                        }
                    }
                }
            }
        }
        measurementView.tracker.setMeasurementProgress(progress)
    }

    /**
     * Id from onMeasurementCreated, kept as a fallback in case the final results carry none.
     */
    var measurementId: String? = null


    /**
     * Reports the finish event with the results' own id, clears the stored id so the next scan
     * starts clean, then processes the results as final.
     */
    override fun onMeasurementDone(
        payload: ChunkPayload?,
        results: MeasurementResults
    ) {

        LogHelper.d(TAG, "onMeasurementDone - MeasurementID " + results.measurementID + " - " +
                results.chunkOrder)

        // The fallback id is only logged; the event below uses the results' id or an empty string.
        val measureId = results.measurementID ?: measurementId
        LogHelper.d(TAG, "onMeasurementDone measureId=$measureId")
        BaseReporter.reportEvent(
            "event_party_measure_finish",
            mapOf(
                "measure_id" to (results.measurementID ?: ""),
                "tk" to DeviceIdProvider.getTK(requireContext())
            )
        )
        measurementId = null
        handleMeasurementResult(results, true)
    }

    override fun onMeasurementPartialResult(
        payload: ChunkPayload?,
        results: MeasurementResults
    ) {
        LogHelper.d(
            TAG, "onMeasurementPartialResult - MeasurementID " +
                    results.measurementID + " - " + results.chunkOrder
        )
        handleMeasurementResult(results, false)
    }

    override fun onMeasurementCreated(measurementId: String?) {
        LogHelper.d(TAG, "measurementID:$measurementId")
        this.measurementId = measurementId
        BaseReporter.reportEvent(
            "event_party_measure_start",
            mapOf(
                "measure_id" to (measurementId ?: ""),
                "tk" to DeviceIdProvider.getTK(requireContext())
            )
        )
    }

    /**
     * Runs for every partial and final chunk: the results always go to the UI first, then the
     * pipeline decides from the SNR and chunk index whether to abort.
     */
    private fun handleMeasurementResult(
        results: MeasurementResults,
        lastResult: Boolean
    ) {
        val resultsIndex = results.chunkOrder
        LogHelper.d(TAG, "Current result index=$resultsIndex and snr=${results.snr}")
        requireActivity().runOnUiThread(
            ai.dordevik.anurasdk.output.tasks.TaskRunnable(
                results,
                this@RealFrontCameraMeasureFragment,
                7
            )
        )
        // Cancellation is checked before the final-result branch, so a final chunk that fails the
        // SNR check shows a failure and is neither saved nor reported as a success.
        if (measurementPipeline.shouldCancelMeasurement(results.snr, resultsIndex)) {
            LogHelper.d("handleResultSNR-shouldCancel", "stopMeasurement")
            stopMeasurementUi()
            showFailure(2131951881)
        } else if (lastResult) {
            // Final success path: report, set the home-measured flag, post the finish event, log
            // analytics, record provider usage and save the results.
            LogHelper.d("handleResultSNR-isLastResult", "stopMeasurement")
            requireActivity().runOnUiThread(ReportRunnable(2))
            LogHelper.d(TAG, "results=$results")
            PulsePreferences.pulseLazy.value.putBoolean(
                "key_is_home_measured",
                true
            ).apply()
            ScannerApp.pulseFaceViewModel.measureEvents.postValue(MeasureEvent.FrontMeasureFinishEvent)
            BaseReporter.reportEvent(
                "event_face_scan_finish",
                mapOf("source" to MeasureReporter.sourceName(1))
            )
            MeasureReporter.reportFaceScanSuccess(1)
            val measureId = results.measurementID
            // Provider usage is reported only for a non-blank measurement id, on the IO dispatcher
            // outside the fragment's lifecycle.
            if (!measureId.isNullOrBlank()) {
                GlobalScope.launch(Dispatchers.IO) {
                    MeasureLimitManager.reportProviderUsage(1, measureId)
                }
            }


            (BuildConfig.FLAVOR != "huawei").apply {}

            // The completion handler receives null when the save job completes normally and the
            // throwable when it fails or is cancelled.
            ScannerApp.pulseFaceViewModel.addMeasureResultsToDb(results)
                .invokeOnCompletion { MeasureResultHandler(this@RealFrontCameraMeasureFragment, 5).invoke(it) }

        }
    }

    override fun onMeasurementStateLiveData(measurementStateLiveData: LiveData<Any?>?) {
        // Observes with the fragment as lifecycle owner, so the observer outlives the view and is
        // removed only when the fragment is destroyed.
        measurementStateLiveData?.observe(this) { MeasureResultHandler(this, 0).invoke(it) }
    }

    fun refreshMeasurementView() {
        // Returns quietly when detached, unlike the callbacks that use requireActivity and would
        // throw IllegalStateException.
        val activity: Activity = getActivity() ?: return
        activity.runOnUiThread(
            UiStateRunnable(this@RealFrontCameraMeasureFragment, 5)
        )
    }

    override fun onMeasurementError(error: AnuraError) {
        LogHelper.d(TAG, "onMeasurementError")
        requireActivity().runOnUiThread(
            ai.dordevik.anurasdk.output.tasks.TaskRunnable(
                error,
                this@RealFrontCameraMeasureFragment,
                4
            )
        )
    }

    /**
     * Stores the flag; a failure is shown only when the network drops outside the ReadyToMeasure,
     * Measuring and Analyzing states, so losing it in Off does show one.
     */
    override fun onNetworkChange(networkAvailable: Boolean) {
        this.networkAvailable = networkAvailable
        if (!networkAvailable && measurementState !== MeasurementState.ReadyToMeasure && measurementState !== MeasurementState.Measuring && measurementState !== MeasurementState.Analyzing) {
            showFailure(2131951876)
        }
    }

    /**
     * Logs the failure with the resource id in its reason, even when the fragment is detached, and
     * only then shows the message on the UI thread.
     */
    fun showFailure(message: Int) {
        BaseReporter.reportEvent(
            "event_face_scan_fail",
            mapOf(
                "source" to MeasureReporter.sourceName(1),
                "reason" to "resId=$message"
            )
        )
        // The analytics event above is already sent before this detached check returns.
        val activity: Activity = getActivity() ?: return
        activity.runOnUiThread(
            PromptCountdownRunnable(
                this,
                message,
                0
            )
        )
    }

    fun stopMeasurementUi() {
        requireActivity().runOnUiThread(
            UiStateRunnable(this@RealFrontCameraMeasureFragment, 2)
        )

    }

    /**
     * Turns the reported constraint into one user message; bool chooses between two strings per
     * reason, and UNKNOWN or IMAGE_EMPTY always use one fixed string.
     */
    override fun onMeasurementConstraint(
        bool: Boolean,
        status: ConstraintResult.ConstraintStatus,
        constraints: Map<*, *>
    ) {

        // Each key overwrites the reason, so the last key in iteration order wins; an empty map
        // leaves UNKNOWN.
        var constraintReason = ConstraintResult.ConstraintReason.UNKNOWN
        for ((key) in constraints) {
            constraintReason =
                ConstraintResult.getConstraintReasonFromString(key as String)
        }
        var message = ""
        when (constraintReason) {
            ConstraintReason.FACE_OFFTARGET, ConstraintReason.FACE_NONE -> message =
                if (bool) {
                    resources.getString(2131951877)
                } else {
                    resources.getString(2131951896)
                }

            ConstraintReason.FACE_DIRECTION -> message = if (bool) {
                resources.getString(2131951874)
            } else {
                resources.getString(2131951894)
            }

            ConstraintReason.IMAGE_DARK, ConstraintReason.IMAGE_QUALITY -> message =
                if (bool) {
                    resources.getString(2131951871)
                } else {
                    resources.getString(2131951890)
                }

            ConstraintReason.IMAGE_BACKLIT, ConstraintReason.IMAGE_BRIGHT ->
                message = if (bool) {
                    resources.getString(2131951870)
                } else {
                    resources.getString(2131951889)
                }

            ConstraintReason.FACE_MOVEMENT, ConstraintReason.CAMERA_MOVEMENT ->
                message = if (bool) {
                    resources.getString(2131951875)
                } else {
                    resources.getString(2131951895)
                }

            ConstraintReason.FACE_FAR ->
                message = if (bool) {
                    resources.getString(2131951878)
                } else {
                    resources.getString(2131951898)
                }

            ConstraintReason.FACE_NEAR ->
                message = if (bool) {
                    resources.getString(2131951877)
                } else {
                    resources.getString(2131951897)
                }

            ConstraintReason.LOW_FPS ->
                message = if (bool) {
                    resources.getString(2131951873)
                } else {
                    resources.getString(2131951893)
                }

            ConstraintReason.UNKNOWN, ConstraintReason.IMAGE_EMPTY ->
                message = resources.getString(2131951886)
        }
        // The indicator line is added only when bool is true and the status is Error or Warn.
        if (bool && (status == ConstraintResult.ConstraintStatus.Error || status == ConstraintResult.ConstraintStatus.Warn)) {
            // prepend the error/warn indicator to the string
            message = resources.getString(2131951884) + "\n " + message
        }
        // the UI task reads the message through a shared reference
        val messageRef = Ref.ObjectRef<String>()
        // The final message, with any prefix, is wrapped so the UI task receives it.
        messageRef.element = message
        requireActivity().runOnUiThread(
            ai.dordevik.anurasdk.output.tasks.TaskRunnable(
                this@RealFrontCameraMeasureFragment,
                messageRef,
                5
            )
        )
    }

}
