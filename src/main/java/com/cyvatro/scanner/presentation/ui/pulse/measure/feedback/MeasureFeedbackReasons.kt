/*
 * Maps a feedback sentiment to the five reason string resources shown for it.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import com.cyvatro.scanner.R

object MeasureFeedbackReasons {
    private val satisfiedResIds = intArrayOf(
        R.string.measure_feedback_reason_satisfied_1,
        R.string.measure_feedback_reason_satisfied_2,
        R.string.measure_feedback_reason_satisfied_3,
        R.string.measure_feedback_reason_satisfied_4,
        R.string.measure_feedback_reason_satisfied_5
    )

    private val dissatisfiedResIds = intArrayOf(
        R.string.measure_feedback_reason_dissatisfied_1,
        R.string.measure_feedback_reason_dissatisfied_2,
        R.string.measure_feedback_reason_dissatisfied_3,
        R.string.measure_feedback_reason_dissatisfied_4,
        R.string.measure_feedback_reason_dissatisfied_5
    )

    /**
     * The when covers both enum values with no else branch, so a new sentiment won't compile until
     * it gets a list. The stored array itself is returned to the caller.
     */
    fun reasonResIdsFor(sentiment: MeasureFeedbackSentiment): IntArray {
        return when (sentiment) {
            MeasureFeedbackSentiment.SATISFIED -> satisfiedResIds
            MeasureFeedbackSentiment.DISSATISFIED -> dissatisfiedResIds
        }
    }
}
