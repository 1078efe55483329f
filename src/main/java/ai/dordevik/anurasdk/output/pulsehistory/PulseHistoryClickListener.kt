/*
 * Routes clicks on the history screen by a kind fixed at construction, and each action runs
 * against the fragment's host activity. requireActivity throws IllegalStateException if the
 * fragment is no longer attached when the click arrives.
 */
package ai.dordevik.anurasdk.output.pulsehistory

import android.view.View
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.fragment.PulseNewHistoryFragment

/**
 * Click handlers of [PulseNewHistoryFragment], chosen by [kind].
 * kind 0: finish the activity
 * kind 1: FrontCameraMeasureActivity.preloadConfigThenProceed()
 * other: PayHelper.runIfVipOrPay
 */
class PulseHistoryClickListener(
    private val fragment: PulseNewHistoryFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                FrontCameraMeasureActivity.preloadConfigThenProceed(fragment.requireActivity())
            }
            else -> {
                // Every kind other than 0 and 1 ends here, with a null second argument.
                PayHelper.runIfVipOrPay(fragment.requireActivity(), null)
            }
        }
    }
}
