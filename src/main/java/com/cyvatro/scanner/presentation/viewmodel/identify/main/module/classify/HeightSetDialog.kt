/*
 * Dialog that lets the user pick a height from a wheel filled with the list from MeasureUtils slot
 * 5. The wheel starts at the height stored in the config's preferences. The layout is inflated in
 * onAttachedToWindow, so itemBinding can only be used after the dialog is attached. The title and
 * confirm views get click listeners for cancel and confirm, and onConfirm and selectedHeightIndex
 * are left for the caller and those listeners to use.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.callbacks3.HeightSetDialogClickListener
import ai.dordevik.anurasdk.output.helpers.MeasureUtils
import android.content.Context
import com.cyvatro.scanner.databinding.AiMeasureLayoutHeightSetDialogBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIDialog

class HeightSetDialog(
    context: Context,
) : AIDialog(context) {

    lateinit var itemBinding: AiMeasureLayoutHeightSetDialogBinding

    @Suppress("UNCHECKED_CAST")
    val configLazy = MeasureUtils.lazyIndexed(4) as Lazy<AIIdentifyConfig>
    private val heightListLazy = MeasureUtils.lazyIndexed(5)

    /**
     * The heights offered on the wheel, in cm.
     */
    @Suppress("UNCHECKED_CAST")
    val heightList: List<Int>
        get() = heightListLazy.value as List<Int>
    var onConfirm: ((Int) -> Unit)? = null
    var selectedHeightIndex = DEFAULT_INDEX

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach inflates a new layout and adds it to contentContainer, and the !! throws if
        // that container is null.
        itemBinding = AiMeasureLayoutHeightSetDialogBinding.inflate(layoutInflater, null, false).apply {
            contentContainer!!.addView(this.root)
            val heights = heightListLazy.value as List<*>
            // indexOf returns -1 when the stored height is not in the list. For example, a stored
            // 250 that is missing from the list makes the check below fall back to DEFAULT_INDEX.
            val index = heights.indexOf(
                configLazy.value.getPreferences().getInt(
                    "ai_wnsmw_key_rangint_user_height",
                    DEFAULT_HEIGHT
                )
            )
            selectedHeightIndex = index
            if (selectedHeightIndex < 0 || selectedHeightIndex >= heights.size) {
                selectedHeightIndex = DEFAULT_INDEX
            }
            wheelView.apply {
                setItemsVisibleCount(3)
                // Items are shown as whole-number strings, and an item that is not a Number throws
                // ClassCastException.
                setDataList(heights.map { (it as Number).toInt().toString() })
                setCurrentItem(selectedHeightIndex)
            }
            titleView.setOnClickListener(HeightSetDialogClickListener(this@HeightSetDialog, HeightSetDialogClickListener.ACTION_CANCEL))
            confirmView.setOnClickListener(HeightSetDialogClickListener(this@HeightSetDialog, HeightSetDialogClickListener.ACTION_CONFIRM))
        }


    }

    companion object {
        /**
         * DEFAULT_INDEX is used only when the stored height is not found in the list, and
         * DEFAULT_HEIGHT is the value read when no preference is saved.
         */
        private const val DEFAULT_INDEX = 85
        private const val DEFAULT_HEIGHT = 165
    }
}
