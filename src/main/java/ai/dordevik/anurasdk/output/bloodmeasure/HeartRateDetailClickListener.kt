/*
 * Handles clicks on the heart rate detail screen. Each instance carries a mode, fixed at
 * construction, that chooses the action in onClick. Mode 0 sends the press to the activity's back
 * dispatcher, mode 1 starts the pulse measurement activity from the host activity, and any other
 * value starts the heart rate history activity from the fragment's context.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.HeartRateHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.HeartRateDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity.MeasurePulseActivity

// mode: 0 = go back, 1 = start a pulse measurement, else = open the history screen
class HeartRateDetailClickListener(
    val fragment: HeartRateDetailFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                fragment.requireActivity().onBackPressedDispatcher
                    .onBackPressed()
            }

            1 -> {
                val requireActivity = fragment.requireActivity()
                val intent = Intent(requireActivity, MeasurePulseActivity::class.java)
                requireActivity.startActivity(intent)
            }

            else -> {
                val requireContext = fragment.requireContext()
                val intent = Intent(requireContext, HeartRateHistoryActivity::class.java)
                requireContext.startActivity(intent)
            }
        }
    }
}
