/*
 * Click handler with two behaviors, chosen by which public constructor built it; both feed a
 * private constructor that stores the inputs in untyped fields with a mode number. Mode 0 closes a
 * bottom sheet and opens the blood oxygen report using the shared integer and the calendar's time.
 * Mode 1 builds and shows a glucose picker sheet with a value wheel and a unit wheel. The unit
 * wheel's listener receives both value lists, and the confirm button passes the chosen pair to
 * GlucoseValueLambda, which updates both holders and the text view.
 */
package ai.dordevik.anurasdk.output.pickers

import ai.dordevik.anurasdk.output.bloodmeasure.BloodOcrWheelConfirmListener
import ai.dordevik.anurasdk.output.bloodmeasure.GlucoseValueLambda
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.BloodOcrWheelPickerUi
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Fields are typed Any so both modes share one layout, and the casts in onClick must match what
 * each secondary constructor stored.
 */
class PickerClickListener private constructor(
    val mode: Int,
    val owner: Any,
    val arg: Any,
    val ref: Ref.IntRef,
    val payload: Any
) : View.OnClickListener {

    /**
     * Mode 0 stores the context as arg and the calendar as payload.
     */
    constructor(dialog: BottomSheetDialog, context: Context, ref: Ref.IntRef, calendar: Calendar) :
        this(0, dialog, context, ref, calendar)

    /**
     * Mode 1 stores the float holder as arg and the text view as payload, a different order from
     * the parameters.
     */
    constructor(fragment: BloodPressureSugarScanFragment, ref: Ref.IntRef, floatRef: Ref.FloatRef, view: TextView) :
        this(1, fragment, floatRef, ref, view)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val dialog = owner as BottomSheetDialog
                val context = arg as Context
                val calendar = payload as Calendar
                // The holder and calendar are read at click time, not at construction, so the
                // report gets their current values.
                dialog.dismiss()
                BloodOxygenReportActivity.start(context, ref.element, calendar.timeInMillis, false)
            }
            else -> {
                val fragment = owner as BloodPressureSugarScanFragment
                val floatRef = arg as Ref.FloatRef
                val view = payload as TextView
                val context = fragment.requireContext()
                // Read at click time, so the picker opens on the value last written to the holder,
                // for example by GlucoseValueLambda after an earlier confirm.
                val current = ref.element
                val onConfirm = GlucoseValueLambda(ref, floatRef, view)
                // The mg/dL list holds whole numbers from 36 to 378 (343 entries), and the mmol
                // list steps by 0.1 from 2.0 to 21.0 (191 entries), so 55 maps to 5.5. Both span
                // the same range at a factor of 18: 36/18 = 2.0 and 378/18 = 21.0.
                val mgDlValues = (36..378).toList()
                val mmolValues = (20..210).map { it / 10.0f }
                val contentView = fragment.layoutInflater.inflate(2131493207, null)
                contentView.findViewById<TextView>(2131296778)!!.text = fragment.getString(R.string.select_glucose_data)
                val valueWheel = contentView.findViewById<WheelView>(2131296781)!!
                val unitWheel = contentView.findViewById<WheelView>(2131296780)!!
                contentView.findViewById<TextView>(2131296779)!!.visibility = View.GONE
                unitWheel.visibility = View.VISIBLE
                val unitColor = ContextCompat.getColor(context, 2131100045)
                BloodOcrWheelPickerUi.configureWheel(valueWheel, context, 30.0f, Typeface.DEFAULT_BOLD)
                BloodOcrWheelPickerUi.configureWheel(unitWheel, context, 16.0f, Typeface.DEFAULT, unitColor, unitColor)
                val units = listOf(fragment.getString(2131953034), fragment.getString(2131953033))
                unitWheel.setAdapter(WheelView.ArrayWheelAdapter(units))
                unitWheel.setCurrentItem(0)
                // The first unit (decimal values) is selected initially
                val isMmolUnit = Ref.BooleanRef()
                isMmolUnit.element = true
                // The 18.0 factor passed here is the ratio between the two value ranges. The wheel
                // starts on the mmol list, to match the initial unit.
                BloodPressureSugarScanFragment.bindWheelValues(18.0f, valueWheel, mmolValues, current)
                unitWheel.setOnItemSelectedListener(
                    GlucosePickerItemSelectedListener(valueWheel, mmolValues, mgDlValues, isMmolUnit)
                )
                val dialog = BottomSheetDialog(fragment.requireContext(), 2132017457)
                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                dialog.setOnShowListener(BottomSheetShowListener(dialog, 0))
                contentView.findViewById<View>(2131296775)!!.setOnClickListener(DialogDismissClickListener(dialog, 4))
                contentView.findViewById<View>(2131296774)!!.setOnClickListener(DialogDismissClickListener(dialog, 5))
                // The mmol values are copied into a new ArrayList of Number. The wrapper
                // force-unwraps both values, so the confirm listener must never deliver null.
                contentView.findViewById<View>(2131296776)!!.setOnClickListener(
                    BloodOcrWheelConfirmListener({ mgDl, mmol -> onConfirm(mgDl!!, mmol!!) }, dialog, isMmolUnit, ArrayList<Number>(mmolValues), valueWheel, mgDlValues)
                )
                // All listeners are attached before show(), so the first interaction already
                // reaches them.
                dialog.show()
            }
        }
    }
}
