/*
 * An Animator listener that ties a fake-drag animation to the ViewPager2. Start slows the
 * indicator and begins the drag; end finishes the drag, refreshes the indicator and restores its
 * speed. Cancel does nothing itself, because Animator calls onAnimationEnd after a cancel as well.
 */
package com.lib.banner

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.BannerIndicator

class FakeDragAnimatorListener(val driver: BannerDriver,val viewPager: ViewPager2) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
        // Only a BannerIndicator has setSlowSlide; other BaseBannerIndicator types skip this step.
        val indicator: BannerIndicator? = driver.indicator as? BannerIndicator
        indicator?.setSlowSlide(true)
        viewPager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        viewPager.endFakeDrag()
        driver.indicator?.refresh()
        val indicator: BannerIndicator? = driver.indicator as? BannerIndicator
        indicator?.setSlowSlide(false)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
