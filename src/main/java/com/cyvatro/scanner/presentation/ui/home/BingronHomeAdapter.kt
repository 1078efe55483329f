/*
 * Feeds ViewPager2 exactly two pages: page 0 shows BingronHomeFragment and page 1 shows
 * PulseHomeFragment.
 */
package com.cyvatro.scanner.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.PulseHomeFragment

class BingronHomeAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Any position other than 1, including 0, gives BingronHomeFragment, so a new page needs a new
     * branch and a larger count.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
           1 -> PulseHomeFragment()
           else -> BingronHomeFragment()
        }
    }
}
