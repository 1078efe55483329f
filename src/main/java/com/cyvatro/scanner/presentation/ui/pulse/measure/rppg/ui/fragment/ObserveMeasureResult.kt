/*
 * Collects the view model's UI state while the fragment's view is at least started, and turns each
 * emission into scan progress, a per-second haptic cue, a throttled heart-rate label and throttled
 * histogram drawing. Fragment fields progressValue, measureStartTime and sampleStartTime carry
 * counters and timestamps from one emission to the next.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FaceTrackingState

internal suspend fun RppgFrontCameraMeasureFragment.observeUiState() {
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts a
        // fresh collect when it returns. It suspends until the view lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                // ── Face-scan progress ──────────────────────────────
                if (state.isRunning) {
                    binding.faceProgress.setProgress(state.progressMs)
                    // Progress is a percentage of 30 000 ms, clamped to 0–100. For example, 12 000
                    // ms gives 40, and anything past 30 000 ms stays at 100.
                    binding.trackerView.setMeasurementProgress(
                        ((state.progressMs / 30_000f) * 100f).coerceIn(0f, 100f)
                    )
                    // Haptic tick every full second of the 30-second measurement
                    val sec = (state.progressMs / 1000f).toInt()
                    // sec is truncated whole seconds, so 2 999 ms gives 2. The pulse fires once
                    // each time that integer changes and never during the first second.
                    if (sec > 0 && sec != progressValue) {
                        progressValue = sec
                        context?.getSystemService<Vibrator>()?.let { vib ->
                            if (vib.hasVibrator()) {
                                // Two 60ms pulses separated by 40ms
                                val timings = longArrayOf(0, 60, 40, 60)
                                // Waveforms with per-segment amplitudes need API 26. Older devices
                                // get the pattern-only call, which plays the same timings at
                                // default strength.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    val effect = VibrationEffect.createWaveform(
                                        timings,
                                        intArrayOf(0, 255, 0, 180), // 2nd pulse slightly softer
                                        -1, // no repeat
                                    )
                                    vib.vibrate(effect)
                                } else {
                                    @Suppress("DEPRECATION") vib.vibrate(timings, -1)
                                }
                            }
                        }
                    }
                }

                // Heart-rate text, refreshed at most once per tick interval
                if (!state.isRunning) {
                    // Zeroing the timestamp makes the first running emission of the next
                    // measurement update the label immediately.
                    measureStartTime = 0L
                    binding.statusText.text = "--"
                } else {
                    val now = SystemClock.elapsedRealtime()
                    // The label updates on the first running emission or once tickIntervalMs has
                    // passed. Emissions in between keep the previous text.
                    if (measureStartTime <= 0L ||
                        now - measureStartTime >= tickIntervalMs
                    ) {
                        val hr = state.heartRate
                        // A non-positive rate shows the placeholder. Otherwise the rate is rounded
                        // to a whole number, so 72.6 becomes "73".
                        val text = if (hr > 0f) "%.0f".format(hr) else "--"
                        measureStartTime = now
                        binding.statusText.text = text
                    }
                }

                // Throttle forwarding of histograms to the tracker view.
                if (state.isRunning && histogramsVisible) {
                    val now = SystemClock.elapsedRealtime()
                    // New histogram data is pushed only after at least reportIntervalMs has passed
                    // since the previous push.
                    if (now - sampleStartTime >= reportIntervalMs) {
                        sampleStartTime = now
                        // Fall back to a generated signal when the sampled data can't be normalised.
                        val rawFine   = resampleHistogram(state.signalData)
                        val fine      = rawFine ?: generateIdleHistogram()
                        val lastFace: FaceTrackingState? = lastTrackingState
                        // The last tracked face rectangle and landmarks may each be null and are
                        // passed through as they are.
                        val roiPoints = regionPoints(lastFace?.viewFaceRect, lastFace?.viewLandmarks)
                        binding.trackerView.setHistograms(fine, roiPoints)
                    }
                }
            }
        }
    }
