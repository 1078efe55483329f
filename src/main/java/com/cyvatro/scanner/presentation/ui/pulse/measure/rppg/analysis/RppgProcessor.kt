/*
 * Turns a stream of timestamped RGB colour samples into a heart rate, a respiration rate, an HRV
 * value and a short filtered pulse waveform. addSample appends each sample to a deque and drops
 * the oldest ones so the span stays within 30 s. computeResult copies the deque into reusable
 * double buffers and normalises each channel by its mean. It then combines the channels, resamples
 * at the observed average rate and runs two moving-average bandpass filters whose outputs feed
 * peak detection. Both public methods read and write the same deque and buffers without any
 * synchronisation.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis

import android.util.Log
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * rPPG processing pipeline.
 *
 * Algorithm:
 *   1. Pixel-rate normalization (divide by mean)
 *   2. Chrominance signal combination
 *   3. Frequency interpolation (resample to uniform rate)
 *   4. Heart rate bandpass filter (0.7–4.0 Hz)
 *   5. Heart rate BPM + HRV via moving-average peak detection
 *   6. Respiration bandpass filter (0.15–0.5 Hz) + peak detection
 */
class RppgProcessor {

    /**
     * Both limits are in nanoseconds, the same unit as RgbSample.timestampNs, so they compare
     * directly with differences of sample timestamps.
     */
    companion object {
        private const val WINDOW_DURATION_NS = 30_000_000_000L  // 30 s
        private const val MIN_ACCUM_DURATION_NS = 5_000_000_000L // 5 s
    }

    data class RgbSample(
        val timestampNs: Long,
        val r: Float,
        val g: Float,
        val b: Float,
        )

