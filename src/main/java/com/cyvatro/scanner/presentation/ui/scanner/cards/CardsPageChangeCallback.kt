/*
 * On each ViewPager2 page selection, stores the zero-based index as the view's current page, shows
 * it in the page number and refreshes the selection highlight.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import androidx.viewpager2.widget.ViewPager2

class CardsPageChangeCallback(private val view: CardsActivityView) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // position 从 0 开始
            view.currentPage = position
            // 更新顶部页码显示
            view.mViewBinding.pageNumber.current = position
            // 更新选中项状态
            view.updateSelectionHighlight()
        }
}
