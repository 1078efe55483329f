/*
 * The two feedback moods; each picks a reason list and a highlighted icon.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

enum class MeasureFeedbackSentiment {
    SATISFIED,
    DISSATISFIED
}
