/*
 * Turns the events of the rPPG front-camera measure screen into one function object, with the
 * handler picked by the integer branch fixed at construction. Branch 0 passes the preview's output
 * transform to the analyzer once streaming starts. Branches 1 and 2 resize the bottom and top
 * spacers. Branch 3 takes each face-tracking state and updates the histograms, tracker color,
 * five-dot progress row and status text. Branch 4 runs the measure state machine: the adjust
 * countdown, setting up video recording, and on END the hand-off to the result screen. All
 * branches read and write shared fields on the fragment, so branch 3's output depends on what
 * branch 4 last stored (fakeState, adjusting).
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import android.app.Dialog
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.model.MeasureEvent
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FaceTrackingState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Callbacks of RppgFrontCameraMeasureFragment, selected by [branch].
internal class RppgFrontCameraCallback(
    private val fragment: RppgFrontCameraMeasureFragment,
    private val branch: Int
) : (Any?) -> Any? {
    /**
     * Returns Unit from every branch except the dialog branch, which returns false.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val state = p1 as PreviewView.StreamState
                // The transform is passed on only once the preview reports STREAMING, so the
                // analyzer gets a transform for a running stream.
                if (state == PreviewView.StreamState.STREAMING) {
                    val viewModel = fragment.viewModel
                    val outputTransform = fragment.binding.cameraPreview.outputTransform
                    viewModel.analyzerInstance?.outputTransform = outputTransform
                }
            }
            1 -> {
                val newHeight = p1 as Int
                fragment.binding.bottomSpace.updateLayoutParams { height = newHeight }
            }
            2 -> {
                val newHeight = p1 as Int
                fragment.binding.topSpace.updateLayoutParams { height = newHeight }
            }
            3 -> {
                val faceState = p1 as FaceTrackingState
                // The state is stored so the ADJUSTING handler can rebuild the status text later
                // without waiting for a new tracking callback.
                fragment.lastTrackingState = faceState

                if (!faceState.faceDetected) {
                    fragment.showHistograms(false)
                } else {
                    val now = SystemClock.elapsedRealtime()
                    // Histogram redraws are throttled. For example, with adjustStartTime at 1000
                    // and an interval of 200, a state arriving at 1150 is skipped and one at 1200
                    // redraws and moves the mark to 1200.
                    if (now - fragment.adjustStartTime >= fragment.sampleIntervalMs) {
                        fragment.adjustStartTime = now
                        fragment.showHistograms(true)
                        val roiPoints =
                            fragment.regionPoints(faceState.viewFaceRect, faceState.viewLandmarks)
                        // The view model's signal data is used when it can be resampled; otherwise
                        // an idle pattern keeps the histogram moving.
                        val signalPoints =
                            fragment.resampleHistogram(fragment.viewModel.uiState.value.signalData)
                                ?: fragment.generateIdleHistogram()
                        fragment.binding.trackerView.setHistograms(signalPoints, roiPoints)
                    }
                }

                val fakeState = fragment.fakeState
                // RUNNING counts as ready, so the tracker keeps its ready color during a
                // measurement even if face readiness drops for a moment.
                val isReady = faceState.isReadyToMeasure || fakeState == FakeMeasureState.RUNNING
                fragment.binding.trackerView.flipTrackerColor(isReady)

                // The info row hides once END is reached, even when the face still qualifies.
                val shouldShowInfo = fragment.fakeState != FakeMeasureState.END &&
                        (faceState.isReadyToMeasure || fragment.fakeState == FakeMeasureState.RUNNING)
                fragment.binding.infoRow.visibility = if (shouldShowInfo) View.VISIBLE else View.INVISIBLE

                if (fragment.binding.infoRow.visibility == View.VISIBLE) {
                    val conditions = listOf(
                        faceState.faceDetected,
                        faceState.insideTarget,
                        faceState.distanceStatus == FaceTrackingState.DistanceStatus.IDEAL,
                        !faceState.isShaking,
                        faceState.facingForward
                    )
                    // Counts the passing checks out of five. For example, a face detected inside
                    // the target at ideal distance but shaking and turned away scores 3.
                    val currentScore = conditions.count { it }
                    // The five images are reset only when the score changes, not on every tracking
                    // callback.
                    if (currentScore != fragment.prevProgressIndex) {
                        fragment.prevProgressIndex = currentScore
                        val images = listOf(
                            fragment.binding.ring1Image,
                            fragment.binding.ring2Image,
                            fragment.binding.marker1Image,
                            fragment.binding.marker2Image,
                            fragment.binding.marker3Image
                        )
                        // Images below the score turn dark blue and the rest light gray. A score
                        // of 3 gives three dark dots and two gray ones.
                        images.forEachIndexed { index, imageView ->
                            imageView.setImageResource(
                                if (index < currentScore) R.drawable.point_dark_blue else R.drawable.point_light_gray
                            )
                        }
                    }
                }

                // The status text is not overwritten while the adjust countdown runs or once the
                // measurement is RUNNING or has ENDed.
                if (!fragment.adjusting && fragment.fakeState != FakeMeasureState.RUNNING && fragment.fakeState != FakeMeasureState.END) {
                    fragment.binding.timeText.text = fragment.getStatusMessage(faceState)
                }
            }
            4 -> {
                val state = p1 as FakeMeasureState
                fragment.fakeState = state
                // The right frame shows only while RUNNING.
                fragment.binding.rightFrame.visibility = if (state == FakeMeasureState.RUNNING) View.VISIBLE else View.GONE

                // This first pass sets only the tracker visuals. The second `when` below handles
                // timers, recording and navigation for the same state.
                when (state) {
                    FakeMeasureState.NONE -> {
                        fragment.binding.trackerView.showMeasurementProgress(false)
                        fragment.showHistograms(true)
                        fragment.binding.trackerView.setMeasurementProgress(0f)
                        fragment.binding.trackerView.flipTrackerColor(false)
                    }
                    FakeMeasureState.ADJUSTING -> {
                        fragment.binding.trackerView.showMeasurementProgress(false)
                        fragment.showHistograms(true)
                        fragment.binding.trackerView.setMeasurementProgress(0f)
                    }
                    FakeMeasureState.RUNNING -> {
                        fragment.binding.trackerView.showMeasurementProgress(true)
                        fragment.showHistograms(true)
                        fragment.binding.trackerView.flipTrackerColor(true)
                    }
                    FakeMeasureState.END -> {
                        fragment.binding.trackerView.showMeasurementProgress(false)
                    }
                }

                when (state) {
                    FakeMeasureState.NONE -> {
                        fragment.resetProgress()
                        // In NONE the countdown is hidden only when faceReady is false.
                        if (!fragment.faceReady) {
                            fragment.hideAdjustCountdown(true)
                        }
                    }
                    FakeMeasureState.ADJUSTING -> {
                        fragment.faceReady = false
                        // Remaining time is counted from the view model's adjust start. For
                        // example, a start 1200 ms ago leaves 1800 ms, and one 3500 ms ago clamps
                        // to 0. A start of 0 means no start is recorded, so the full 3000 ms is
                        // used.
                        val remaining = if (fragment.viewModel.adjustStartMs > 0L) {
                            val elapsed = SystemClock.elapsedRealtime() - fragment.viewModel.adjustStartMs
                            (3000L - elapsed).coerceAtLeast(0L)
                        } else {
                            3000L
                        }
                        // If a countdown is already running, a repeated ADJUSTING does not start a
                        // second timer.
                        if (!fragment.adjusting) {
                            // When the adjust window has already passed, the screen goes straight
                            // back to the face status text and no countdown appears.
                            if (remaining <= 0L) {
                                fragment.faceReady = false
                                fragment.binding.heartRateText.visibility = View.GONE
                                fragment.lastTrackingState?.let { faceState ->
                                    fragment.binding.timeText.text = fragment.getStatusMessage(faceState)
                                }
                            } else {
                                fragment.hideAdjustCountdown(false)
                                fragment.adjusting = true
                                fragment.binding.timeText.text = fragment.getString(R.string.face_status_adjusting)
                                // Rounds the milliseconds up to whole seconds, so 1800 shows "2",
                                // 3000 shows "3" and 1 shows "1".
                                fragment.binding.heartRateText.text = ((remaining + 999) / 1000).toInt().toString()
                                fragment.binding.heartRateText.visibility = View.VISIBLE
                                fragment.adjustCountdown = object : CountDownTimer(remaining, 1000L) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // The safe call on _binding makes a tick that arrives
                                        // after the binding is cleared do nothing.
                                        fragment._binding?.heartRateText?.text =
                                            ((millisUntilFinished + 999) / 1000).toInt().toString()
                                    }
                                    override fun onFinish() {
                                        // Finishing only clears the adjusting flag. Moving to the
                                        // next state is left to a later state event.
                                        fragment.adjusting = false
                                    }
                                }.start()
                            }
                        }
                    }
                    FakeMeasureState.RUNNING -> {
                        fragment.faceReady = false
                        fragment.hideAdjustCountdown(true)
                        fragment.binding.timeText.text = ""
                        fragment.progressValue = 0
                        fragment.binding.measureProgress.setProgress(0f)
                        // Clamping 0 to 0..100 still gives 0, so the tracker progress resets just
                        // as the progress bar does.
                        fragment.binding.trackerView.setMeasurementProgress(0f.coerceIn(0f, 100f))
                        fragment.aiScanHelper?.let {
                            // A new recording is set up only when the helper is enabled and its
                            // recording flag is not set.
                            if (it.enabled && !it.recording.get()) {
                                it.stopRecordingAsync()
                                val outputDir = File(it.context.filesDir, "ai_scan_video")
                                if (!outputDir.exists()) {
                                    outputDir.mkdirs()
                                }
                                val outputFile = File(outputDir, "face_scan.mp4")
                                // The output uses a fixed path, so any file from an earlier run is
                                // deleted before this run writes.
                                if (outputFile.exists()) {
                                    outputFile.delete()
                                }
                                it.videoFile = outputFile
                                // Each run starts a new encoder thread, and the helper's handler
                                // is bound to its looper.
                                val handlerThread = HandlerThread("AiScanEncoder")
                                handlerThread.start()
                                it.handlerThread = handlerThread
                                it.handler = Handler(handlerThread.looper)
                                it.isEncoderConfigured = false
                                it.frameCount = 0L
                                it.retryCount = 0
                                // The recording flag is set last, after the file, thread and
                                // counters are in place.
                                it.recording.set(true)
                                LogHelper.i("AiScanVideoHelper", "Recording started, output: ${outputFile.absolutePath}")
                            }
                        }
                        BaseReporter.reportEvent("event_face_scan_start", mapOf("source" to MeasureReporter.sourceName(MeasureLimitManager.provider)))
                    }
                    // END stops any recording and resets the progress before the finish event is
                    // posted to the shared face view model.
                    FakeMeasureState.END -> {
                        fragment.faceReady = false
                        fragment.hideAdjustCountdown(true)
                        fragment.resetProgress()
                        fragment.aiScanHelper?.stopRecordingAsync()
                        BaseReporter.reportEvent("event_face_scan_finish", mapOf("source" to MeasureReporter.sourceName(MeasureLimitManager.provider)))
                        // The home-measured preference is written only when the screen was not
                        // opened from the limited activity.
                        if (!fragment.fromLimitedActivity) {
                            PulsePreferences.pulseLazy.value.putBoolean("key_is_home_measured", true).apply()
                        }
                        ScannerApp.pulseFaceViewModel.measureEvents.postValue(MeasureEvent.FrontMeasureFinishEvent)
                        // ocrRequested makes the result hand-off run once, even if END is
                        // delivered again.
                        if (!fragment.ocrRequested) {
                            fragment.ocrRequested = true
                            fragment.binding.measureContentGroup.visibility = View.GONE
                            fragment.binding.analysisContainer.visibility = View.VISIBLE
                            BaseReporter.reportEvent("event_face_scan_wait", mapOf("source" to MeasureReporter.sourceName(MeasureLimitManager.provider)))
                            // When the provider equals 2, the result comes from the scan helper.
                            // Any other provider uses the local rPPG values below.
                            if (MeasureLimitManager.provider == 2) {
                                fragment.aiScanHelper?.let { helper ->
                                    fragment.measureJob?.cancel()
                                    // Any earlier job is cancelled first. The new one runs in the
                                    // view lifecycle scope, so it is cancelled with the view while
                                    // awaitResult is suspended.
                                    fragment.measureJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                                        fragment.handleOcrResult(helper.awaitResult())
                                    }
                                } ?: kotlin.run {
                                    // Without a helper, the result handler is called at once with
                                    // null.
                                    fragment.handleOcrResult(null)
                                }
                            } else {
                                // requireActivity throws when the fragment is detached, so
                                // navigation runs only while it is added and bound.
                                if (fragment.isAdded && fragment._binding != null) {
                                    val finalState = fragment.viewModel.finalState.value
                                    // A missing final state or heart rate becomes 0, so the stored
                                    // record then holds 0 for that value.
                                    val heartRate = (finalState?.heartRate as Number?)?.toFloat() ?: 0f
                                    val respiratoryRate = finalState?.respirationRate ?: 0f
                                    LogHelper.i(RppgFrontCameraMeasureFragment.TAG, "Local provider, rPPG pulse=$heartRate breath=$respiratoryRate")
                                    ScannerApp.pulseFaceViewModel.addRppgDataToDb(heartRate, respiratoryRate)
                                    // GlobalScope keeps this report running on the IO dispatcher
                                    // after the activity below finishes.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        fragment.reportProviderUsage(3, "")
                                    }
                                    MeasureReporter.reportFaceScanSuccess(3)
                                    PulseResultReportActivityNew.start(fragment.requireActivity(), fragment.fromLimitedActivity, null, true)
                                    fragment.activity?.finish()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any branch value other than 0–4 expects a Dialog. It cancels the pending result
                // job, reports the back action and closes the activity.
                p1 as Dialog
                fragment.measureJob?.cancel()
                MeasureReporter.reportFaceScanBack(MeasureLimitManager.provider)
                fragment.requireActivity().finish()
                return false
            }
        }
        return Unit
    }
}
