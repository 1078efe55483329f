/*
 * Handles clicks on the pulse report screen. The kind fixed at construction decides the action,
 * and the clicked view is ignored. Kind 2 reads the view model's isNeedCheckShowReportLoadingData
 * flag at click time, so the same button leads either to the payment call or to handleExit,
 * depending on the state at that moment.
 */
package ai.dordevik.anurasdk.output.report

import android.content.Intent
import android.view.View
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.activity.PulseNewHistoryActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.PatentBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew

/**
 * Click handlers of [PulseResultReportFragmentNew], chosen by [kind].
 * kind 0: open PulseNewHistoryActivity
 * kind 1: PayHelper.runIfVipOrPay
 * kind 2: PayHelper.runIfVipOrPay or handleExit()
 * other: PatentBottomSheet
 */
class ReportClickListener(
    private val fragment: PulseResultReportFragmentNew,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> {
                val context = fragment.requireActivity()
                context.startActivity(
                    Intent(
                        context,
                        PulseNewHistoryActivity::class.java
                    )
                )
            }
            1 -> {
                PayHelper.runIfVipOrPay(
                    fragment.requireActivity(),
                    null
                )
            }
            2 -> {
                if (fragment.viewModel.isNeedCheckShowReportLoadingData) {
                    PayHelper.runIfVipOrPay(
                        fragment.requireActivity(),
                        null
                    )
                } else {
                    fragment.handleExit()
                }
            }
            else -> {
                // Looking up the tag first keeps a second PatentBottomSheet from being added while
                // one is already shown, for example after a double tap. The lookup and the show
                // use the same tag string, so the two must change together.
                if (fragment.childFragmentManager.findFragmentByTag("PatentBottomSheet") == null) {
                    PatentBottomSheet().show(fragment.childFragmentManager, "PatentBottomSheet")
                }
            }
        }
    }
}
