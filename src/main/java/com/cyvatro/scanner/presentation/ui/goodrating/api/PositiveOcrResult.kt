package com.cyvatro.scanner.presentation.ui.goodrating.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as "" or 0; isPositive is an Int, not a Boolean.
 */
@Serializable
data class PositiveOcrResult(
    val imageUrl: String = "",
    @SerialName("is_positive") val isPositive: Int = 0,
    @SerialName("market_type") val marketType: String = "",
    @SerialName("reason_zh") val reasonZh: String = ""
)
