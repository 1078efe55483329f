/*
 * One click listener class serves several controls on the pulse guide screen, and the kind chosen
 * at construction fixes its action. Kind 0 goes back, 1 and 2 each show a different bottom sheet,
 * and any other value opens the pulse measurement screen.
 */
package ai.dordevik.anurasdk.output.pulse

import android.view.View

import androidx.navigation.fragment.findNavController

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.bottomsheet.PulseMeasureInstructionBottomSheetDialogFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.bottomsheet.PulseMeasureIntroduceBottomSheetDialogFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseGuideFragment

class GuideClickListener(
    val fragment: MeasurePulseGuideFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // requireActivity throws if the fragment is detached, and the back press runs
                // through the dispatcher's registered callbacks before any default handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val bottomSheet = PulseMeasureInstructionBottomSheetDialogFragment()
                // When the fragment has no activity, the sheet is silently not shown.
                fragment.activity?.supportFragmentManager?.let { fm ->
                    bottomSheet.show(fm, "PulseMeasureInstructionBottomSheetDialogFragment")
                }
            }
            2 -> {
                val bottomSheet = PulseMeasureIntroduceBottomSheetDialogFragment()
                fragment.activity?.supportFragmentManager?.let { fm ->
                    bottomSheet.show(fm, "PulseMeasureIntroduceBottomSheetDialogFragment")
                }
            }
            else -> {
                // Popping up to the guide destination inclusively removes it from the back stack,
                // so back from the measurement screen skips the guide.
                val builder = androidx.navigation.NavOptions.Builder()
                    .setPopUpTo(R.id.measureGuideFragment, true)
                val navOptions = builder.build()
                fragment.findNavController().navigate(R.id.measurePulseFragment, null, navOptions)
            }
        }
    }
}
