/*
 * Runs a timed camera pulse measurement from per-frame colour averages. initAnalyzer builds the
 * face analyzer, which posts tracking states and mean frame colours; the first ready tracking
 * state starts initialize in a coroutine. While uiState is running and the face is ready,
 * processFrame2 feeds each frame to the processor and analyses at most every 200 ms. The processor
 * samples, streak and lastAnalysisMs are shared between the frame path and the measurement
 * coroutine under lock. initialize resets everything, waits through the warm-up and adjust phases,
 * tracks progress up to 30 s, then publishes one final result to uiState and finalState.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.viewmodel

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mediapipe.solutions.facemesh.FaceMesh
import com.google.mediapipe.solutions.facemesh.FaceMeshOptions
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis.FaceTrackingAnalyzer
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis.RppgProcessor
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.VideoOcrResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis.RppgResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FaceTrackingState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.NormalizedBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Measurement logic:
 * - The face analyzer reports the tracking state and the average RGB of each frame.
 * - rPPG analysis runs only while measuring and while the face is ready to be measured.
 * - A measurement waits 1 s, adjusts for 3 s and then measures for 30 s.
 */
class RppgMeasureViewmodel : ViewModel() {

    /**
     * Built inside the lock so that the uiState update can run after the lock is released, using
     * values that stay consistent with each other.
     */
    data class AnalysisSnapshot(
        val progressMs: Float,
        val analyzed: Boolean,
        val result: RppgResult?,
        val streakSnapshot: Int
    )


    /**
     * Both processFrame2 and initialize use it, so every access here goes through lock.
     */
    private val processor = RppgProcessor()
    private val lock = Any()

    /** Latest face tracking state, posted by [RppgMeasureCallback]. */
    val resultLiveData = MutableLiveData<FaceTrackingState>()


    // Face tracking
    private val minStreak = 10 // consecutive analyses without a result before the shown values are cleared
    /**
     * Written by updateFaceTrackingState and setTracking and read on each frame, so writes must be
     * visible to the frame path.
     */
    @Volatile var trackingState = FaceTrackingState.empty()

    /**
     * Counts consecutive analyses that gave no result; any result resets it to 0, and so does
     * reset.
     */
    private var streak = 0
    /**
     * Zero means nothing has been analysed yet, so the next frame analyses at once.
     */
    private var lastAnalysisMs = 0L
    /**
     * A non-null job stops updateFaceTrackingState from starting a second measurement.
     */
    var measurementJob: Job? = null
    /**
     * Another name for measurementJob; reading or writing it acts on the same job.
     */
    var fakeMeasureJob: Job?
        get() = measurementJob
        set(value) {
            measurementJob = value
        }

    /** Screen brightness saved before the scan raised it, and whether it is raised now. */
    var lastValue: Float? = null
    var isRunning = false

    /** Results of the AI video analysis, for screens that wait on them. */
    val measureResult = MutableSharedFlow<VideoOcrResult?>()
    /**
     * finalState stays null until a measurement completes; reset(true) sets it back to null.
     */
    val uiState = MutableStateFlow(FakeMeasureUiState())
    val finalState = MutableStateFlow<FakeMeasureUiState?>(null)

