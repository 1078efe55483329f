/*
 * Keeps the top comment list moving. Each time a watched RecyclerView goes idle, the shared
 * TopBannerScroller is restarted toward position Int.MAX_VALUE on the layout manager of the
 * fragment's topComment list. Nothing happens when the binding is gone or that layout manager is
 * not a LinearLayoutManager.
 */
package com.cyvatro.pay.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 顶部横幅列表滚动监听器
 *
 * 职责：
 * - 监听RecyclerView滚动状态变化
 * - 在滚动停止时平滑滚动到最大位置（实现无缝循环）
 */
class TopBannerScrollListener(
    private val fragment: SubMultiProductsFragment,
    private val scroller: TopBannerScroller
) : RecyclerView.OnScrollListener() {
    /**
     * 滚动状态变化回调
     * @param state 滚动状态：
     *   - 0：空闲（SCROLL_STATE_IDLE）
     *   - 1：拖动（SCROLL_STATE_DRAGGING）
     *   - 2：正在惯性滚动（SCROLL_STATE_SETTLING）
     */
    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            // 滚动停止时，触发平滑滚动到最大位置（实现无缝循环）
            val lm = fragment.binding?.topComment?.layoutManager
            if (lm is LinearLayoutManager) {
                // The same scroller instance is reused, so its target is set again before every
                // start.
                scroller.targetPosition = Int.MAX_VALUE
                lm.startSmoothScroll(scroller)
            }
        }
    }
}
