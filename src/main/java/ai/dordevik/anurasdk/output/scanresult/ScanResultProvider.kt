/*
 * Serves as a () -> Any? factory for the scan result screen. Depending on the index, it returns a
 * new adapter or dialog, or it performs an action and returns Unit. Instances refer to one
 * another: the confirm dialog's done button runs case 3, and the settings dialog receives cases 5
 * and 6 as its two actions. The result is typed Any, so each caller has to cast it to the type of
 * the case it asked for.
 */
package ai.dordevik.anurasdk.output.scanresult

import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.document.DocumentFragmentCallback
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.cyvatro.scanner.utils.permission.SettingDialogManager
import ai.dordevik.anurasdk.output.daos.ProviderFactory

/**
 * Creates the adapter and dialogs of the scan result screen and runs its actions,
 * selected by [caseIndex].
 */
class ScanResultProvider(
    val resultView: ScanMultiResultView,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // The type is a non-null Any, so the action branches end with an explicit Unit to produce
        // a value.
        val providerResult: Any = when (caseIndex) {
            0 -> {
                ScanMultiResultView.ScanMultiResultAdapter().apply {
                    context = resultView.getActivity()
                    items = ArrayList()
                }
            }

            1 -> {
                ConfirmCancelDialog(resultView.getActivity()).apply {
                    setTitle(
                        ResourceUtil.getString(2131952819)
                    )
                    message =
                        ResourceUtil.getString(2131952818)
                    cancel =
                        ResourceUtil.getString(2131951947)
                    done =
                        ResourceUtil.getString(2131951949)
                    // Both actions are created once, when the dialog is built, and run on every
                    // button press: cancel runs ProviderFactory case 29, and done finishes the
                    // activity through case 3.
                    val leftAction =
                        ProviderFactory(29)
                    val rightAction =
                        ScanResultProvider(resultView, 3)
                    onBtnCancelAction = { leftAction.invoke() }
                    onBtnDoneAction = { rightAction.invoke() }
                }
            }

            2 -> {
                RenameDialog(resultView.getActivity()).apply {
                    setInitialText(
                        ResourceUtil.getString(2131952816)
                    )
                    setLeftText(
                        ResourceUtil.getString(2131951947)
                    )
                    setRightText(
                        ResourceUtil.getString(2131951949)
                    )
                    // Confirm runs SingletonProvider case 0, which only returns Unit. Dismiss goes
                    // to DocumentFragmentCallback case 4, with this dialog and the result view
                    // passed in.
                    val onConfirm = SingletonProvider(0)
                    confirmAction = { onConfirm.invoke() }
                    val onDismiss = DocumentFragmentCallback(
                        this,
                        resultView,
                        4
                    )
                    dismissAction = { onDismiss.invoke() }
                }
            }

            3 -> {
                resultView.getActivity().finish()
                Unit
            }

            4 -> {
                // The two numbers are resource IDs passed to the settings dialog. Case 5 finishes
                // the activity, and case 6 falls into the else branch, which opens the app
                // settings.
                SettingDialogManager.showSettingDialog(
                    resultView.getActivity(),
                    2131952857,
                    2131952853,
                    ScanResultProvider(resultView, 5),
                    ScanResultProvider(resultView, 6)
                )
                Unit
            }

            5 -> {
                resultView.getActivity().finish()
                Unit
            }

            else -> {
                // This branch catches 6 and every other index outside 0–5, including negative
                // ones.
                ScannerApplicationUtils.openAppSettings(resultView.getActivity())
                Unit
            }
        }

        return providerResult
    }
}
