/*
 * Routes clicks on the blood sugar detail screen. Each listener instance is built for one control,
 * and its mode, fixed at construction, picks the action when onClick runs. Mode 0 hands the press
 * to the activity's back dispatcher, mode 1 launches the scan activity set for glucose, and any
 * other value opens the history activity.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureSugarScanActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodSugarDetailFragment

// mode: 0 = go back, 1 = start a blood glucose scan, else = open the history screen
class BloodSugarDetailClickListener(
    val fragment: BloodSugarDetailFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val i = BloodSugarDetailFragment.ZERO_INDEX
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's default back handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val i = BloodSugarDetailFragment.ZERO_INDEX
                BloodPressureSugarScanActivity.start(
                    fragment.requireActivity(),
                    BloodPressureSugarScanFragment.MeasureType.BLOOD_GLUCOSE
                )
            }

            else -> {
                val i = BloodSugarDetailFragment.ZERO_INDEX
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detach crashes rather than doing nothing.
                val requireContext = fragment.requireContext()
                val intent = Intent(requireContext, BloodSugarHistoryActivity::class.java)
                requireContext.startActivity(intent)
            }
        }
    }
}