    private fun processFrame2(red: Float, green: Float, blue: Float, timestampMs: Long) {
        val state = uiState.value
        if (!state.isRunning || !trackingState.isReadyToMeasure) {
            // ignore frames while not measuring or face tracking not ready
            return
        }
        val snapshot = synchronized(lock) {

            processor.addSample(red, green, timestampMs, blue)

            // Clamped to the 30 s window; for example, 31,200 ms after the start gives 30,000. A
            // start of 0 means the run has not begun, which gives 0.
            val elapsed = if (runStartMs <= 0L) 0L else (SystemClock.elapsedRealtime() - runStartMs)
                .coerceIn(0L, 30_000L)
            val progressSnapshot = elapsed.toFloat()
            val now = SystemClock.elapsedRealtime()
            // Throttles analysis: with frames about 33 ms apart, roughly every sixth frame is
            // analysed.
            val shouldAnalyze = lastAnalysisMs == 0L || (now - lastAnalysisMs) >= 200L
            if (shouldAnalyze) {
                lastAnalysisMs = now
                val computed = processor.computeResult()

                if (computed == null) {
                    ++streak
                } else {
                    streak = 0
                }
                AnalysisSnapshot(
                    progressMs = progressSnapshot,
                    analyzed = true,
                    result = computed,
                    streakSnapshot = streak
                )
            } else {
                AnalysisSnapshot(
                    progressMs = progressSnapshot,
                    analyzed = false,
                    result = null,
                    streakSnapshot = streak
                )
            }
        }

        // Frames that are not analysed only add a sample and leave the UI unchanged.
        if (!snapshot.analyzed) return
        val analyzedResult = snapshot.result

        if (analyzedResult == null) {
            // At the 200 ms throttle, ten misses in a row take about 2 s before the values shown
            // are cleared.
            uiState.update { current ->
                if (snapshot.streakSnapshot >= minStreak) {
                    current.copy(
                        progressMs = snapshot.progressMs,
                        heartRate = 0f,
                        respirationRate = 0f,
                        hrv = 0f,
                        signalData = floatArrayOf()
                    )
                } else {

                    // Fewer misses than minStreak keep the last values on screen, so short
                    // dropouts don't blank them.
                    current.copy(progressMs = snapshot.progressMs)
                }
            }
            return
        }

        // A metric the result leaves null is shown as 0.
        uiState.update { current ->
            current.copy(
                progressMs = snapshot.progressMs,
                heartRate = analyzedResult.heartRate?.toFloat() ?: 0f,
                respirationRate = analyzedResult.respirationRate?.toFloat() ?: 0f,
                hrv = analyzedResult.hrv?.toFloat() ?: 0f,
                signalData = analyzedResult.bvpSignal
            )
        }
    }


    /**
     * The analyzer is assigned at once, but its mesh is attached later on an IO thread, so
     * faceMesh can be unset for a short time after this returns.
     */
    fun initAnalyzer() {
        faceAnalyzer = FaceTrackingAnalyzer(
            faceBounds,
            { state -> RppgMeasureCallback(this, 0).invoke(state) },
            { red, green, blue, timestampMs -> processFrame2(red, green, blue, timestampMs) }
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Captured locally so the listener stays bound to this analyzer even if initAnalyzer
            // runs again.
            val analyzer = faceAnalyzer
            val context = KitCommManager.getContext()
            try {
                // Video mode tracks a single face, with detection and tracking confidence both set
                // to 0.5.
                val options = FaceMeshOptions.builder()
                    .setStaticImageMode(false)
                    .setMaxNumFaces(1)
                    .setRefineLandmarks(false)
                    .setMinDetectionConfidence(0.5f)
                    .setMinTrackingConfidence(0.5f)
                    .build()
                val mesh = FaceMesh(context, options)
                mesh.setResultListener { result -> FaceTrackingAnalyzer.onMeshResult(analyzer, result) }
                mesh.setErrorListener { _, e -> e?.printStackTrace() }
                analyzer.faceMesh = mesh
            } catch (e: Exception) {
                // On failure the error is only printed and the analyzer is left with no mesh.
                e.printStackTrace()
            }
        }
    }

    // Starts the timed measurement once the face is ready to be measured
    private fun updateFaceTrackingState(state: FaceTrackingState) {
        trackingState = state
        // Only the first ready state starts a run; later states just update trackingState.
        if (!state.isReadyToMeasure || measurementJob != null) return
        measurementJob = viewModelScope.launch {
            initialize(this)
        }
    }

    private suspend fun awaitCompletion() {
        while (true) {
            // Before runStartMs is set, progress stays at 0.
            val elapsed = if (runStartMs > 0L) {
                (SystemClock.elapsedRealtime() - runStartMs).coerceIn(0L, 30_000L)
            } else 0L
            uiState.update { current ->
                current.copy(progressMs = max(current.progressMs, elapsed.toFloat()))
            }
            if (elapsed >= 30_000L) break
            // Polls every 100 ms, so a full run takes about 300 passes.
            delay(100L)
        }
    }
    lateinit var faceAnalyzer: FaceTrackingAnalyzer
        private set

    /** The analyzer; [initAnalyzer] must have run. */
    fun requireFaceAnalyzer(): FaceTrackingAnalyzer = faceAnalyzer

