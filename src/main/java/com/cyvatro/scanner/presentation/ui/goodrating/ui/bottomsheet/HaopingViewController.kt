package com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet

import android.app.Activity
import android.content.Intent
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

/**
 * Tracking points (好评埋点) of the good-rating prompt and its way on to the review reward page.
 */
object HaopingViewController {

    /**
     * The prompt was closed without going on.
     */
    fun ensureHaopingPointGiven() {
        BaseReporter.reportEvent("event_positive_review_page_close", null)
    }

    /**
     * The prompt was tapped: opens the review reward page from [activity] (nothing when null).
     */
    fun onHaopingPointClick(activity: Activity?) {
        BaseReporter.reportEvent("event_positive_review_page_click", null)
        activity?.startActivity(Intent(activity, ReviewRewardActivity::class.java))
    }
}
