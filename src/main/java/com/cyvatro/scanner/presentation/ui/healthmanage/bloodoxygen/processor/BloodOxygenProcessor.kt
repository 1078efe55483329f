/*
 * Holds running state for colour-channel signal work: per-channel AC sample queues, DC baselines,
 * ratio and SpO2 histories, frame counters and fixed tuning constants. Only the RMS helper and a
 * full reset act on this state here.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.processor

import kotlin.math.sqrt

class BloodOxygenProcessor {
  val windowSize = 60.0.toInt()
  val warmupFrames = 45.0.toInt()
  val dcAlpha = 0.030459027951421223

  val redAc = ArrayDeque<Double>()
  val greenAc = ArrayDeque<Double>()
  val blueAc = ArrayDeque<Double>()
  val ratioHistory = ArrayDeque<Double>()

  var redDc = 0.0
  var greenDc = 0.0

  var blueDc = 0.0
  var dcInitialized = false
  var processedFrames = 0
  var logCounter = 0

  val ratioHistorySize = 20

  val spo2History = ArrayDeque<Double>()

  val spo2HistorySize: Int = 15

  val blueIntercept = 101.0

  val blueSlope = 15.0

  companion object {
    /**
     * Root mean square of the queued values, 0.0 when empty; for example 3 and 4 give
     * sqrt((9+16)/2), about 3.54.
     */
    fun rms(queue: ArrayDeque<Double>): Double {
      if (queue.isEmpty()) return 0.0
      var sum = 0.0
      for (value in queue) {
        sum += value * value
      }
      return sqrt(sum / queue.size)
    }
  }

  /**
   * Empties every queue and zeroes baselines and counters, leaving the constant settings
   * untouched.
   */
  fun reset() {
    redAc.clear()
    greenAc.clear()
    blueAc.clear()
    ratioHistory.clear()
    spo2History.clear()
    redDc = 0.0
    greenDc = 0.0
    blueDc = 0.0
    dcInitialized = false
    processedFrames = 0
    logCounter = 0
  }
}
