/*
 * Gives the top banner list a slow scroll speed tied to screen density and snaps horizontal
 * targets to the end edge.
 */
package com.cyvatro.pay.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** 顶部横屏卡片：平滑滚动器（仅水平方向生效） */
class TopBannerScroller(context: Context) : LinearSmoothScroller(context) {
    // 慢速滚动：每像素速度 3000ms / DPI
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // At 480 dpi this gives 3000 / 480 = 6.25 ms per pixel; without display metrics, the speed
        // falls back to 8.
        return displayMetrics?.let { 3000f / it.densityDpi } ?: 8f
    }
    // 水平方向对齐到末尾（END）
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_END
}
