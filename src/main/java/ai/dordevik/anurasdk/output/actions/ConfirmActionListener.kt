package ai.dordevik.anurasdk.output.actions

import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment

/**
 * Confirm actions of the dialogs shown by [fragment], selected by [kind]; 3 (the only kind in use)
 * is the leave-measurement dialog: it closes the dialog and the measurement screen.
 */
class ConfirmActionListener(
    val fragment: RealFrontCameraMeasureFragment,
    val kind: Int
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.requireActivity().finish()
    }
}
