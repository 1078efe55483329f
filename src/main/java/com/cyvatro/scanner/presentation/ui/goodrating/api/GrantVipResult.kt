package com.cyvatro.scanner.presentation.ui.goodrating.api

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode as false or 0.
 */
@Serializable
data class GrantVipResult(
    val reviewGrant: Boolean = false,
    val grantDays: Int = 0,
    val vipExpireTime: Long = 0
)
