package com.lib.banner.indictor

import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.BannerAdapter

/** Connects an indicator to a banner pager and its adapter. */
class BuildPagerMediator(val viewPager: ViewPager2, val adapter: BannerAdapter) {

    /** The callback the indicator registered on [viewPager]; replaced on each refresh. */
    var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    /** The current item as a real position. */
    fun getCurrentPosition(): Int {
        val realCount = adapter.getRealCount()
        return if (realCount <= 0) 0 else viewPager.currentItem % realCount
    }
}

typealias PagerBuilder = BuildPagerMediator

typealias BannerIndicatorMediatorBuildPager1 = BuildPagerMediator
