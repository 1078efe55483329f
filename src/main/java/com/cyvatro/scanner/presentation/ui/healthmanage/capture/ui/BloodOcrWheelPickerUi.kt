/*
 * Applies a shared look to a WheelView picker and to a bottom sheet dialog. configureWheel sets
 * colours, text size and five visible items, then derives line spacing from measured text so rows
 * sit about 50dp apart. styleBottomSheet makes the sheet container transparent.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import com.cyvatro.scanner.R

object BloodOcrWheelPickerUi {
    fun configureWheel(
        wheel: WheelView,
        context: Context,
        textSize: Float,
        typeface: Typeface,
        textColorCenter: Int = ContextCompat.getColor(context, R.color.black),
        textColorOut: Int = ContextCompat.getColor(context, 2131100070)
    ) {
        wheel.setDividerWidth(0)
        wheel.setDividerColor(Color.TRANSPARENT)
        wheel.setItemsVisibleCount(5)
        wheel.setTextColorCenter(textColorCenter)
        wheel.setTextColorOut(textColorOut)
        wheel.setTextSize(textSize)
        wheel.setTypeface(typeface)

        // The measuring paint scales textSize by screen density, treating it as dp.
        val metrics = context.resources.displayMetrics
        val textMetricsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            this.textSize = textSize * metrics.density
        }
        val lineHeightBounds = Rect()
        textMetricsPaint.getTextBounds("星期", 0, 2, lineHeightBounds)
        // Two pixels of padding are added, and the floor of 1 keeps the division below from
        // dividing by zero.
        val lineHeight = (lineHeightBounds.height() + 2).coerceAtLeast(1)
        val targetGapPx = 50f * metrics.density
        // Example: at density 3 with glyph bounds 40px tall, 150 / 42 gives about 3.57; results
        // are clamped to the range 1 to 4.
        wheel.setLineSpacingMultiplier((targetGapPx / lineHeight).coerceIn(1f, 4f))
        wheel.setCyclic(false)
        wheel.setTextXOffset(0)
        wheel.setAlphaGradient(true)
    }

    @JvmStatic
    fun styleBottomSheet(dialog: BottomSheetDialog) {
        // Returns without changes if the dialog has no bottom sheet view yet.
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(Color.TRANSPARENT)
        sheet.clipToOutline = false
    }

}
