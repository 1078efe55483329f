/*
 * Once the bottom sheet dialog is shown, it styles the sheet through BloodOcrWheelPickerUi and
 * then posts BloodPressureSugarScanLayoutRunnable with argument 1 to the fragment's root view, so
 * that work runs after the current layout pass.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.BloodOcrWheelPickerUi
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment

class BloodOcrDialogShowListener(
    val dialog: BottomSheetDialog,
    val fragment: BloodPressureSugarScanFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        BloodOcrWheelPickerUi.styleBottomSheet(dialog)
        // binding!! throws if the fragment's view binding is null when the dialog appears.
        fragment.binding!!.rootView.post(BloodPressureSugarScanLayoutRunnable(fragment, 1))
    }
}
