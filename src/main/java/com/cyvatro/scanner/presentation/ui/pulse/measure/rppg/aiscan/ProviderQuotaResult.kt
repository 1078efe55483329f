package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import kotlinx.serialization.Serializable

/**
 * Provider quota result.
 */
@Serializable
data class ProviderQuotaResult(
    public val provider: Int = 1,
    public val remainCount: Int = 0
)
