/*
 * Handles clicks on the camera card preview, with the action code fixed at construction: code 0
 * hides the card page, fires the take-photo callback and shows the mask view, while other codes
 * switch between bank card mode and the other mode.
 */
package ai.dordevik.anurasdk.output.cameracard

import android.view.View
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraCardShowLayout

class CameraCardClickListener(
    val cardShowLayout: CameraCardShowLayout,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val card = cardShowLayout
        when (action) {
            0 -> {
                card.binding.cameraCardPage.visibility = View.GONE
                card.onTakePhotoListener?.invoke()
                card.binding.cardMaskView.visibility = View.VISIBLE
                // Mask type 1 in bank card mode, 2 otherwise
                val mode = if (card.mIsBankCard) 1 else 2
                card.binding.cardMaskView.setPageType(mode)
            }
            1 -> {
                // The flag is written before updateCardState so that the refresh sees the new
                // mode; code 1 sets it, and every code other than 0 and 1 clears it.
                card.mIsBankCard = true
                card.updateCardState()
            }
            else -> {
                card.mIsBankCard = false
                card.updateCardState()
            }
        }
    }
}
