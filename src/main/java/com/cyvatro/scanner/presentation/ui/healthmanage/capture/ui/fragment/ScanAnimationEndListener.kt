/*
 * Continues the scan once its animation ends. It hides the animated view, shows a scanning bottom
 * sheet when the fragment still has a context, and launches the OCR request on the view lifecycle
 * scope. The launched job is stored in captureJob, which BloodOcrSheetRequest clears when it
 * finishes.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.bloodmeasure.ScanDismissListener
import ai.dordevik.anurasdk.output.bloodmeasure.ScanStopCallback
import ai.dordevik.anurasdk.output.dialogs.DialogClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.R
import kotlinx.coroutines.launch

/**
 * 扫描动画结束后隐藏视图，弹出扫描中的底部弹框，并请求血压血糖识别接口。
 */
internal class ScanAnimationEndListener(
    private val view: View,
    private val fragment: BloodPressureSugarScanFragment,
    private val imageData: String,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // This runs before the guard below, so the view is hidden even when the screen is already
        // gone.
        view.visibility = View.INVISIBLE

        if (fragment.view == null || fragment.binding == null) {
            return // 界面或绑定已销毁时不再继续
        }
        // 创建扫描中的 BottomSheetDialog
        var scanDialog: BottomSheetDialog? = null
        val dialogDismissCallback = ScanStopCallback(fragment, 0)
        // Without a context, scanDialog stays null, yet the request below still runs and its
        // display classes skip the dismiss.
        if (fragment.context != null) {
            scanDialog = BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme)
            val dialogView =
                fragment
                    .layoutInflater
                    .inflate(R.layout.dialog_scanning, null)

            scanDialog.setContentView(dialogView)

            // 绑定按钮事件
            val scanCloseBtn =
                dialogView.findViewById<View>(R.id.scan_close_btn)!!
            scanCloseBtn.setOnClickListener(
                DialogClickListener(
                    dialogDismissCallback,
                    scanDialog,
                    5,
                ),
            )
            scanDialog.setOnDismissListener(ScanDismissListener(fragment, 1))
            // A zero dim amount leaves the screen behind the sheet undarkened.
            scanDialog.window?.setDimAmount(0f)
            scanDialog.show()
        }
        // 请求识别接口
        fragment.captureJob =
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                BloodOcrSheetRequest(fragment, imageData, scanDialog).execute()
            }
    }
}
