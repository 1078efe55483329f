/*
 * Click action for the two tabs of the renewal manager. It receives the clicked view but uses only
 * the activity's pager.
 */
package ai.dordevik.anurasdk.output.renewal2

import android.view.View

import com.cyvatro.pay.sub.SubRenewalManagerActivity

/**
 * Switches the renewal manager's pager to the first page (type 0) or the second page (any other type).
 */
class RenewalTabClickListener(
    val activity: SubRenewalManagerActivity,
    val type: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val firstPage = 0
        when (type) {
            0 -> {
                val renewalPage: Int = SubRenewalManagerActivity.PAGE_RENEWAL
                val viewPager = activity.mViewPager
                // The pager is read from the activity at click time, and nothing happens if it is
                // null. Passing false jumps straight to the page without a smooth scroll.
                if (viewPager != null) {
                    viewPager.setCurrentItem(firstPage, false)
                }
            }

            else -> {
                val renewalPage: Int = SubRenewalManagerActivity.PAGE_RENEWAL
                val viewPager2 = activity.mViewPager
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(1, false)
                }
            }
        }
    }
}
