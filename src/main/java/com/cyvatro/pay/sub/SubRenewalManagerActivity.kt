/*
 * Hosts a two-page ViewPager2 for auto-renewal and payment records, with two text tabs above it.
 * Tab clicks go through RenewalTabClickListener with a page index, and a page-change callback
 * mirrors the current page into the tabs' selected state, so swipes and clicks show the same tab.
 * super.initView() runs before mViewPager is used here.
 */
package com.cyvatro.pay.sub

import ai.dordevik.anurasdk.output.renewal2.RenewalTabClickListener
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.template.SubDefaultRenewalManagerActivity
import com.cyvatro.kitcommon.utils.setOnClick
import com.cyvatro.pay.R

/**
 * 自动续费管理页
 */
class SubRenewalManagerActivity : SubDefaultRenewalManagerActivity() {
    private var autoRenewalTab: TextView? = null
    private var openRecordTab: TextView? = null

    override fun onBindingLayout(): Int {
        return R.layout.ai_measure_activity_sub_renewal_manager
    }

    override fun initView() {
        super.initView()
        autoRenewalTab = findViewById(R.id.rbAutoRenewal)
        openRecordTab = findViewById(R.id.rbOpenRecord)
        autoRenewalTab?.setOnClick(RenewalTabClickListener(this, PAGE_RENEWAL))
        openRecordTab?.setOnClick(RenewalTabClickListener(this, PAGE_PAYMENT))
        // Only PAGE_RENEWAL selects the renewal tab; any other position, e.g. 1, selects the
        // record tab, so exactly one tab is selected at a time.
        mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == PAGE_RENEWAL) {
                    autoRenewalTab?.isSelected = true
                    openRecordTab?.isSelected = false
                } else {
                    autoRenewalTab?.isSelected = false
                    openRecordTab?.isSelected = true
                }
            }
        })
        // Opens on the renewal page without a scroll animation.
        mViewPager?.setCurrentItem(PAGE_RENEWAL, false)
    }

    override fun setUserInfo() {
        super.setUserInfo()
    }

    override fun createFragmentAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this@SubRenewalManagerActivity) {
            override fun getItemCount(): Int {
                // Must stay in step with the two page indices in the companion object.
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Any position other than PAGE_RENEWAL gets the payment page.
                return if (position == PAGE_RENEWAL) SubRenewalFragment() else SubPaymentFragment()
            }
        }
    }

    companion object {
        /**
         * Page indices shared by the tab listeners, the page callback and the adapter.
         */
        const val PAGE_RENEWAL = 0
        const val PAGE_PAYMENT = 1
    }

}
