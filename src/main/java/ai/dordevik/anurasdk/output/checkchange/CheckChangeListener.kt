/*
 * Handles toggles on compound buttons. Kind 1 keeps the feedback-reason chips from all being
 * unchecked and then tells the binder the selection changed. Every other kind, 0 included, stores
 * the checked state as a boolean in the debug activity's config.
 */
package ai.dordevik.anurasdk.output.checkchange

import android.view.View
import android.widget.CompoundButton
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackSheetReasonBinder
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity

class CheckChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // 0 was a lambda private to Material's Chip, which no caller selects.
            1 -> {
                val dispatcher = target as MeasureFeedbackSheetReasonBinder
                // The guard and the notification run only while the binder reports no selection.
                if (!dispatcher.hasSelection) {
                    // Keep at least one visible chip checked
                    if (!isChecked && dispatcher.chips.count { it.visibility == View.VISIBLE && it.isChecked } == 0) {
                        // Setting the button back to checked fires this listener again with
                        // isChecked true. That nested call reaches onSelectionChanged, and the
                        // return stops the outer call from calling it a second time.
                        buttonView.isChecked = true
                        return
                    }
                    dispatcher.onSelectionChanged()
                }
            }
            else -> {
                (target as DebugActivity).debugConfig.putBoolean("ai_wnsmw_key_is_debug_vip", isChecked)
            }
        }
    }
}