    /** The analyzer once [initAnalyzer] has created it, otherwise null. */
    val analyzerInstance: FaceTrackingAnalyzer?
        get() = if (this::faceAnalyzer.isInitialized) faceAnalyzer else null

    /** Leaving the screen stops tracking: the last tracking state is forgotten. */
    fun setTracking(tracking: Boolean) {
        // Passing true leaves the current state unchanged.
        if (!tracking) {
            trackingState = FaceTrackingState.empty()
        }
    }


    fun reset(clearFinalState: Boolean) {
        // Clears processor state under the lock so that no frame is halfway through adding a
        // sample.
        synchronized(lock) {
            processor.samples.clear()

            streak = 0
            lastAnalysisMs = 0L
        }
        // Setting it to 0 makes elapsed read 0 in both processFrame2 and awaitCompletion.
        runStartMs = 0L
        uiState.value = FakeMeasureUiState()
        if (clearFinalState) finalState.value = null
    }


    var adjustStartMs = 0L
    var runStartMs = 0L
    /**
     * Another name for runStartMs.
     */
    var fakeElapsedMs: Long
        get() = runStartMs
        set(value) {
            runStartMs = value
        }

    fun setMeasuring(isMeasuring: Boolean) {
        uiState.update { current ->
            current.copy(isRunning = isMeasuring)
        }
    }

    val measureStateLiveData = MutableLiveData(FakeMeasureState.NONE)

    /** Runs one timed measurement in the caller's coroutine. */
    suspend fun runMeasurement() {
        // coroutineScope lets the isActive checks in initialize see cancellation of the caller.
        coroutineScope { initialize(this) }
    }

    private suspend fun initialize(scope: CoroutineScope) {
        reset(true)
        delay(1_000)

        // Returns without posting the next phase if the scope was cancelled during the wait.
        if (!scope.isActive) return
        // Marks the start of the 3 s adjust phase.
        adjustStartMs = SystemClock.elapsedRealtime()
        measureStateLiveData.postValue(FakeMeasureState.ADJUSTING)

        delay(3_000)
        if (!scope.isActive) return
        measureStateLiveData.postValue(FakeMeasureState.RUNNING)

        // Set before setMeasuring so that the first accepted frame sees a non-zero start time.
        runStartMs = SystemClock.elapsedRealtime()
        setMeasuring(true)
        awaitCompletion()
        if (!scope.isActive) return

        // One last computation over all samples; it takes the lock because frames keep arriving
        // until setMeasuring(false).
        val finalResult = synchronized(lock) { processor.computeResult() }
        val finalSnapshot = uiState.value.let { current ->
            if (finalResult != null) {
                // isRunning is still true here, and finalState keeps that value; only uiState is
                // switched off below.
                FakeMeasureUiState(
                    progressMs = 30_000f,
                    heartRate = finalResult.heartRate?.toFloat() ?: 0f,
                    respirationRate = finalResult.respirationRate?.toFloat() ?: 0f,
                    hrv = finalResult.hrv?.toFloat() ?: 0f,
                    signalData = finalResult.bvpSignal,
                    isRunning = true
                )
            } else {
                // With no result, the last values shown become the final ones.
                current.copy(progressMs = 30_000f, isRunning = true)
            }
        }
        uiState.value = finalSnapshot
        finalState.value = finalSnapshot
        measureStateLiveData.postValue(FakeMeasureState.END)
        // After this, processFrame2 ignores new frames.
        setMeasuring(false)

    }

    override fun onCleared() {
        super.onCleared()
        // Closes the analyzer only if initAnalyzer created it.
        if (this::faceAnalyzer.isInitialized) {
            faceAnalyzer.close()
        }
    }

    companion object {
        /**
         * Horizontal face bounds covering the middle two-thirds of the frame width.
         */
        val faceBounds = NormalizedBounds(left = 0.1667f, right = 0.8333f)

        /** One frame's mean colour, for Function4Dispatcher (any selector but 0). */
        @JvmStatic
        fun processFrame(model: RppgMeasureViewmodel, red: Float, green: Float, blue: Float, timestampMs: Long): Any {
            model.processFrame2(red, green, blue, timestampMs)
            // The dispatcher expects a return value, so Unit is returned as Any.
            return Unit
        }
    }


}
