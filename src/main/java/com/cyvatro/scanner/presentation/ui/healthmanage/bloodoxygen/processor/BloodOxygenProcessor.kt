package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.processor

import kotlin.math.sqrt

class BloodOxygenProcessor {
  val windowSize = 60.0.toInt()
  val minSamples = 45.0.toInt()
  val smoothingFactor = 0.030459027951421223

  val redSamples = ArrayDeque<Double>()
  val irSamples = ArrayDeque<Double>()
  val redPeaks = ArrayDeque<Double>()
  val irPeaks = ArrayDeque<Double>()

  var sumSquares = 0.0
  var sumSquaresB = 0.0

  var lastValue = 0.0
  var ready = false
  var sampleCount = 0
  var beatCount = 0

  val maxHistory = 20

  val rrIntervals = ArrayDeque<Double>()

  val minPeakGap: Int = 15

  val referencePressure = 101.0

  val threshold = 15.0

  companion object {
    /**
     * Root mean square of the values, or 0.0 when empty. Example: [3.0, 4.0] gives sqrt((9 + 16) /
     * 2) ≈ 3.54.
     */
    fun rootMeanSquare(queue: ArrayDeque<Double>): Double {
      if (queue.isEmpty()) return 0.0
      var sum = 0.0
      for (value in queue) {
        sum += value * value
      }
      return sqrt(sum / queue.size)
    }
  }

  /**
   * Returns every buffer, sum and counter to its initial value, so the next measurement starts
   * empty and not ready.
   */
  fun reset() {
    redSamples.clear()
    irSamples.clear()
    redPeaks.clear()
    irPeaks.clear()
    rrIntervals.clear()
    sumSquares = 0.0
    sumSquaresB = 0.0
    lastValue = 0.0
    ready = false
    sampleCount = 0
    beatCount = 0
  }
}
