/*
 * Hosts the renewal manager screen: a radio group switches a non-swipeable ViewPager2 between the
 * renewal page and the record page, while two top images follow the selected tab. The phone number
 * comes from getPhoneNum and is passed to the first page through DefaultFragmentAdapter. launch
 * starts the screen with the number under the RenewalManagerPhoneNum extra.
 */
package com.base.subscribe.template

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.subscribe.sub.WindowHelper
import app.subscribe.sub.onActionClick

import com.base.subscribe.R
import com.base.subscribe.base.SubBaseRenewalManagerActivity

open class SubDefaultRenewalManagerActivity : SubBaseRenewalManagerActivity() {
    override fun onBindingLayout(): Int {
        return R.layout.template_activity_sub_renewal_manager
    }

    /**
     * Nullable because they are filled in initView and later read by onRenewalPageChecked.
     */
    var rgRenewalPage: RadioGroup? = null
    var ivRenewalTopLeft: ImageView? = null
    var ivRenewalTopRight: ImageView? = null

    override fun initView() {
        WindowHelper.setStatusBarLight(window, false)
        super.initView()
        rgRenewalPage = findViewById(R.id.rgRenewalPage)
        ivRenewalTopLeft = findViewById(R.id.ivRenewalTopLeft)
        ivRenewalTopRight = findViewById(R.id.ivRenewalTopRight)
        val back = findViewById<View>(R.id.back)
        back?.onActionClick {
            finish()
        }
        rgRenewalPage?.setOnCheckedChangeListener { group, checkedId ->
            onRenewalPageChecked(this, group, checkedId)
        }

    }


    override fun initViewPager() {
        super.initViewPager()
        // Swiping is disabled, so pages change only through the radio group.
        mViewPager?.isUserInputEnabled = false
    }

    override fun createFragmentAdapter(): FragmentStateAdapter {
        return DefaultFragmentAdapter(this, getPhoneNum())
    }

    companion object {
        private const val TAG = "VersionTwoActivity"

        /**
         * Checking rbAutoRenewal shows the left image and jumps to page 0; rbOpenRecord shows the
         * right image and jumps to page 1, both without animation; any other id changes nothing.
         */
        @JvmStatic
        fun onRenewalPageChecked(activity: SubDefaultRenewalManagerActivity, group: RadioGroup, checkedId: Int) {
            // 切换订阅页面 / 订阅记录页面
            if (checkedId == R.id.rbAutoRenewal) {
                activity.ivRenewalTopLeft?.isVisible = true
                activity.ivRenewalTopRight?.isVisible = false
                activity.mViewPager?.setCurrentItem(0, false)
            } else if (checkedId == R.id.rbOpenRecord) {
                activity.ivRenewalTopLeft?.isVisible = false
                activity.ivRenewalTopRight?.isVisible = true
                activity.mViewPager?.setCurrentItem(1, false)
            }
        }

        fun launch(context: Context, phoneNum: String) {
            val i = Intent(context, SubDefaultRenewalManagerActivity::class.java)
            i.putExtra("RenewalManagerPhoneNum", phoneNum)
            ContextCompat.startActivity(context, i, null)
        }
    }

    /**
     * Always provides two pages, whose indices match those used in onRenewalPageChecked.
     */
    class DefaultFragmentAdapter(
            activity: AppCompatActivity,
            val myPhoneNum: String
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 0 gets the renewal fragment with the phone number; every other position gets
         * SubDefaultPaymentFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                SubDefaultRenewalFragment.newInstance(myPhoneNum)
            } else {
                SubDefaultPaymentFragment()
            }
        }
    }
}
