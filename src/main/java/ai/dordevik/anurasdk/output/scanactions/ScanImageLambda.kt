/*
 * Wraps each callback the scan image screen needs as a Function0 chosen by [index], so one class
 * can act as a value provider, a dialog factory or a click handler. Indexes 0 to 3 return values:
 * the "img" extra, the "type" extra, the crop result for the source bitmap, and a loading dialog.
 * Indexes 4 and 5 build configured dialogs, and the rest perform actions and return Unit. Several
 * branches build further instances of this class or ScanImageUiTask, so index 7 leads to 10 and
 * 11, and index 8 leads to 12 and 13. Any other index treats [target] as a Function0 and invokes
 * it.
 */
package ai.dordevik.anurasdk.output.scanactions

import ai.dordevik.anurasdk.output.document.UnitFunction
import android.view.View
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.setSafeClickListener
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.scanner.scan.RenameConfirmAction
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageClickAction
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageVM
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper
import com.cyvatro.scanner.utils.permission.SettingDialogManager
import me.pqpo.smartcropperlib.SmartCropper

/**
 * Function0 that runs one of the scan image screen's callbacks, chosen by [index].
 */
class ScanImageLambda(
    val target: Any,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val view = target as ScanImageActivityView
                // Returns null when the intent carries no "img" extra.
                return view.getActivity().intent.getStringExtra("img")
            }
            1 -> {
                val view = target as ScanImageActivityView
                // Returns 0 when the intent has no "type" extra.
                return view.getActivity().intent.getIntExtra("type", 0)
            }
            2 -> {
                val view = target as ScanImageActivityView
                // Throws a NullPointerException if sourceBitmap is still null, so this index must
                // run only after the source image is loaded.
                return SmartCropper.scan(view.sourceBitmap!!)
            }
            3 -> {
                val view = target as ScanImageActivityView
                return LoadingDialog(view.getActivity())
            }
            4 -> {
                val view = target as ScanImageActivityView
                // The dialog is built and returned without being shown; the caller decides when to
                // display it.
                return ConfirmCancelDialog(view.getActivity()).apply {
                    setTitle(ResourceUtil.getString(2131952796))
                    message = ResourceUtil.getString(2131952814)
                    cancel = ResourceUtil.getString(2131951947)
                    done = ResourceUtil.getString(2131951949)
                    // The left button runs UnitFunction(5). The right button runs index 6 of
                    // this class, which finishes the activity.
                    val leftAction = UnitFunction(5)
                    val rightAction = ScanImageLambda(view, 6)
                    onBtnCancelAction = { leftAction.invoke() }
                    onBtnDoneAction = { rightAction.invoke() }
                }
            }
            5 -> {
                val view = target as ScanImageActivityView
                return RenameDialog(view.getActivity()).apply {
                    setInitialText(ResourceUtil.getString(2131952816))
                    setLeftText(ResourceUtil.getString(2131951947))
                    setRightText(ResourceUtil.getString(2131951949))
                    // Confirm runs UnitFunction(7), while dismissal goes to RenameConfirmAction
                    // index 0, which gets this dialog and the view.
                    val onConfirm = UnitFunction(7)
                    confirmAction = { onConfirm.invoke() }
                    dismissAction = RenameConfirmAction(this, view, 0)
                }
            }
            6 -> {
                val view = target as ScanImageActivityView
                view.getActivity().finish()
            }
            7 -> {
                val view = target as ScanImageActivityView
                val onStart = ScanImageLambda(view, 10)
                val onEnd = ScanImageLambda(view, 11)
                // Index 10 is passed first and posts the loading animation to the UI thread. Index
                // 11 is passed second and locks the screen behind the upgrade layout.
                PayHelper.runStartAndDelayEnd({ onStart.invoke() }, { onEnd.invoke() })
            }
            8 -> {
                val view = target as ScanImageActivityView
                // Index 12 finishes the activity and index 13 opens the app settings;
                // SettingDialogManager decides which button runs which.
                SettingDialogManager.showSettingDialog(
                    view.getActivity(),
                    2131952857,
                    2131952853,
                    ScanImageLambda(view, 12),
                    ScanImageLambda(view, 13)
                )
            }
            9 -> {
                val view = target as ScanImageActivityView
                view.showUpgradeDialog()
            }
            10 -> {
                val view = target as ScanImageActivityView
                // Does no view work here; ScanImageUiTask index 6 runs on the UI thread, records
                // startTime and plays the loading animation.
                UiRunner.runOnUiThread(ScanImageUiTask(view, 6))
            }
            11 -> {
                val view = target as ScanImageActivityView
                view.showLoading()
                view.mViewBinding.vipLayout.root.visibility = View.VISIBLE
                // btnUnlock is wired to ScanImageClickAction index 11, and
                // setButtonsEnabled(false) keeps the other buttons inert while the upgrade layout
                // is shown.
                view.mViewBinding.vipLayout.btnUnlock.setSafeClickListener(ScanImageClickAction(view, 11))
                view.setButtonsEnabled(false)
                // ScanImageUiTask index 9 turns the blur off again.
                view.mViewBinding.blurView.setupWith(view.mViewBinding.previewFrame).apply {
                    setBlurEnabled(true)
                    setBlurRadius(2f)
                }

                view.finishOnBack = true

                // While the flag is set, show the crop preview instead of the crop view
                val vm = view.getViewModel() as ScanImageVM?
                if (vm?.canScan?.value == true) {
                    view.mViewBinding.ivCrop.visibility = View.VISIBLE
                    view.mViewBinding.cropImageView.visibility = View.INVISIBLE
                }
            }
            12 -> {
                val view = target as ScanImageActivityView
                view.getActivity().finish()
            }
            13 -> {
                val view = target as ScanImageActivityView
                ScannerApplicationUtils.openAppSettings(view.getActivity())
            }
            else -> {
                // Covers any index outside 0 to 13, including negative ones. The result of
                // [target] is discarded and the method still returns Unit.
                val lambda = target as Function0<*>
                lambda.invoke()
            }
        }
        // Indexes 0 to 5 return early, so only indexes 6 to 13 and the fallback reach this line
        // and return Unit.
        return Unit
    }
}
