/*
 * Runs one of three callbacks chosen by index, each reading its three captured arguments through
 * casts that throw ClassCastException if the types differ. Index 2 switches a document list
 * between a padded three-column grid and a vertical list. Index 3 reacts to a selected title
 * string on the cards screen. Every other index, 0 and 1 included, hands the logout confirmation
 * to SettingFragmentView and returns false instead of Unit.
 */
package ai.dordevik.anurasdk.output.bootstrap

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.settings.SettingFragmentView
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.UiUtils

/**
 * Single-argument callbacks with three captured values, selected by [index].
 */
class ViewCallbacks(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val index: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val value = o
        when (index) {
            // 0 and 1 were lambdas private to Transformations.switchMap and Room's
            // AutoClosingRoomOpenHelper, which no caller selects.
            2 -> {
                // The value must be a non-null Boolean. True selects the grid with side padding
                // and false selects the unpadded list, and the same flag picks the add button icon
                // below.
                if (value as Boolean) {
                    val context = (firstArg as View).context
                    val hPadding: Int = UiUtils.dpToPx(context, HORIZONTAL_PADDING_DP)
                    (secondArg as RecyclerView).setPadding(hPadding, 0, hPadding, 0)
                    // A new layout manager is assigned on every call, so the RecyclerView lays out
                    // its children again even if the mode did not change.
                    secondArg.layoutManager = GridLayoutManager(
                        secondArg.context,
                        GRID_SPAN_COUNT)
                } else {
                    (secondArg as RecyclerView).setPadding(0, 0, 0, 0)
                    secondArg.layoutManager = LinearLayoutManager(
                        secondArg.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
                val addImageResId = if (value) R.drawable.add_square else R.drawable.add_vertical
                (thirdArg as BingronDocumentFragmentView).binding?.addButton?.setImageResource(
                    addImageResId)
            }

            3 -> {
                val editWatermarkTitle = firstArg as String?
                val cardsView = secondArg as CardsActivityView
                val originTitle = thirdArg as String?
                val text = value as String
                // The edit title is checked first, so if both titles are equal only the edit
                // branch runs. Text that matches neither title does nothing.
                if (text == editWatermarkTitle) {
                    // The !! cannot fail here, because text is a non-null String and is equal to
                    // editWatermarkTitle.
                    cardsView.editWatermarkDialog.titleText = editWatermarkTitle!!
                    cardsView.editWatermarkDialog.needsReset = false
                    // Prefills the first configured watermark text; labels must hold at least one
                    // entry or this throws.
                    cardsView.editWatermarkDialog.getViewBinding().watermarkEdit.setText(
                        cardsView.mAdapter.watermarkDrawable!!.config.labels[0]
                    )
                    cardsView.editWatermarkDialog.show()
                } else if (text == originTitle) {
                    // Turns the watermark off and redraws every card. It then clears the edit
                    // field and refreshes the apply button label.
                    cardsView.mAdapter.useWaterMark = false
                    cardsView.mAdapter.notifyDataSetChanged()
                    cardsView.editWatermarkDialog.getViewBinding().watermarkEdit.setText("")
                    cardsView.updateApplyButtonText()
                }
            }

            else -> {
                // The dialog passed to invoke is used together with the captured activity,
                // fragment and ConfirmDialog. Returning false here is the only result of this
                // class that is not Unit.
                SettingFragmentView.onLogoutConfirmed(firstArg as FragmentActivity, secondArg as SettingFragmentView, thirdArg as ConfirmDialog, o as Dialog)
                return false
            }
        }
        return Unit
    }

    companion object {
        /**
         * Side padding in dp and the column count are used only in grid mode, since list mode sets
         * all padding to 0.
         */
        private const val HORIZONTAL_PADDING_DP = 8F
        private const val GRID_SPAN_COUNT = 3
    }
}
