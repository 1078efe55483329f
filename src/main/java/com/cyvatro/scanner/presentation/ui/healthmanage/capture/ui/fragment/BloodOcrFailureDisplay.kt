/*
 * Reports a failed blood OCR request. BloodOcrSheetRequest calls it on Main for any
 * non-cancellation exception, and it closes the scanning sheet, if there is one, before showing a
 * long toast.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.R

internal class BloodOcrFailureDisplay(
    private val dialog: BottomSheetDialog?,
    private val fragment: BloodPressureSugarScanFragment,
) {
    fun show() {
        dialog?.dismiss()
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.recognition_failed),
            Toast.LENGTH_LONG,
        ).show()
    }
}
