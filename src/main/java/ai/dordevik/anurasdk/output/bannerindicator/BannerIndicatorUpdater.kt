/*
 * Runs one deferred update on a banner indicator, chosen by actionKind. Kind 1 resyncs the
 * indicator with its pager: it matches the view count to the adapter's real page count, resizes
 * the views, then swaps in a fresh page-change callback and positions it on the current page. All
 * other kinds just call refresh.
 */
package ai.dordevik.anurasdk.output.bannerindicator

import android.widget.ImageView
import com.lib.banner.indictor.AddOnPageChangeListener
import com.lib.banner.indictor.BannerIndicator
import com.lib.banner.indictor.BaseBannerIndicator
import com.lib.banner.indictor.BuildOnPageChangedListener
import com.lib.banner.indictor.BuildPagerMediator

class BannerIndicatorUpdater(
    @JvmField val indicator:BaseBannerIndicator,
    @JvmField val actionKind:Int
) : Runnable{
    override fun run() {
        when(actionKind){
            0->{
                indicator.refresh()
            }
            1->{
                // Bring the number of indicator views in line with the pager's page count.
                val indicators = indicator.indicators
                // pager is force-unwrapped and cast on every use, so this kind needs a non-null
                // pager that is a BuildPagerMediator.
                if (indicators.size<(indicator.pager!! as BuildPagerMediator).adapter.getRealCount()){
                    indicator.addIndicators((indicator.pager!! as BuildPagerMediator).adapter.getRealCount()-indicators.size)
                }else if (indicators.size>(indicator.pager!! as BuildPagerMediator).adapter.getRealCount()){
                    val count = indicators.size-(indicator.pager!! as BuildPagerMediator).adapter.getRealCount()
                    // Example: 5 views and a real count of 3 gives count 2, removing the last two
                    // layout children and list entries together so both stay the same length.
                    for (i in 0 until count){
                        with(indicator as BannerIndicator){
                            linearLayout.removeViewAt(linearLayout.childCount-1)
                            this.indicators.removeAt(this.indicators.size-1)
                        }
                    }
                }
                indicator.updateIndicators()
                indicator.indicators.forEach { (it as ImageView).layoutParams.width = indicator.indicatorWidth.toInt() }
                (indicator.pager!! as BuildPagerMediator).apply {

                    if (adapter.getItemCount()>0){
                        // Unregistering the previous callback first leaves one listener driving
                        // the indicator; with no items the old callback stays registered.
                        pageChangeListener?.let { viewPager.unregisterOnPageChangeCallback(it) }

                        val pageChangedListener = BuildOnPageChangedListener(indicator as BannerIndicator)
                        val callback = AddOnPageChangeListener(adapter, pageChangedListener)
                        pageChangeListener = callback
                        viewPager.registerOnPageChangeCallback(callback)
                        pageChangedListener.onPageScrolled(0f, getCurrentPosition())
                    }
                }
            }
            2->{
                indicator.refresh()
            }
            else->{
                indicator.refresh()
            }
        }

    }
}
