package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Stops the measurement when the 20-second progress animation finishes on its own. */
class BloodOxygenMeasureProgressListener(
    private val fragment: BloodOxygenMeasureFragment
) : AnimatorListenerAdapter() {

    // ObjectAnimator calls onAnimationEnd after onAnimationCancel, so this flag tells a natural
    // finish from a cancel.
    private var isCancelled: Boolean = false

    override fun onAnimationCancel(animation: Animator) {
        isCancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animation must not stop the measurement
        if (!isCancelled) {
            // Only a natural finish reaches here: the measurement job is dropped, then the
            // measurement is stopped.
            fragment.viewModel.apply {
                measureJob?.cancel()
                measureJob = null
                stopMeasure()
            }
        }
        // Reset because the same lazy animator is restarted on the next RUNNING state.
        isCancelled = false
    }
}
