/*
 * Sizes the measurement type selection bar once after layout, then has the fragment reposition the
 * strip for its current measureType.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 布局完成后移除 pre-draw 回调，按血压类型文字的宽度设置测量类型选择条的宽度，然后重新摆放测量类型指示器的位置。
 */
internal class MeasureTypePreDrawListener(
    private val layout: ConstraintLayout,
    private val fragment: BloodPressureSugarScanFragment,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing itself first makes this a one-shot callback; otherwise it would resize the bar
        // before every frame.
        layout.viewTreeObserver.removeOnPreDrawListener(this)
        // Pixel width of the text measured with its own paint and truncated, e.g. 87.6 becomes 87.
        val typeTextWidth =
            fragment.binding!!.typeBloodPressure.paint
                .measureText(fragment.binding!!.typeBloodPressure.text.toString())
                .toInt()
        val barLp = fragment.binding!!.measureTypeSelectionBar.layoutParams
        barLp.width = typeTextWidth
        fragment.binding!!.measureTypeSelectionBar.layoutParams = barLp
        fragment.moveMeasureStrip(fragment.measureType, false)
        return true
    }
}
