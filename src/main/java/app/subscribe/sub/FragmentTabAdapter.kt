/*
 * ViewPager2 adapter that serves pages from a supplied fragment list; the page count is fixed at
 * two, so the list needs at least two entries.
 */
package app.subscribe.sub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class FragmentTabAdapter(activity: FragmentActivity, private val mFrags: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = mFrags[position]

    override fun getItemCount(): Int = 2

}
