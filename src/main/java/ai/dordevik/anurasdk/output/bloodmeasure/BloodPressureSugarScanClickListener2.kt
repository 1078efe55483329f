/*
 * Opens a wheel picker for blood pressure entry on BloodPressureSugarScanFragment. Action 0 passes
 * the bounds 60 and 250 with the cd_blood_pressure_systolic label, and any other action passes 40
 * and 200 with the cd_blood_pressure_diastolic label. The picker starts from the shared IntRef's
 * current value and gets an IntTextUpdater built from that same IntRef and TextView, so both read
 * and write one holder.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.view.View
import android.widget.TextView
import ai.dordevik.anurasdk.output.pickers.IntTextUpdater
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import kotlin.jvm.internal.Ref

class BloodPressureSugarScanClickListener2(val fragment: BloodPressureSugarScanFragment, val ref: Ref.IntRef, val tv: TextView, val action: Int) : View.OnClickListener {
    override fun onClick(param: View) {
        when (action) {
            0 -> {
                fragment.showWheelPicker(
                    fragment.requireContext(),
                    60,
                    250,
                    ref.element,
                    fragment.getString(R.string.cd_blood_pressure_systolic),
                    IntTextUpdater(ref, tv, 2)
                )
            }

            else -> {
                fragment.showWheelPicker(
                    fragment.requireContext(),
                    40,
                    200,
                    ref.element,
                    fragment.getString(R.string.cd_blood_pressure_diastolic),
                    IntTextUpdater(ref, tv, 1)
                )
            }
        }
    }
}
