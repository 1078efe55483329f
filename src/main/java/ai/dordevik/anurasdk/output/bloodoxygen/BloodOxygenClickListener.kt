/*
 * Handles clicks on the blood oxygen measuring screen. Type 0 goes back, and any other type opens
 * a bottom sheet for entering a reading by hand, with the current date and time filled in. The
 * sheet's listeners are all given the same IntRef value (starting at 95) and the same Calendar, so
 * they see one shared state rather than separate copies. The sheet's date and time fields each use
 * their own formatter but are bound to that one calendar.
 */
package ai.dordevik.anurasdk.output.bloodoxygen

import ai.dordevik.anurasdk.output.listener.ClickHandler
import ai.dordevik.anurasdk.output.pickers.BottomSheetShowListener
import ai.dordevik.anurasdk.output.pickers.DateTimeFieldClickListener
import ai.dordevik.anurasdk.output.pickers.DialogDismissClickListener
import ai.dordevik.anurasdk.output.pickers.PickerClickListener
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class BloodOxygenClickListener(val fragment: BloodOxygenMeasureFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Goes through the activity's back dispatcher, so any enabled back callbacks run
            // before the default back handling.
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()

            else -> {
                val context = fragment.requireContext()
                val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
                val dialogView = LayoutInflater.from(context).inflate(2131493263, null)
                dialog.setContentView(dialogView)
                // This calendar is created fresh on every click. The same instance is handed to
                // both date/time listeners and to the picker listener.
                val calendar = Calendar.getInstance(Locale.getDefault())
                val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                // 默认值 95，由各按钮回调修改
                val value = Ref.IntRef()
                value.element = 95
                val valueView = dialogView.findViewById<TextView>(2131298663)!!
                val dateView = dialogView.findViewById<TextView>(2131298654)!!
                val timeView = dialogView.findViewById<TextView>(2131298665)!!
                // Shows the starting value of 95 before any button callback changes it.
                valueView.text = value.element.toString()
                dateView.text = dateFormat.format(calendar.time)
                timeView.text = timeFormat.format(calendar.time)
                dialogView.findViewById<View>(2131296657)!!
                    .setOnClickListener(DialogDismissClickListener(dialog, 0))
                dialogView.findViewById<View>(2131296613)!!
                    .setOnClickListener(ClickHandler(context, value, valueView, 1))
                dialogView.findViewById<View>(2131296611)!!
                    .setOnClickListener(DateTimeFieldClickListener(context, calendar, dateView, dateFormat, 0))
                dialogView.findViewById<View>(2131296615)!!
                    .setOnClickListener(DateTimeFieldClickListener(context, calendar, timeView, timeFormat, 1))
                dialogView.findViewById<View>(2131296570)!!
                    .setOnClickListener(PickerClickListener(dialog, context, value, calendar))
                // The show listener is registered before show(), so it also fires on this first
                // display.
                dialog.setOnShowListener(BottomSheetShowListener(dialog, 1))
                dialog.show()
            }
        }
    }
}
