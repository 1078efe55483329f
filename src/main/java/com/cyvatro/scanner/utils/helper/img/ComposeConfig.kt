/*
 * Holds the settings for composing images. minHeight is declared in the body, so it is always 40
 * and is left out of copy and equals.
 */
package com.cyvatro.scanner.utils.helper.img

import android.graphics.Bitmap
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig

/**
 * 组建配置
 */
data class ComposeConfig(
    val targetWidth: Int,
    val maxHeight: Int = 60000,
    val ratioLimit: Float = 4f,
    val isDistinct: Boolean = true,
    val bitmapConfig: Bitmap.Config,
    val waterMarkerConfig: ScannerWaterMarkerConfig? = null
) {
    val minHeight: Int = 40
}
