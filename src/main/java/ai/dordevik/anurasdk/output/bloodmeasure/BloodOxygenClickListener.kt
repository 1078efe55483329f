/*
 * Routes a click on the blood oxygen detail screen by the action code fixed at construction: 0
 * acts as a back press through the activity's back dispatcher, 1 opens BloodOxygenMeasureActivity,
 * and any other value opens BloodOxygenHistoryActivity.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.activity.BloodOxygenMeasureActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodOxygenDetailFragment

class BloodOxygenClickListener(
    val fragment: BloodOxygenDetailFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // requireActivity and requireContext throw if the fragment is no longer attached when
            // the click arrives.
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, BloodOxygenMeasureActivity::class.java))
            }

            else -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, BloodOxygenHistoryActivity::class.java))
            }
        }
    }
}
