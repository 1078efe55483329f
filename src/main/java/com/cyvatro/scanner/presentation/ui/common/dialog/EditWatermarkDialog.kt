/*
 * Dialog for entering watermark text and choosing its colour, size and opacity, with the current
 * choices held in public fields. onCreate inflates the binding and wires six colour options, two
 * seek bars and the cancel and confirm buttons. It then sets the defaults: black, 100% size and
 * 20% opacity. Each seek bar listener writes its value into sizePercent or colorTransparency, so
 * progress set in code updates those fields too. onStart refreshes the preview title on every show
 * and, while needsReset is true, restores the defaults.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import ai.dordevik.anurasdk.output.dialog2.WatermarkDialogClickListener

import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.databinding.AiMeasureDialogAddWatermarkBinding

class EditWatermarkDialog(private val context: BaseActivity) :
    Dialog(context, 2132017163) {

    @JvmField
    val TAG = "EditWatermarkDialog"
    /** The host activity passed in (Dialog.getContext() returns a themed wrapper). */
    val myContext: BaseActivity get() = context
    @JvmField
    var onResult: ((Any?) -> Any?)? = null

    private val defaultText = ""

    /**
     * Colours are six-digit hex RGB strings with no leading hash, and selectColor copies one of
     * them into selectedColor.
     */
    private val colorBlack = "000000"
    private val colorWhite = "FFFFFF"
    private val colorTeal = "1EBDA0"
    private val colorOrange = "FF961B"
    private val colorRed = "FE6362"
    private val colorBlue = "0660FC"
    val colorCount = 6
    /**
     * The size seek bar starts at twice this value, 80, which the offset turns into 100%.
     */
    val defaultSize = 40
    val sizeMax = 480
    /**
     * Added to the size seek bar progress, so progress 0..sizeMax maps to 20%..500%.
     */
    private val sizeOffset = 20
    /**
     * Kept in step with sizeLabel, and starts at 100, the same value that progress 80 yields.
     */
    var sizePercent = 100
    private val colorMax = 100
    /**
     * Opacity percent from 0 to 100, taken straight from the opacity seek bar progress.
     */
    var colorTransparency = 20
    var selectedColor = colorBlack
    @JvmField val hintText = ResourceUtil.getString(2131952806)
    var titleText: String = ResourceUtil.getString(2131952706)

    //需要重置值
    var needsReset: Boolean = false
    /**
     * Declared lateinit, so getViewBinding and selectColor throw
     * UninitializedPropertyAccessException if called before onCreate.
     */
    private lateinit var viewBinding: AiMeasureDialogAddWatermarkBinding
    fun getViewBinding(): AiMeasureDialogAddWatermarkBinding = viewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AiMeasureDialogAddWatermarkBinding.inflate(layoutInflater)
        setContentView(getViewBinding().root)
        getViewBinding().watermarkEdit.setText(defaultText)
        getViewBinding().sizeLabel.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
        }
        getViewBinding().opacityLabel.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
        }
        getViewBinding().optionImageOne.setOnClickListener {
            getViewBinding().watermarkEdit.clearFocus()
            KeyboardUtils.hideSoftInput(context.window)
        }
        // Any focus change on the text field, whether gained or lost, reselects black, so
        // optionImageOne clearing a focused field also selects black.
        getViewBinding().watermarkEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                selectColor(0)
            }
        getViewBinding().optionImageTwo.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
            selectColor(0)
        }
        getViewBinding().optionImageThree.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
            selectColor(1)
        }
        getViewBinding().optionImageFour.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
            selectColor(2)
        }
        getViewBinding().optionImageFive.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
            selectColor(3)
        }
        getViewBinding().optionImageSix.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
            selectColor(4)
        }
        getViewBinding().optionImageSeven.setOnClickListener {
            KeyboardUtils.hideSoftInput(context.window)
            selectColor(5)
        }
        selectColor(0)
        getViewBinding().sizeSeekBar.max = sizeMax
        getViewBinding().sizeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so progress set in code also updates sizePercent and the label;
            // for example, progress 80 gives 20 + 80 = 100%.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val percent = sizeOffset + progress
                getViewBinding().sizeLabel.text = "$percent%"
                sizePercent = percent
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Moving from 0 to 80 fires the listener and sets sizePercent to 100. The next line
        // rewrites the label from sizePercent, which still holds when progress already equalled 80
        // and no callback fired.
        getViewBinding().sizeSeekBar.progress = defaultSize * 2
        getViewBinding().sizeLabel.text = "$sizePercent%"

        getViewBinding().opacitySeekBar.max = colorMax
        getViewBinding().opacitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                getViewBinding().opacityLabel.text = "$progress%"
                colorTransparency = progress
                LogHelper.log(TAG, "showProgress $progress")
                LogHelper.log(TAG, "mCurrentColorTranValue $colorTransparency")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        getViewBinding().opacitySeekBar.progress = 20
        getViewBinding().opacityLabel.text = "$colorTransparency%"

        // Both buttons share one listener type, told apart only by the integer 0 or 1 passed in
        // along with this dialog.
        getViewBinding().cancelText.setOnClickListener(WatermarkDialogClickListener(this, 0))
        getViewBinding().confirmText.setOnClickListener(WatermarkDialogClickListener(this, 1))
        setOnShowListener { }

    }

    /**
     * Clears the marker image on all six options, then marks the option at index i and stores its
     * hex colour. An index outside 0..5 leaves every option unmarked and selectedColor unchanged.
     */
    fun selectColor(i: Int) {
        getViewBinding().optionImageTwo.setImageResource(0)
        getViewBinding().optionImageThree.setImageResource(0)
        getViewBinding().optionImageFour.setImageResource(0)
        getViewBinding().optionImageFive.setImageResource(0)
        getViewBinding().optionImageSix.setImageResource(0)
        getViewBinding().optionImageSeven.setImageResource(0)
        when (i) {
            0 -> {
                getViewBinding().optionImageTwo.setImageResource(2131231413)
                selectedColor = colorBlack
            }

            1 -> {
                // White uses a different marker drawable from the other five colours.
                getViewBinding().optionImageThree.setImageResource(2131231412)
                selectedColor = colorWhite
            }

            2 -> {
                getViewBinding().optionImageFour.setImageResource(2131231413)
                selectedColor = colorTeal
            }

            3 -> {
                getViewBinding().optionImageFive.setImageResource(2131231413)
                selectedColor = colorOrange
            }

            4 -> {
                getViewBinding().optionImageSix.setImageResource(2131231413)
                selectedColor = colorRed
            }

            5 -> {
                getViewBinding().optionImageSeven.setImageResource(2131231413)
                selectedColor = colorBlue
            }
        }
    }

    /**
     * Runs on every show. needsReset is not cleared here, so while it stays true each show
     * discards the previous text and choices.
     */
    override fun onStart() {
        super.onStart()
        getViewBinding().previewText.text = titleText
        if (needsReset) {
            getViewBinding().watermarkEdit.setText("")
            selectColor(0)
            // Progress 80 plus offset 20 gives 100%, which matches the sizePercent set below.
            getViewBinding().sizeSeekBar.progress = 80
            sizePercent = 100
            getViewBinding().sizeLabel.text = "$sizePercent%"
            getViewBinding().opacitySeekBar.progress = 20
            colorTransparency = 20
            getViewBinding().opacityLabel.text = "$colorTransparency%"
        }
    }

    /**
     * Hides the keyboard through the host activity's window before the dialog closes.
     */
    override fun dismiss() {
        val currentContext = context
        if (currentContext is Activity) {
            KeyboardUtils.hideSoftInput(currentContext.window)
        }
        super.dismiss()
    }

    /**
     * Any exception from showing is logged and the dialog stays hidden, so the caller does not
     * crash.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            LogHelper.log(TAG, "show ${e.message}")
        }
    }
}
