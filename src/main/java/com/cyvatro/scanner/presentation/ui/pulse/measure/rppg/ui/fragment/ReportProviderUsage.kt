/*
 * A suspending extension on the measurement fragment that forwards an event type and provider name
 * directly to the limit manager.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager

private suspend fun RppgFrontCameraMeasureFragment.reportProviderUsage(eventType: Int, providerName: String) {
        MeasureLimitManager.reportProviderUsage(eventType, providerName)
    }
