/*
 * Handles clicks in the rename dialog by action code. Code 0 hides the keyboard, dismisses and
 * runs confirmAction. Code 1 does the same with dismissAction, but only for a non-empty name. Any
 * other code clears the name field.
 */
package ai.dordevik.anurasdk.output.dialog2

import android.view.View
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog

class RenameDialogClickListener(
    val dialog: RenameDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                KeyboardUtils.hideKeyboard(dialog.viewBinding.nameEdit)
                dialog.dismiss()
                dialog.confirmAction?.invoke()
            }
            1 -> {
                // An empty or null name shows a toast and returns early, leaving the dialog open
                // and dismissAction uncalled.
                if (dialog.viewBinding.nameEdit.text.isNullOrEmpty()) {
                    showResourceToast(R.string.dd2_can_not_empty)
                    return
                }
                KeyboardUtils.hideKeyboard(dialog.viewBinding.nameEdit)
                dialog.dismiss()
                dialog.dismissAction?.invoke()
            }
            else -> dialog.viewBinding.nameEdit.setText("")
        }
    }
}
