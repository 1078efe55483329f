/*
 * Click handler for the self-test result screen: kind 0 finishes the host activity, and any other
 * kind passes that activity to FrontCameraMeasureActivity.preloadConfigThenProceed.
 */
package ai.dordevik.anurasdk.output.selftest

import android.view.View
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestResultFragment

class SelfTestResultClickListener(
    val fragment: SelfTestResultFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            else -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                FrontCameraMeasureActivity.preloadConfigThenProceed(fragment.requireActivity())
            }
        }
    }
}
