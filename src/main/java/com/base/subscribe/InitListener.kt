package com.base.subscribe

import com.drasarex.report.sdk.PromotionPlan

/**
 * Start-up callbacks of SubInitManager. onPaidUserIdentified and initAntiFraud can arrive more
 * than once.
 */
interface InitListener {
    fun onPromotionPlanLoaded(plan: PromotionPlan) {}

    fun onPaidUserIdentified() {}

    fun initAntiFraud() {}

    fun initOaId() {}
}
