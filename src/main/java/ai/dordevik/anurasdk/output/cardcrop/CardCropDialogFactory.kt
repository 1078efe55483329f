/*
 * Builds the confirm dialogs of the card crop view and performs the actions they confirm, with the
 * constructor's position choosing which. Positions 0 and 1 return a ConfirmCancelDialog without
 * showing it, and their confirm button runs a new factory with position 2 (remove the current
 * page) or 3 (any other value: clear pending crops and finish). The removal branch reads and
 * changes the adapter items, the current position and the page number view of the shared
 * activityView. Action branches return Unit, so callers only get a dialog from positions 0 and 1.
 */
package ai.dordevik.anurasdk.output.cardcrop

import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager

/**
 * Creates the confirm dialogs of the card crop view and runs their confirm actions.
 */
class CardCropDialogFactory(
    private val activityView: CardCropActivityView,
    private val position: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (position) {
            /**
             * Dialog that confirms removing the current page.
             */
            0 -> ConfirmCancelDialog(activityView.activity).apply {
                title = ResourceUtil.getString(R.string.string_delete_this)
                hideMessage = true
                cancel = ResourceUtil.getString(R.string.cancel)
                done = ResourceUtil.getString(R.string.confirm)

                onBtnCancelAction = { }
                // The removal runs only after confirm, through a fresh factory invoked at once;
                // cancel does nothing.
                onBtnDoneAction = { CardCropDialogFactory(activityView = activityView, position = 2)() }
            }
            /**
             * Dialog that confirms leaving the screen.
             */
            1 -> ConfirmCancelDialog(activityView.activity).apply {
                title = ResourceUtil.getString(R.string.leave_editing_title)
                message = ResourceUtil.getString(R.string.leave_editing_message)
                cancel = ResourceUtil.getString(R.string.cancel)
                done = ResourceUtil.getString(R.string.confirm)

                onBtnCancelAction = { }
                onBtnDoneAction = { CardCropDialogFactory(activityView = activityView, position = 3)() }
            }
            /**
             * Removes the current page and updates the page number.
             */
            2 -> {
                // activityView.position must be a valid index into items, or removeAt throws.
                activityView.adapter.items.removeAt(activityView.position)
                activityView.adapter.notifyItemRemoved(activityView.position)
                // Range count is the number of items from the removed slot onward. Example: 5
                // items, position 2, so after removal 4 items and range (2, 2).
                activityView.adapter.notifyItemRangeChanged(activityView.position, (activityView.adapter.items.size - activityView.position))
                // True when the last page was removed. Example: 3 items, position 2, so size
                // becomes 2 and current becomes 1. Removing the only page passes count 0 and
                // current -1.
                if (activityView.adapter.items.size <= activityView.position) {
                    activityView.binding.pageNumberView.setPageCountAndCurrent(activityView.adapter.items.size, activityView.adapter.items.size - 1)
                } else {
                    activityView.binding.pageNumberView.setPageCountAndCurrent(activityView.adapter.items.size, activityView.position)
                }
                activityView.updateNavigationVisibility()
                // Gives this branch a value for the Any return type.
                Unit
            }
            /**
             * Clears the pending crops and closes the screen.
             */
            else -> {
                // Pending crops are cleared before finish, so they are gone when the screen
                // closes.
                ScanDataManager.pendingCrops.clear()
                activityView.activity.finish()
                Unit
            }
        }
    }
}
