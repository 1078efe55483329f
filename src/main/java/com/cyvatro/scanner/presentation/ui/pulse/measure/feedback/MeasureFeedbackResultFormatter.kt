/*
 * Builds the ordered string map for one feedback submission from the sentiment, the chosen reason
 * labels and the free text.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

object MeasureFeedbackResultFormatter {
    /**
     * 生成 result / reason / other 结构
     */
    fun format(
        liked: Boolean,
        selectedReasonLabels: ArrayList<String>,
        otherText: String
    ): LinkedHashMap<String, String> {
        val out = linkedMapOf<String, String>()

        val resultText = if (liked) "点赞" else "点踩"
        out["result"] = resultText.take(256)

        // Labels equal to "其他" are dropped and the rest are joined by commas, then capped at 256
        // characters: [A, 其他, B] gives "A,B".
        val reasonsValue = selectedReasonLabels
            .filter { it != "其他" }
            .joinToString(",")
            .take(256)
        
        // An empty reason or other text leaves its key out, so only "result" is always present.
        if (reasonsValue.isNotEmpty()) {
            out["reason"] = reasonsValue
        }

        val other = otherText.trim().take(256)
        if (other.isNotEmpty()) {
            out["other"] = other
        }

        return out
    }
}
