package com.lib.banner.indictor

/** Moves the indicator's highlight to the real position the pager shows. */
class BuildOnPageChangedListener(private val indicator: BannerIndicator) {

    fun onPageScrolled(positionOffset: Float, position: Int) {
        indicator.select(position, positionOffset)
    }
}
