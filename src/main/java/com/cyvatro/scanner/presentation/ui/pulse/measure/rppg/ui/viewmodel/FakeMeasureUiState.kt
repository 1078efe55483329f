/*
 * Snapshot of measurement progress, heart rate, respiration rate, HRV, signal samples and running
 * flag.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.viewmodel

data class FakeMeasureUiState(
    val progressMs: Float = 0f,
    val heartRate: Float = 0f,
    val respirationRate: Float = 0f,
    val hrv: Float = 0f,
    val signalData: FloatArray = floatArrayOf(),
    val isRunning: Boolean = false
)
