/*
 * One click listener class serves three buttons of the blood pressure detail screen, and the type
 * given at construction picks the action. Type 0 goes back, type 1 opens the scan activity in
 * blood pressure mode, and any other type opens the history activity.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureSugarScanActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment

class BloodPressureDetailClickListener(
    val fragment: BloodPressureDetailFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val value = BloodPressureDetailFragment.DEFAULT_INDEX
                // Going through onBackPressedDispatcher lets any registered back callbacks run
                // before the activity handles back itself.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val value = BloodPressureDetailFragment.DEFAULT_INDEX
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is no longer attached when the click arrives.
                BloodPressureSugarScanActivity.start(
                    fragment.requireActivity(),
                    BloodPressureSugarScanFragment.MeasureType.BLOOD_PRESSURE
                )
            }
            else -> {
                BloodPressureDetailFragment.DEFAULT_INDEX
                val requireContext = fragment.requireContext()
                requireContext.startActivity(
                    Intent(
                        requireContext,
                        BloodPressureHistoryActivity::class.java
                    )
                )
            }
        }
    }
}
