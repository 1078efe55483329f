/*
 * Intercepts system back presses for the measurement fragment. It is enabled from construction, so
 * it consumes every press, and it leaves the screen only when the fragment's flag allows it.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import androidx.activity.OnBackPressedCallback
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter

class FragmentBackPressedCallback(
        private val f: RppgFrontCameraMeasureFragment
) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back press is ignored while the flag is set; otherwise report it and finish.
            if (!f.fromLimitedActivity) {
                // Once disabled, later back presses go to the next registered callback or to
                // default handling, so the exit is not reported twice.
                isEnabled = false
                MeasureReporter.reportFaceScanBack(MeasureLimitManager.provider)
                f.requireActivity().finish()
            }
        }
    }
