package com.cyvatro.scanner.presentation.ui.pulse.track

/**
 * 评价激励埋点上报器
 *
 * event_review_fail - 上报激励失败
 * note: 继承 BaseReporter 可同时分发到友盟和悬壶
 */
object ReviewRewardReporter:BaseReporter() {
    /**
     * 上报激励失败
     * @param reason 失败原因描述
     */
    fun reportReviewFail(reason: String) {
        // The reason goes out as is, so even an empty string sends a one-key map rather than the
        // bare event.
        reportEvent(
            "event_review_fail",
            mapOf(
                "reason" to reason
            )
        )
    }
}
