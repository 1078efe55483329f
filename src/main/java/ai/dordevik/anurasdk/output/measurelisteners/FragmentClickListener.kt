/*
 * Handles clicks on the front-camera measure screen, with keyCase choosing the behaviour. Case 0
 * reports a face-scan back event and finishes the host activity. Any other value opens a confirm
 * dialog, unless the fragment reports it was opened from the limited activity. Cancelling that
 * dialog is routed to a RppgFrontCameraCallback built for this fragment with case 5.
 */
package ai.dordevik.anurasdk.output.measurelisteners

import android.view.View

import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraCallback
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter

/**
 * Click listener of the measure fragment; [keyCase] selects the action.
 */
class FragmentClickListener(val fragment: RppgFrontCameraMeasureFragment, val keyCase: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (keyCase) {
            // report and leave the screen
            0 -> {
                MeasureReporter.reportFaceScanBack(MeasureLimitManager.provider)
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                fragment.requireActivity().finish()
            }
            // show a confirm dialog unless opened from the limited activity
            else -> {
                if (!fragment.fromLimitedActivity) {
                    ConfirmDialog(fragment.requireContext()).apply {
                            // Touching outside does not dismiss the dialog, so the user has to
                            // pick one of its buttons.
                            setCanceledOnTouchOutside(false)
                            binding.tvMessage.apply {
                                text = fragment.getString(R.string.common_os_11_17_s)
                            }
                            binding.tvTitle.apply {
                                text = fragment.getString(R.string.rppg_health_tips_title)
                            }
                            // A bound method reference is stored, so the callback object holds the
                            // fragment until the dialog is gone.
                            onCancel = RppgFrontCameraCallback(fragment, 5)::invoke
                        }.show()
                }
            }
        }
    }
}
