/*
 * Handles clicks in the two report list fragments. The kind decides which fragment type the stored
 * Fragment is cast to, and isMember decides the action. isMember is captured at construction, so a
 * listener keeps its value even if membership changes later, until it is replaced. A fragment of
 * the wrong type for the kind throws ClassCastException on click, not at construction.
 */
package ai.dordevik.anurasdk.output.report

import android.view.View
import androidx.fragment.app.Fragment
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseIllnessRiskListFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulsePrimaryIndexListFragment

/**
 * Click handler of the risk and primary index lists, chosen by [kind].
 * kind 0: PulseIllnessRiskListFragment
 * other: PulsePrimaryIndexListFragment
 * Without [isMember] it runs PayHelper.runIfVipOrPay, else it opens the front camera measurement.
 */
class RiskIndexClickListener(
    private val kind: Int,
    private val fragment: Fragment,
    private val isMember: Boolean
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> {
                // Non-members go to PayHelper.runIfVipOrPay with the host activity and a null
                // second argument; members go straight to preloadConfigThenProceed. Either way,
                // requireActivity throws if the fragment has detached.
                if (!isMember) {
                    val f = fragment as PulseIllnessRiskListFragment
                    val currentActivity = f.requireActivity()
                    if (currentActivity is PulseResultReportActivityNew) {
                    }
                    PayHelper.runIfVipOrPay(
                        f.requireActivity(),
                        null
                    )
                } else {
                    val f = fragment as PulseIllnessRiskListFragment
                    FrontCameraMeasureActivity.preloadConfigThenProceed(f.requireActivity())
                }
            }
            else -> {
                // Same split as kind 0, except that the fragment is cast to
                // PulsePrimaryIndexListFragment.
                if (!isMember) {
                    val f = fragment as PulsePrimaryIndexListFragment
                    val currentActivity = f.requireActivity()
                    if (currentActivity is PulseResultReportActivityNew) {
                    }
                    PayHelper.runIfVipOrPay(
                        f.requireActivity(),
                        null
                    )
                } else {
                    val f = fragment as PulsePrimaryIndexListFragment
                    FrontCameraMeasureActivity.preloadConfigThenProceed(f.requireActivity())
                }
            }
        }
    }
}
