/*
 * Supplies ViewPager2 with two fixed pages and builds a new fragment each time one is requested.
 * Titles come from the hosting fragment's string resources, so getPageName needs that fragment
 * attached to a context.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseIllnessRiskListFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulsePrimaryIndexListFragment

class ViewPager2FragmentsAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives the risk list; with getItemCount at 2, that means only
        // position 1.
        return if (position == 0) PulsePrimaryIndexListFragment() else PulseIllnessRiskListFragment()
    }

    /** Tab title of a page: the vitals list, then the illness risk list. */
    fun getPageName(position: Int): String =
        fragment.getString(if (position == 0) R.string.ai_measure_home_pulse_new_ai_detail else R.string.ai_measure_home_pulse_new_health_risk)
}
