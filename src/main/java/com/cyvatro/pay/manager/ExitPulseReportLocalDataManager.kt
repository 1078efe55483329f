/*
 * Builds the three comment entries of the retention dialog from drawable and string resources,
 * with one time string shared by all three.
 */
package com.cyvatro.pay.manager

import com.cyvatro.pay.R
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.bean.RetainUerGoodBean

/** The user comments of the pulse-report retention dialog. */
object ExitPulseReportLocalDataManager {
    fun getExitReportUsers(): List<RetainUerGoodBean> {
        // Without an application in PayLocalConfig there is no context for the strings, so the
        // caller gets an empty list instead of an exception.
        val context = PayLocalConfig.application ?: return emptyList()
        val time = context.getString(R.string.ai_measure_pulse_new_exit_report_dialog_comments_time)
        return listOf(
            RetainUerGoodBean(R.drawable.ai_measure_user_avatar_one, time,
                context.getString(R.string.ai_measure_pulse_new_exit_report_dialog_comments_1)),
            RetainUerGoodBean(R.drawable.ai_measure_user_avatar_two, time,
                context.getString(R.string.ai_measure_pulse_new_exit_report_dialog_comments_2)),
            RetainUerGoodBean(R.drawable.ai_measure_user_avatar_three, time,
                context.getString(R.string.ai_measure_pulse_new_exit_report_dialog_comments_3)),
        )
    }
}
