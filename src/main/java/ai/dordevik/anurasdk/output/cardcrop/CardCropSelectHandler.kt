package ai.dordevik.anurasdk.output.cardcrop

import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager

/**
 * Handles the choice made in a two-item dialog of the ID card view.
 * Constructor (firstText, activityView, secondText, position).
 */
class CardCropSelectHandler(
    private val firstText: String,
    private val activityView: IdCardActivityView,
    private val secondText: String,
    private val position: Int,
) : (String) -> Unit {
    /**
     * Position 0 handles the crop choice and any other value handles the watermark choice. Text
     * matching neither item does nothing.
     */
    override fun invoke(s: String) {
        when (position) {
            /**
             * Starts card cropping with the option matching the chosen item.
             */
            0 -> {
                if (s == firstText) {
                    ScanDataManager.releaseCropData()
                    // The last argument is 0 for the first item and 1 for the second. Crop data is
                    // released first in both cases.
                    CardCropActivity.start(activityView.activity, 0, 0)
                } else if (s == secondText) {
                    ScanDataManager.releaseCropData()
                    CardCropActivity.start(activityView.activity, 0, 1)
                }
            }
            /**
             * Handles watermark dialog clicks.
             */
            else -> {
                if (s == firstText) {
                    activityView.editWatermarkDialog.apply {
                        this.titleText = firstText
                        needsReset = false
                        // Pre-fills the first configured text, so an empty labels list would throw
                        // here.
                        getViewBinding().watermarkEdit.setText(activityView.waterMarkDrawable!!.config.labels[0])
                        show()
                    }
                } else if (s == secondText) {
                    // The flag is cleared before updateWaterMarkVisibility so the refresh sees the
                    // watermark as off.
                    activityView.waterMarkEnabled = false
                    activityView.updateWaterMarkVisibility()
                    activityView.editWatermarkDialog.getViewBinding().watermarkEdit.setText("")
                    activityView.updateTitle()
                }
            }
        }
    }
}
