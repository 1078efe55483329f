package ai.dordevik.anurasdk.output.pickers

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import kotlin.jvm.internal.Ref

/**
 * Unit wheel listener of the glucose picker (see [PickerClickListener]): index 0 is mmol/L, any
 * other index mg/dL. The value wheel is refilled with the list of the chosen unit and keeps the
 * value selected so far (converted with the factor 18).
 */
class GlucosePickerItemSelectedListener(
    private val valueWheel: WheelView,
    private val mmolValues: List<Number>,
    private val mgDlValues: List<Number>,
    private val isMmolUnit: Ref.BooleanRef
) : WheelView.OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        val toMmol = index == 0
        if (toMmol == isMmolUnit.element) return
        // The current value in mg/dL, read with the unit that is still shown.
        val current = BloodPressureSugarScanFragment.pickWheelValue(18.0f, valueWheel, mmolValues, mgDlValues, isMmolUnit)
        isMmolUnit.element = toMmol
        if (toMmol) {
            BloodPressureSugarScanFragment.bindWheelValues(18.0f, valueWheel, mmolValues, current)
        } else {
            valueWheel.setAdapter(WheelView.ArrayWheelAdapter(mgDlValues.map { it.toInt().toString() }))
            val position = mgDlValues.indexOfFirst { it.toInt() == current }
            valueWheel.setCurrentItem(if (position < 0) 0 else position)
        }
    }
}
