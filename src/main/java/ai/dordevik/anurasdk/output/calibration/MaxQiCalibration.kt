/*
 * Steers camera ISO toward a target green brightness using per-channel histograms for two regions,
 * keyed "21" and "23" in the map passed to calibrate. Each call splits both histograms into
 * channel Mats and takes the mean green bin and the share of red pixels in the top bin. It then
 * picks an ISO step whose size grows with how far the brighter region is from HistogramMean.
 * runCount acts as a stability counter: it rises on frames needing no change or with ISO at a
 * range edge, and falls on frames that adjust. calibrate returns true once runCount had reached
 * minimumNumberOfRuns at the start of the call. reset() zeroes the counter and makes the next call
 * reapply defaultIso and return false.
 */
package ai.dordevik.anurasdk.output.calibration

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.camera.CameraCalibration
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.utils.AnuLogUtil

import android.util.Range

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.opencv.core.Core
import org.opencv.core.Mat

class MaxQiCalibration(
    private val defaultIso: Int,
    private val isoRange: Range<Int>,
    private val exposureDuration: Long,
    private val minimumNumberOfRuns: Int,
    private val HistogramMean: Float,
    private val RedChannalHistogramMean: Float,
) : CameraCalibration {
    /**
     * Reused across calls and rebuilt only when the histogram's channel count changes, so
     * Core.split writes into the same Mats each frame.
     */
    private val roi21Channels = ArrayList<Mat>()
    private val roi23Channels = ArrayList<Mat>()

    // Working buffers shared by both ROIs.
    private val roi21Histogram = FloatArray(256)
    /**
     * Holds bin counts divided by their sum; 256 entries give one bin per 8-bit value, and
     * histogram rows past 256 are not copied.
     */
    private val roi21NormalizedHistogram = FloatArray(256)

    /**
     * Count of stable frames, capped at twice minimumNumberOfRuns by the update in calibrate.
     */
    private var runCount = 0
    
    /**
     * Set by reset so that the next calibrate call, seeing runCount 0, reapplies defaultIso
     * instead of measuring.
     */
    private var resetPending = false

    override fun adjustCameraSettings(cameraAdapter: CameraAdapter) {
        AnuLogUtil.d("MaxQICalibration", "adjustCameraSettings")
  
        // Fixes white balance and starts at defaultIso with the fixed exposure duration, which
        // calibrate keeps while changing only ISO.
        cameraAdapter.setWhiteBalanceMode("daylight")
        cameraAdapter.setISOAndExposureDuration( defaultIso , exposureDuration)
    }

    override fun reset() {
        runCount = 0
        resetPending = true
    }

    override fun calibrate(
        cameraAdapter: CameraAdapter,
        format: VideoFormat,
        histogramMap: MutableMap<String, Mat>,
    ): Boolean {

        // After a reset, restore the default ISO once before calibrating.
        if (resetPending && runCount == 0) {
            AnuLogUtil.d("MaxQICalibration", "Reset ISO to defaultIso=$defaultIso at the beginning of measurement")
            cameraAdapter.setISOAndExposureDuration(defaultIso,exposureDuration)
            resetPending = false
            // False tells the caller calibration is not finished; with resetPending cleared, the
            // next call measures under the restored ISO.
            return false
        }

        // A missing region throws instead of returning false, so the caller must supply both
        // histograms on every measuring call.
        if (!histogramMap.containsKey("21") || !histogramMap.containsKey("23")) {
            AnuLogUtil.e("MaxQICalibration", "This algorithm need both histogram on ROI21 and ROI23!")
            throw IllegalArgumentException("MaxQICalibration algorithm needs both histogram on ROI21 and ROI23!")
        }
        val roi21Histogram = histogramMap["21"]!!
        val roi23Histogram = histogramMap["23"]!!

        if (roi21Channels.size != roi21Histogram.channels()) {
            roi21Channels.clear()
            repeat(roi21Histogram.channels()) {
                roi21Channels.add(Mat())
            }
        }
        // One single-channel Mat per channel: index 1 is read as green, and 0 or 2 as red
        // depending on the color format.
        Core.split(roi21Histogram, roi21Channels)

        if (roi23Channels.size != roi23Histogram.channels()) {
            roi23Channels.clear()
            repeat(roi23Histogram.channels()) {
                roi23Channels.add(Mat())
            }
        }
        Core.split(roi23Histogram, roi23Channels)

        val dcGreenAtROI21 = computeHistogramMean(roi21Channels)
        val dcGreenAtROI23 = computeHistogramMean(roi23Channels)

        val redOverExposureRateROI21 = computeRedOverExposureRate(roi21Channels, format)
        val redOverExposureRateROI23 = computeRedOverExposureRate(roi23Channels, format)

        AnuLogUtil.d(
            "MaxQICalibration",
            "calibrate: dcGreenAtROI21=$dcGreenAtROI21, dcGreenAtROI23=$dcGreenAtROI23, " +
            "redOverExposure21=$redOverExposureRateROI21, redOverExposure23=$redOverExposureRateROI23",
        )

        val currentISO = cameraAdapter.getISO()
        // The brighter of the two regions decides whether ISO goes up or down.
        val currentDcGreen = max(dcGreenAtROI21, dcGreenAtROI23)
       
        val redOverExposureRate = (redOverExposureRateROI21 + redOverExposureRateROI23) / 2
        
        val brightnessMargin = 5f
        
        // With HistogramMean 120 and margin 5, a mean below 115 asks for more ISO, above 125 for
        // less, and 115 to 125 needs no change.
        val isNeedIncreaseISO = currentDcGreen < HistogramMean - brightnessMargin

        val isNeedDecreaseISO = currentDcGreen > HistogramMean + brightnessMargin
        
        val isHasRedExposureRisk = redOverExposureRate >= RedChannalHistogramMean 
      
        // Severe when the averaged red share reaches ten times the threshold.
        val isSevereRedExposure = redOverExposureRate >= RedChannalHistogramMean * 10
        val brightnessError = abs(currentDcGreen - HistogramMean)

        // Step size grows with the distance from the target brightness.
        val isoAdjustment = when {
            isNeedDecreaseISO -> {
      
                when {
                    brightnessError > 30 -> -max((currentISO * 0.10).toInt(), 10)
                    // Example: currentISO 400 with error 25 gives -max(20, 6) = -20; at ISO 50 the
                    // floor wins, -max(2, 6) = -6.
                    brightnessError > 20 -> -max((currentISO * 0.05).toInt(), 6)
                    brightnessError > 10 -> -max((currentISO * 0.02).toInt(), 4)
                    else -> -max((currentISO * 0.01).toInt(), 2)
                }
            }
            isNeedIncreaseISO -> {
           
                when {
                    brightnessError > 30 -> max((currentISO * 0.10).toInt(), 10)
                    brightnessError > 20 -> max((currentISO * 0.05).toInt(), 6)
                    brightnessError > 10 -> max((currentISO * 0.02).toInt(), 4)
                    else -> max((currentISO * 0.01).toInt(), 2)
                }
            }
            else -> 0 
        }
     
        AnuLogUtil.d(
            "MaxQICalibration",
            " maxQIAlgorithm: currentISO=$currentISO, currentDcGreen=$currentDcGreen, " +
            "redOverExposureRate=$redOverExposureRate, " +
            "isNeedIncreaseISO=$isNeedIncreaseISO, isNeedDecreaseISO=$isNeedDecreaseISO, " +
            "isRedOverExposed=$isHasRedExposureRisk, isRedOverExposedTooMuch=$isSevereRedExposure, " +
            "error=$isoAdjustment",
        )
        // A needed decrease always adjusts; a needed increase adjusts unless red overexposure is
        // at or above the threshold but below ten times it.
        val shouldAdjust = when {
            isNeedIncreaseISO && !isHasRedExposureRisk -> true
        
            isNeedDecreaseISO -> true
           
            isNeedIncreaseISO && isSevereRedExposure -> true
            else -> false
        }

        // Read before runCount changes, so with minimumNumberOfRuns 3, true comes on the fourth
        // consecutive stable measuring call after a reset.
        val isCalibrationDone = runCount >= minimumNumberOfRuns

        runCount = when {
        
            // At or past a range bound ISO cannot move further, so the frame counts as stable even
            // if brightness is off.
            currentISO <= isoRange.lower || currentISO >= isoRange.upper -> {
            
                min(minimumNumberOfRuns * 2, runCount + 1)
            }
          
            shouldAdjust -> {
          
                // Each adjusting frame takes one off the count, never below zero.
                max(0, runCount - 1)
            }
          
            else -> {
              
                min(minimumNumberOfRuns * 2, runCount + 1)
            }
        }

        // Once done, this call makes no ISO change even if shouldAdjust is true.
        if (isCalibrationDone) {
            AnuLogUtil.d("MaxQICalibration", "Calibration succeeded. successCount=$runCount")
        } else if (shouldAdjust) {
            
            // The step is clamped to the range: ISO 120 with step -40 and lower bound 100 gives
            // 100.
            val newISO = if (isoAdjustment < 0) {
                max(isoRange.lower, currentISO + isoAdjustment)
            } else {
                min(isoRange.upper, currentISO + isoAdjustment)
            }
            AnuLogUtil.d(
                "MaxQICalibration",
                "Adjusting ISO from $currentISO to $newISO, ISO range=$isoRange, currentDcGreen=$currentDcGreen, redOverExposureRate=$redOverExposureRate",
            )
            cameraAdapter.setISOAndExposureDuration(newISO,exposureDuration)
        }

        return isCalibrationDone
    }

    // Mean bin index of the normalized green-channel histogram.
    private fun computeHistogramMean(histogramChannels: ArrayList<Mat>): Float {
        // Channel 1 is used as green for every color format.
        val histogramGreenMat = histogramChannels[1]
        val histogramLength = histogramGreenMat.rows()
        for (i in 0 until histogramLength) {
            if (i < roi21Histogram.size) {
                roi21Histogram[i] = histogramGreenMat[i, 0][0].toFloat()
            }
        }

        // Sums all 256 buffer entries, including any not written on this call.
        var histogramSum = 0f
        val histogramArray = roi21Histogram
        for (histogramValue in histogramArray) {
            histogramSum += histogramValue
        }

        for (i in roi21Histogram.indices) {
            if (i < roi21NormalizedHistogram.size) {
                roi21NormalizedHistogram[i] = roi21Histogram[i] / histogramSum
            }
        }

        var dcGreen = 0f
        for (i in roi21NormalizedHistogram.indices) {
            // Weighted mean of bin indices: all pixels in bin 100 give exactly 100.
            dcGreen += i * roi21NormalizedHistogram[i]
        }
        return dcGreen
    }

    // Share of red-channel pixels that fall into the saturated top bin.
    private fun computeRedOverExposureRate(histogramChannels: ArrayList<Mat>, format: VideoFormat): Float {
        // RGBA stores red first; any other color format is read with red at index 2.
        val redChannelIndex = if (format.colorFormat == VideoFormat.ColorFormat.RGBA) 0 else 2
        val redChannelMat = histogramChannels[redChannelIndex]

        val histogramLength = redChannelMat.rows()
        var totalPixels = 0f
        var overExposedPixels = 0f

        for (i in 0 until histogramLength) {
            val pixelCount = redChannelMat[i, 0][0].toFloat()
            totalPixels += pixelCount
           
            // Only bins from index 255 up count, which for a 256-bin histogram is the single top
            // bin.
            if (i >= 255) {
                overExposedPixels += pixelCount
            }
        }

        // An empty red histogram yields 0, so no red risk is reported.
        return if (totalPixels > 0) overExposedPixels / totalPixels else 0f
    }
}
