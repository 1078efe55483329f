/*
 * Handles the height dialog's buttons: code 0 only closes it, and any other code saves the wheel's
 * height, passes it to onConfirm and closes the dialog.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.view.View

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.HeightSetDialog

/** 身高设置弹窗：action 0=取消，其他=确定。 */
class HeightSetDialogClickListener(
    private val dialog: HeightSetDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_CANCEL -> dialog.dismiss()
            else -> { // ACTION_CONFIRM
                // The index is stored on the dialog before the lookup, so both use the same value;
                // an index outside heightList throws.
                dialog.selectedHeightIndex = dialog.itemBinding.wheelView.currentItem
                val height = dialog.heightList[dialog.selectedHeightIndex]
                // The height is saved before onConfirm runs, so the callback can already read it
                // back from preferences.
                dialog.configLazy.value.preferences.edit().putInt("ai_wnsmw_key_rangint_user_height", height)?.apply()
                dialog.onConfirm?.invoke(height)
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val ACTION_CANCEL = 0
        const val ACTION_CONFIRM = 1
    }
}
