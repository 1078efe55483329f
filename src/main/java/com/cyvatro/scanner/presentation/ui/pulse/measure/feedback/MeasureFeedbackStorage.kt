package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import android.content.Context
import com.cyvatro.kitcommon.manager.KitCommManager

/**
 * Keeps the last answer of the feedback sheet in the same preferences as its shown flag.
 */
object MeasureFeedbackStorage {
    fun save(reason: String, sentiment: MeasureFeedbackSentiment) {
        KitCommManager.getContext()
            .getSharedPreferences("measure_feedback_sp", Context.MODE_PRIVATE)
            .edit()
            .putString("key_feedback_reason", reason)
            .putString("key_feedback_sentiment", sentiment.name)
            .apply()
    }
}
