package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.processor

/**
记录
 */
data class BloodOxygenReading(
  val spo2: Int,
  val confidence: Double,
  val rRatio: Double
)
