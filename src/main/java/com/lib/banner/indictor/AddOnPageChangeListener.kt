package com.lib.banner.indictor

import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.BannerAdapter

/** Pager callback that reports scroll positions as real positions of the banner adapter. */
class AddOnPageChangeListener(
    private val adapter: BannerAdapter,
    private val listener: BuildOnPageChangedListener
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val realCount = adapter.getRealCount()
        if (realCount <= 0) return
        listener.onPageScrolled(positionOffset, position % realCount)
    }
}