    /**
     * Scratch arrays reused by computeResult; they may be longer than the current sample count,
     * and only the first n entries are meaningful.
     */
    private data class WorkingSet(
        var r: DoubleArray,
        var g: DoubleArray,
        var b: DoubleArray,
        var timestampsSec: DoubleArray,
    ) {
        /**
         * Array properties compare by identity in a generated equals, so equality here is done
         * element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as WorkingSet
            if (!r.contentEquals(other.r)) return false
            if (!g.contentEquals(other.g)) return false
            if (!b.contentEquals(other.b)) return false
            if (!timestampsSec.contentEquals(other.timestampsSec)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = r.contentHashCode()
            result = 31 * result + g.contentHashCode()
            result = 31 * result + b.contentHashCode()
            result = 31 * result + timestampsSec.contentHashCode()
            return result
        }
    }

    // Minimum number of BVP samples emitted in a result.
    private val outputLength = 30

    /**
     * Oldest sample first, with strictly increasing timestamps when filled only through addSample;
     * it is public, so direct changes from outside bypass those rules.
     */
    val samples = ArrayDeque<RgbSample>()

    /**
     * Starts empty and is grown by ensureCapacity, so steady-state calls with a similar sample
     * count allocate no new buffers.
     */
    private val workingSet = WorkingSet(DoubleArray(0), DoubleArray(0), DoubleArray(0), DoubleArray(0))

    /**
     * Add a new color sample.
     */
    fun addSample(r: Float, g: Float, timestampNs: Long, b: Float) {
        // The timestamp is the third parameter and b the fourth, so callers must keep that order.
        if (samples.isNotEmpty()) {
            val lastTs = samples.last().timestampNs
            // A timestamp equal to or older than the last one is silently dropped, which keeps the
            // interval arithmetic later on positive.
            if (timestampNs <= lastTs) return  // strictly monotonic
        }

        samples.add(RgbSample(timestampNs, r, g, b))
        // Time-based trimming: keep at most WINDOW_DURATION_NS of samples.
        while (getWindowDuration() > WINDOW_DURATION_NS) {
            // Example: with samples at 0 s to 30.0 s, adding one at 30.1 s makes the span 30.1 s,
            // so the 0 s sample is removed.
            samples.removeFirst()
        }
    }

    /**
     * Calculate the window duration in nanoseconds.
     */
    private fun getWindowDuration(): Long {
        if (samples.size < 2) return 0L
        return (samples.last().timestampNs - samples.first().timestampNs).coerceAtLeast(0L)
    }

    // ------------------------------------------------------------------
    // Signal Combination
    // ------------------------------------------------------------------
    /**
     * Chrominance signal combination of the normalized channels:
     * xs = g - b, s = g + b - 2r, combined as xs + alpha * s
     * with alpha = std(xs) / std(s).
     */
    private fun combineChannels(
        r: DoubleArray,
        g: DoubleArray,
        b: DoubleArray,
        n: Int,
    ): DoubleArray {
        // xs and s are built from channels that computeResult has already divided by their means,
        // so both hover around zero.
        val xs = DoubleArray(n)
        val s = DoubleArray(n)
        val out = DoubleArray(n)

        for (i in 0 until n) {
            xs[i] = g[i] - b[i]
            s[i] = (g[i] + b[i]) - (2 * r[i])
        }

        val xsStd = standardDeviation(xs, n)
        val sStd = standardDeviation(s, n)
        // The 1e-8 term keeps a flat s from dividing by zero. Example: std(xs)=0.002 and
        // std(s)=0.004 give alpha≈0.5, scaling s to the same spread as xs.
        val alpha = xsStd / (sStd + 1e-8)

        for (i in 0 until n) {
            out[i] = xs[i] + alpha * s[i]
        }

        return out
    }

    // ------------------------------------------------------------------
    // Frequency Interpolation
    // ------------------------------------------------------------------
    /**
     * Interpolate the signal to a uniform frequency.
     */
    private fun interpolateSignal(
        timestamps: DoubleArray,
        needFrequency: Double,
        rppg: DoubleArray,
        n: Int,
    ): DoubleArray {
        // Timestamps are seconds from the first sample (timestamps[0]=0), and output step k is
        // placed at k/needFrequency on that same clock.
        if (n <= 2 || rppg.size <= 2) return rppg.copyOf()

        val frameDuration = timestamps[n - 1] - timestamps[0]
        if (frameDuration <= 0 || needFrequency <= 0) return rppg.copyOf()

        // computeResult passes needFrequency=(n-1)/duration, so this gives n samples. Example: 300
        // samples over 10 s give 29.9 Hz and round(10·29.9)+1=300.
        val uniformTimeNumber = maxOf(n, (frameDuration * needFrequency).roundToInt() + 1)
        val rppUniform = DoubleArray(uniformTimeNumber)
        var timestampPtr = 0

        for (step in 0 until uniformTimeNumber) {
            val tempTime = step / needFrequency
            val clampedTempTime = minOf(tempTime, timestamps[n - 1])

            // The pointer only moves forward and stops at n-2, so rightIdx never passes the last
            // sample. Since output times increase, the scan over the whole signal is linear.
            while (timestampPtr < n - 2 &&
                timestamps[timestampPtr + 1] < clampedTempTime
            ) {
                timestampPtr++
            }

            val leftIdx = timestampPtr
            val rightIdx = minOf(leftIdx + 1, n - 1)
            if (leftIdx == rightIdx) {
                rppUniform[step] = rppg[leftIdx]
                continue
            }
            val t1 = timestamps[leftIdx]
            val t2 = timestamps[rightIdx]
            // Equal neighbouring timestamps would divide by zero, so the left value is taken. The
            // clamp limits rounding drift at the ends.
            val fraction = if (t2 == t1) 0.0
            else ((clampedTempTime - t1) / (t2 - t1)).coerceIn(0.0, 1.0)

            rppUniform[step] =
                (1.0 - fraction) * rppg[leftIdx] + fraction * rppg[rightIdx]
        }

        return rppUniform
    }

    // ------------------------------------------------------------------
    // Heart Rate Estimation from Filtered Signal
    // ------------------------------------------------------------------
    /**
     * Estimate heart rate and HRV from the HR-bandpassed signal.
     */
    private fun estimateHeartRate(rppg: DoubleArray, sampleRate: Double): HeartRateResult {
        // 0.4 s of samples is the closest two beats may be. At 30 Hz that is 12 samples, which is
        // 150 BPM.
        val minDistance = (sampleRate * 0.4).roundToInt().coerceAtLeast(1)
        val peakResult = findPeaks(rppg, minDistance)
        val peaks = peakResult.peaks
        val peakCount = peakResult.count

        if (peakCount < 2) return HeartRateResult(null, DoubleArray(0), 0)

        // Only the first rrCount entries are filled. Rejected intervals leave zeros in the tail,
        // so readers must use rrCount and not the array size.
        val rrIntervals = DoubleArray(peakCount - 1)
        var rrSum = 0.0
        var rrCount = 0

        for (i in 1 until peakCount) {
            val interval = (peaks[i] - peaks[i - 1]) / sampleRate
            // Both bounds are inclusive. Example at 30 Hz: peaks at samples 0, 25 and 50 give two
            // 0.833 s intervals, so the heart rate is 60/0.833 = 72 BPM.
            if (interval in 0.4..1.5) { // Filter out > 150 BPM or < 40 BPM
                rrIntervals[rrCount] = interval
                rrSum += interval
                rrCount++
            }
        }

        if (rrCount == 0) return HeartRateResult(null, DoubleArray(0), 0)

        val heartRate = 60.0 / (rrSum / rrCount)

        return HeartRateResult(heartRate, rrIntervals, rrCount)
    }

    // ------------------------------------------------------------------
    // Moving-Average Utility
    // ------------------------------------------------------------------
    /**
     * Simple moving average over a window of [windowSize] samples.
     */
    private fun movingAverage(signal: DoubleArray, windowSize: Int): DoubleArray {
        val result = DoubleArray(signal.size)
        // The window spans 2·half+1 samples, so an even windowSize such as 8 actually averages 9
        // samples.
        val half = windowSize / 2
        // Prefix sums for O(n) sliding mean
        val prefix = DoubleArray(signal.size + 1)
        for (i in signal.indices) prefix[i + 1] = prefix[i] + signal[i]

        for (i in signal.indices) {
            val start = maxOf(0, i - half)
            val end = minOf(signal.size - 1, i + half)
            // Near either end the window is cut off and the mean is taken over fewer samples, so
            // edge values are less smoothed.
            val count = end - start + 1
            result[i] = (prefix[end + 1] - prefix[start]) / count
        }
        return result
    }

    // ------------------------------------------------------------------
    // Bandpass Filter
    // ------------------------------------------------------------------
    /**
     * Moving-average bandpass filter (two-pass subtraction approximation).
     */
    private fun bandPassFilter(
        low: Double,
        high: Double,
        sampleRate: Double,
        signal: DoubleArray,
    ): DoubleArray {
        // Example at 30 Hz for the 0.7–4.0 Hz band: 30/4=7.5 rounds to 8 (a 9-sample mean), and
        // 30/0.7≈42.9 rounds to 43 (a 43-sample mean of the already smoothed signal).
        val lowWindow = (sampleRate / high).roundToInt().coerceAtLeast(1)
        val smoothLow = movingAverage(signal, lowWindow)

        val highWindow = (sampleRate / low).roundToInt().coerceAtLeast(1)
        val smoothHigh = movingAverage(smoothLow, highWindow)

        // Subtracting the long average from the short one removes slow drift. The first smoothing
        // has already damped fast noise, leaving roughly the band between the two windows.
        return DoubleArray(signal.size) { smoothLow[it] - smoothHigh[it] }
    }

    // ------------------------------------------------------------------
    // Peak Detection
    // ------------------------------------------------------------------
    /**
     * Peak detection with minimum spacing.
     */
    private fun findPeaks(signal: DoubleArray, minDistance: Int): PeakDetectionResult {
        // Sized for the worst case so no resizing is needed; only the first count entries are
        // valid.
        val peaks = IntArray(signal.size)
        var count = 0

        // Only strict interior maxima count, so a flat top or an end sample never becomes a peak,
        // and a signal shorter than 3 yields none.
        for (i in 1 until signal.size - 1) {
            if (signal[i] > signal[i - 1] && signal[i] > signal[i + 1]) {
                if (count == 0 ||
                    (i - peaks[count - 1]) >= minDistance
                ) {
                    peaks[count] = i
                    count++
                } else if (signal[i] > signal[peaks[count - 1]]) {
                    peaks[count - 1] = i
                }
            }
        }
        return PeakDetectionResult(peaks, count)
    }

    // ------------------------------------------------------------------
    // Statistical Utilities
    // ------------------------------------------------------------------
    /** Mean of first [n] elements. */
    private fun mean(arr: DoubleArray, n: Int): Double {
        // An empty range gives 0 instead of dividing by zero.
        if (n == 0) return 0.0
        var sum = 0.0
        for (i in 0 until n) sum += arr[i]
        return sum / n
    }

    /** Population standard deviation of first [n] elements. */
    private fun standardDeviation(arr: DoubleArray, n: Int): Double {
        if (n == 0) return 0.0
        val avg = mean(arr, n)
        var sumSq = 0.0
        for (i in 0 until n) {
            val diff = arr[i] - avg
            sumSq += diff * diff
        }
        return sqrt(sumSq / n)
    }

    // ------------------------------------------------------------------
    // Full Processing Pipeline
    // Orchestrates all steps above.
    // ------------------------------------------------------------------
    /** Grows the working buffers so they hold at least [size] samples. */
    private fun ensureCapacity(size: Int) {
        // Only r's size is checked because all four arrays are always reallocated together. Old
        // contents are discarded, which is fine because copySamplesToWorkingSet overwrites them.
        if (workingSet.r.size >= size) return
        workingSet.r = DoubleArray(size)
        workingSet.g = DoubleArray(size)
        workingSet.b = DoubleArray(size)
        workingSet.timestampsSec = DoubleArray(size)
    }

    private fun copySamplesToWorkingSet() {
        // Needs a non-empty deque and buffers at least samples.size long; computeResult checks
        // both before calling.
        val offsetNs = samples.first().timestampNs
        var i = 0
        for (s in samples) {
            workingSet.r[i] = s.r.toDouble()
            workingSet.g[i] = s.g.toDouble()
            workingSet.b[i] = s.b.toDouble()
            // Converting to seconds relative to the first sample keeps the values small and makes
            // timestamps[0] exactly 0, which interpolateSignal's output clock relies on.
            workingSet.timestampsSec[i] = (s.timestampNs - offsetNs) / 1_000_000_000.0
            i++
        }
    }

    /**
     * Run the full rPPG pipeline on accumulated [samples].
     * Returns null until enough data has been accumulated or when the signal is unusable.
     *
     * Internal buffers are reused across calls to minimise GC pressure.
     * All samples are fed into the algorithm — FPS is derived empirically.
     */
    fun computeResult(): RppgResult? {
        // At least 5 s of span is required. Example: 120 samples covering 4 s give null even
        // though there are many samples.
        if (samples.size < 2 || getWindowDuration() < MIN_ACCUM_DURATION_NS) return null

        return try {
            val n = samples.size
            ensureCapacity(n)
            copySamplesToWorkingSet()

            val r = workingSet.r
            val g = workingSet.g
            val b = workingSet.b
            val timestamps = workingSet.timestampsSec

            var needFrequency = 0.0
            if (n >= 2) {
                val dur = timestamps[n - 1] - timestamps[0]
                // The average sample rate over the whole window. Example: 300 samples spanning
                // 9.97 s give (300-1)/9.97 ≈ 30 Hz.
                needFrequency = if (dur <= 0) 0.0 else (n - 1) / dur
            }

            if (needFrequency <= 0) return null

            // Per-channel means used for normalization.
            val rStd = mean(r, n)
            val gStd = mean(g, n)
            val bStd = mean(b, n)

            // If any channel has near-zero mean (< 1e-6), normalization is
            // not possible; no result is produced.
            if (abs(rStd) < 1e-6 || abs(gStd) < 1e-6 || abs(bStd) < 1e-6) {
                return null
            }

            // Division is in place, so each channel then has mean 1. The buffers no longer hold
            // raw values, which is why each call copies again from the deque.
            for (i in 0 until n) r[i] /= rStd
            for (i in 0 until n) g[i] /= gStd
            for (i in 0 until n) b[i] /= bStd

            // Full pipeline (combination → interpolation → bandpass → peak detection)
            val combinedSignal = combineChannels(r, g, b, n)
            val interpolatedRppg = interpolateSignal(timestamps, needFrequency, combinedSignal, n)
            val filteredGroundSignal = bandPassFilter(0.7, 4.0, needFrequency, interpolatedRppg)

            val hrResult = estimateHeartRate(filteredGroundSignal, needFrequency)
            // HRV is the population standard deviation of the accepted RR intervals in
            // milliseconds. It needs at least 5 of them.
            val hrv = if (hrResult.rrCount >= 5) {
                standardDeviation(hrResult.rrIntervals, hrResult.rrCount) * 1000
            } else null

            // Same resampled signal, filtered in the breathing band. At 30 Hz the windows are 60
            // and 200 samples, and the ends of a short window are averaged over fewer samples.
            val respSignal = bandPassFilter(0.15, 0.5, needFrequency, interpolatedRppg)
            // Breaths must be at least 1.5 s apart, which is 40 breaths per minute at most. At 30
            // Hz that is 45 samples.
            val respPeakDistance = ((needFrequency * 1.5).roundToInt()).coerceAtLeast(1)
            val respPeaks = findPeaks(respSignal, respPeakDistance)

            val rrCount = respPeaks.count
            var respSum = 0.0
            var respValid = 0
            if (rrCount >= 2) {
                for (i in 1 until rrCount) {
                    val rrSec = (respPeaks.peaks[i] - respPeaks.peaks[i - 1]) / needFrequency
                    // Only 2–10 s gaps count, which is 6–30 breaths per minute. Example: gaps of 4
                    // s and 5 s average to 4.5 s, giving about 13.3 breaths per minute.
                    if (rrSec in 2.0..10.0) {
                        respSum += rrSec
                        respValid++
                    }
                }
            }
            val respiration = if (respValid > 0) 60.0 / (respSum / respValid) else null

            // BVP signal output: the last ~10 s of the filtered signal,
            // at least [outputLength] samples when available.
            val desiredOut = (needFrequency * 10).roundToInt().coerceAtLeast(outputLength)
            val heartRate = hrResult.heartRate
            // The slice is capped by the available length, so a shorter signal is returned whole
            // and the result can hold fewer than outputLength samples.
            val sliceCount = minOf(filteredGroundSignal.size, desiredOut)
            val startIdx = filteredGroundSignal.size - sliceCount
            val bvpOut = FloatArray(sliceCount) { i ->
                filteredGroundSignal[startIdx + i].toFloat()
            }

            RppgResult(
                heartRate = heartRate,
                respirationRate = respiration,
                hrv = hrv,
                bvpSignal = bvpOut,
            )
        } catch (e: Exception) {
            // Any exception during processing is logged and turned into a null result, so callers
            // see the same value as for too little data.
            Log.e("RppgProcessor", "Error processing signal", e)
            null
        }
    }

    // ------------------------------------------------------------------
    // Data classes for internal calculation results
    // ------------------------------------------------------------------
    private data class HeartRateResult(
        val heartRate: Double?,
        val rrIntervals: DoubleArray,
        val rrCount: Int,
    ) {
        /**
         * Arrays again need content comparison; rrIntervals is compared in full, including unused
         * tail slots.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as HeartRateResult
            if (heartRate != other.heartRate) return false
            if (rrCount != other.rrCount) return false
            if (!rrIntervals.contentEquals(other.rrIntervals)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = heartRate?.hashCode() ?: 0
            result = 31 * result + rrCount
            result = 31 * result + rrIntervals.contentHashCode()
            return result
        }
    }

    private data class PeakDetectionResult(
        val peaks: IntArray,
        val count: Int,
    ) {
        /**
         * Equality compares the whole peaks array, not just the first count entries, so unused
         * slots also take part.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as PeakDetectionResult
            if (count != other.count) return false
            if (!peaks.contentEquals(other.peaks)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = count
            result = 31 * result + peaks.contentHashCode()
            return result
        }
    }
}
