package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds a view's outline with [radius] px corners, so clipToOutline crops it to that shape. */
class CornerArcsOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
