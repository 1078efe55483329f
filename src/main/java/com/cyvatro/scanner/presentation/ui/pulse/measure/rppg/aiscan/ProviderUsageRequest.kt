/*
 * Serializable request body carrying an integer provider and a measurement ID string.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import kotlinx.serialization.Serializable

@Serializable
data class ProviderUsageRequest(val provider: Int, val measurementId: String)
