/*
 * Routes a BloodOcrResult once the request returns. Status 0 re-arms pendingCapture on the
 * fragment and opens its result dialog, while any other status shows a long toast instead. Both
 * paths first close the scanning sheet.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.api.BloodOcrResult

internal class BloodOcrResultDisplay(
    private val result: BloodOcrResult,
    private val fragment: BloodPressureSugarScanFragment,
    private val dialog: BottomSheetDialog?,
) {
    fun show() {
        // 识别正常重新置为 true
        val autoResume = result.status == 0
        // On a nonzero status, pendingCapture is left as it was rather than set to false.
        if (autoResume) {
            fragment.pendingCapture = true
        }

        // The sheet is null when the fragment had no context as the scan animation ended, and this
        // call is then skipped.
        dialog?.dismiss()
        if (result.status == 0) {
            fragment.showResultDialog(result)
        } else {
            val msg =
                if (result.status == 0) {
                    val type = result.type
                    val n1 = result.num1
                    val n2 = result.num2
                    if (type == "xueya") {
                        "血压: 低压${BloodPressureSugarScanFragment.formatValue(n1)} 高压${BloodPressureSugarScanFragment.formatValue(n2)}"
                    } else if (type == "xuetang") {
                        "血糖: ${BloodPressureSugarScanFragment.formatValue(n1)}"
                    } else {
                        "type=$type num1=$n1 num2=$n2"
                    }
                } else {
                    "识别失败(status=${result.status})"
                }

            // For a nonzero status the toast text carries the code, e.g. status 3 gives
            // 识别失败(status=3).
            Toast.makeText(
                fragment.requireContext(),
                msg,
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
