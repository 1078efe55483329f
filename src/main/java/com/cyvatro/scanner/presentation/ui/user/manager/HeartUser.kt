package com.cyvatro.scanner.presentation.ui.user.manager

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when the response omits fields.
 */
@Serializable
data class HeartUser(
    val userId: Long = 0,
    val sex: Int = 0,
    val age: Int = 0,
    val height: Double = 0.0,
    val weight: Double = 0.0,
    val birthday: Long = 0,
    val membershipStatus: String = "NONE",
    val membershipType: Int = -1,
    val membershipExpiresAt: Long = 0
)
