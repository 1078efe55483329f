/*
 * Handles clicks in the edit-watermark dialog by action code: closing, confirming, clearing the
 * text, or choosing one of six colour slots. Confirming builds a ScannerWaterMarkerConfig from the
 * dialog's transparency, colour, size and text, passes it to onResult and then dismisses. Codes 3
 * to 7 pick slots 0 to 4, and any higher code picks slot 5.
 */
package ai.dordevik.anurasdk.output.dialog2

import android.graphics.Color
import android.view.View
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig

class WatermarkDialogClickListener(
    val dialog: EditWatermarkDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.getViewBinding().watermarkEdit.clearFocus()
                KeyboardUtils.hideKeyboard(dialog.getViewBinding().watermarkEdit)
                dialog.dismiss()
            }
            1 -> if (dialog.getViewBinding().watermarkEdit.text.isNullOrEmpty()) {
                showResourceToast(R.string.dd2_please_enter)
            } else {
                dialog.getViewBinding().watermarkEdit.clearFocus()
                KeyboardUtils.hideKeyboard(dialog.getViewBinding().watermarkEdit)
                // Transparency percentage converted to a hex alpha prefix for the selected color
                val alpha = (dialog.colorTransparency * 0xFF / 100.0).toInt().toString(16).padStart(2, '0').take(2)
                val colorStr = "#$alpha${dialog.selectedColor}"
                LogHelper.log(dialog.TAG, "trans $alpha color $colorStr ")
                LogHelper.log(
                    dialog.TAG,
                    "mTextSizeValue ${dialog.sizePercent} textSize ${((dialog.sizePercent.toDouble() / dialog.sizeMax.toDouble() * (dialog.defaultSize - dialog.colorCount) + dialog.colorCount).toInt())}"
                )
                val parseColor = Color.parseColor(colorStr)
                // Interpolates linearly between colorCount and defaultSize by sizePercent /
                // sizeMax. For example, 50 / 100 with defaultSize 30 and colorCount 10 gives 0.5 *
                // 20 + 10 = 20, which is then converted from dp to pixels.
                val height =
                    DimensionUtil.dpToPx(((dialog.sizePercent.toDouble() / dialog.sizeMax.toDouble() * (dialog.defaultSize - dialog.colorCount) + dialog.colorCount).toInt()))
                val mutableList = ArrayList<String>()
                LogHelper.log(dialog.TAG, " getEtText() ${dialog.getViewBinding().watermarkEdit.text}")
                mutableList.add(dialog.getViewBinding().watermarkEdit.text.toString())
                dialog.onResult?.invoke(ScannerWaterMarkerConfig(parseColor, height.toFloat(), labels = mutableList))
                dialog.dismiss()
            }
            2 -> {
                dialog.getViewBinding().watermarkEdit.setText("")
            }
            // Action codes 3 to 7 map to colour indices 0 to 4.
            3 -> dialog.selectColor(0)
            4 -> dialog.selectColor(1)
            5 -> dialog.selectColor(2)
            6 -> dialog.selectColor(3)
            7 -> dialog.selectColor(4)
            else -> dialog.selectColor(5)
        }
    }
}
