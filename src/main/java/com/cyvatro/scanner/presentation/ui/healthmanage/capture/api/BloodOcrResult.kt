/*
 * Carries the parsed blood OCR fields, and its defaults stand in for missing or unreadable
 * response values.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.api

import kotlinx.serialization.Serializable

@Serializable
data class BloodOcrResult(
    val type: String = "",
    val num1: Double = 0.0,
    val num2: Double = -1.0,
    val status: Int = 1
)
