package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

/**
 * Reports the answer of the feedback sheet as the measurement feedback result event.
 */
object MeasureFeedbackReporter {
    fun reportFeedbackToast(sentiment: MeasureFeedbackSentiment, reason: String) {
        val args = MeasureFeedbackResultFormatter.format(
            liked = sentiment == MeasureFeedbackSentiment.SATISFIED,
            selectedReasonLabels = arrayListOf(reason),
            otherText = ""
        )
        BaseReporter.reportEvent("event_measurement_feedback_result_report", args)
    }
}
