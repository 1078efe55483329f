package com.lib.banner.indictor

import ai.dordevik.anurasdk.output.bannerindicator.BannerIndicatorUpdater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A row of dots that follows a banner pager: one dot per real item, the current one highlighted.
 * [refresh] (posted) rebuilds the dots from the pager and listens to its page changes.
 */
abstract class BaseBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val indicators = ArrayList<ImageView>()

    /** The pager followed; set by setPager. */
    var pager: BuildPagerMediator? = null
        private set

    var isAttached = false

    /** A tap on a dot moves the pager to that item. */
    var dotsClickable = true

    /** Width of a dot that is not the current one, in px. */
    var indicatorWidth: Float = dp(6f)

    /** Height of every dot, in px. */
    var indicatorHeight: Float = dp(6f)

    /** Space between dots, in px. */
    var indicatorSpacing: Float = dp(4f)

    @JvmName("attachPager")
    fun setPager(pager: BuildPagerMediator) {
        this.pager = pager
    }

    fun refresh() {
        if (pager == null) return
        post(BannerIndicatorUpdater(this, 1))
    }

    /** Adds [count] dots at the end. */
    abstract fun addIndicators(count: Int)

    /** Brings every dot's look up to date with the current position. */
    abstract fun updateIndicators()

    protected fun dp(value: Float): Float = value * resources.displayMetrics.density
}
