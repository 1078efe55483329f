/*
 * Runs one click action of the cards view per invoke, chosen by the constructor's position: crop,
 * watermark, info panel, exports, rename, back, the button row and the black setting of cards.
 * Every branch acts on the shared activityView, and the card branches read its currentPage and the
 * adapter's cards list. The export branches first ask for permission on API 28 and below. Back
 * either finishes at once or shows a confirm dialog built by CardsDialogFactory. Any position
 * above 11 turns the black setting on for the current card.
 */
package ai.dordevik.anurasdk.output.cardcrop

import android.os.Build
import android.view.View
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropData
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager
import ai.dordevik.anurasdk.output.bootstrap.ViewCallbacks

/**
 * Handles click actions in the cards view.
 */
class CardsClickHandler(
    private val activityView: CardsActivityView,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (position) {
            /**
             * Handles crop.
             */
            0 -> {
                // Crop data is released before the crop screen starts, and currentPage is passed
                // so the crop screen receives the open card.
                ScanDataManager.releaseCropData()
                LogHelper.log("CardCropActivityView", "mPosition ${activityView.currentPage}")
                CardCropActivity.start(activityView.activity, 1, activityView.currentPage)
            }
            /**
             * Handles watermark.
             */
            1 -> {
                // With a watermark in use, a choice dialog offers edit or remove. Otherwise the
                // edit dialog opens for a new watermark.
                if (activityView.mAdapter.useWaterMark) {
                    val titleText = ResourceUtil.getString(R.string.dlg_watermark_remove_title)
                    val editText = ResourceUtil.getString(R.string.edit)
                    val removeText = ResourceUtil.getString(R.string.dlg_watermark_remove_btn)
                    BottomItemDialog(
                        activityView.activity,
                        titleText,
                        listOf(
                            BottomItemDialog.ItemData(editText, -1),
                            BottomItemDialog.ItemData(removeText, -1),
                        ),
                    ).apply {
                        // Each item click passes the chosen text to ViewCallbacks together with
                        // both labels and the value 3.
                        this.itemClickCallback = { ViewCallbacks(editText, activityView, removeText, 3)(it) }
                    }.show()
                } else {
                    activityView.editWatermarkDialog.apply {
                        titleText = ResourceUtil.getString(R.string.pdf_watermark)
                        // needsReset is set true here, where no watermark is in use yet.
                        needsReset = true
                        show()
                    }
                }
            }
            /**
             * Shows the info panel.
             */
            2 -> activityView.mViewBinding.infoPanel.visibility = View.VISIBLE
            /**
             * Handles pdf.
             */
            3 -> {
                // At API 28 (P) and below, export runs only in the permission callback. Above that
                // it runs at once.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    activityView.requestPermission {
                        activityView.exportPdf()
                    }
                } else {
                    activityView.exportPdf()
                }
            }
            /**
             * Handles image.
             */
            4 -> {
                // Same permission gate as the PDF export, around the image export.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    activityView.requestPermission {
                        activityView.exportImage()
                    }
                } else {
                    activityView.exportImage()
                }
            }
            /**
             * Handles large image.
             */
            5 -> {
                // Same permission gate, around the large image export.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    activityView.requestPermission {
                        activityView.exportLargeImage()
                    }
                } else {
                    activityView.exportLargeImage()
                }
            }
            /**
             * Hides the info panel.
             */
            6 -> activityView.mViewBinding.infoPanel.visibility = View.INVISIBLE
            /**
             * Handles rename.
             */
            7 -> {
                activityView.mRenameDialog.apply {
                    // The rename dialog is filled with the current file name before it shows.
                    setInputText(activityView.fileName)
                    show()
                }
            }
            /**
             * Handles back.
             */
            8 -> {
                // While exporting, back finishes at once. Otherwise the result of
                // CardsDialogFactory(activityView, 1) is cast to Dialog, which throws if it is not
                // a Dialog.
                if (activityView.isExporting) {
                    activityView.activity.finish()
                } else {
                    (CardsDialogFactory(activityView, 1).invoke() as android.app.Dialog).show()
                }
            }
            /**
             * Toggles the button row.
             */
            9 -> activityView.mViewBinding.llAllApply.visibility =
                if (activityView.mViewBinding.llAllApply.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
            /**
             * Applies the current card's useBlack setting to every card.
             */
            10 -> {
                // currentPage must be a valid index and the card a CardCropData, or the read
                // throws.
                val useBlack = (activityView.mAdapter.cards[activityView.currentPage] as CardCropData).useBlack
                activityView.mAdapter.cards.forEach { (it as CardCropData).useBlack = useBlack }
                // Every card may have changed, so the whole list is refreshed.
                activityView.mAdapter.notifyDataSetChanged()
            }
            /**
             * Turns useBlack off for the current card.
             */
            11 -> {
                (activityView.mAdapter.cards[activityView.currentPage] as CardCropData).useBlack = false
                // Only the current card changed, so only its item is refreshed before the
                // highlight updates.
                activityView.mAdapter.notifyItemChanged(activityView.currentPage)
                activityView.updateSelectionHighlight()
            }
            /**
             * Turns useBlack on for the current card.
             */
            else -> {
                (activityView.mAdapter.cards[activityView.currentPage] as CardCropData).useBlack = true
                activityView.mAdapter.notifyItemChanged(activityView.currentPage)
                activityView.updateSelectionHighlight()
            }
        }
    }
}
