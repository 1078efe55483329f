/*
 * One click listener class is shared by three dialogs, taking four untyped arguments whose meaning
 * depends on type and casting them on each click. Types 0 and 1 close the bottom sheet and open
 * the blood sugar or the blood pressure report activity. Each passes the reading and the measure
 * time in milliseconds as extras. Any other type forwards its arguments and the clicked view to
 * VipAccountDialog.onConfirmClick.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.tools.pay.ui.VipAccountDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BloodReportDialogClickListener(
    val source: KeyEvent.Callback,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val type: Int
) : View.OnClickListener {
    /**
     * Arguments given in another order or of other classes throw ClassCastException on click; the
     * cast to Function1 checks only the raw type, not its parameter types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = source as BottomSheetDialog
                val fragment = first as BloodPressureSugarScanFragment
                val mgdlRef = second as Ref.IntRef
                val mmolRef = third as Ref.FloatRef
                val calendar = fourth as Calendar
                // The Ref and Calendar values are read at click time, so picker changes made while
                // the sheet was open are included.
                dialog.dismiss()
                val context = fragment.requireContext()
                // mg/dL travels as an Int extra and mmol/L as a Float extra, so the report
                // activity must read them with the matching getter and key.
                val intent = Intent(context, BloodSugarReportActivity::class.java)
                    .putExtra("extra_value_mgdl", mgdlRef.element)
                    .putExtra("extra_value_mmol", mmolRef.element)
                    .putExtra("extra_measure_time", calendar.timeInMillis)
                context.startActivity(intent)
            }
            1 -> {
                val dialog = source as BottomSheetDialog
                val fragment = first as BloodPressureSugarScanFragment
                val systolicRef = second as Ref.IntRef
                val diastolicRef = third as Ref.IntRef
                val calendar = fourth as Calendar
                dialog.dismiss()
                val context = fragment.requireContext()
                // Systolic and diastolic both travel as Int extras, next to the same
                // extra_measure_time key that the sugar report uses.
                val intent = Intent(context, BloodPressureReportActivity::class.java)
                    .putExtra("extra_systolic", systolicRef.element)
                    .putExtra("extra_diastolic", diastolicRef.element)
                    .putExtra("extra_measure_time", calendar.timeInMillis)
                context.startActivity(intent)
            }
            else -> {
                VipAccountDialog.onConfirmClick(
                    source as CheckBox,
                    first as EditText,
                    second as EditText,
                    third as VipAccountDialog,
                    fourth as Function1<Any?, Any?>,
                    view
                )
            }
        }
    }
}
