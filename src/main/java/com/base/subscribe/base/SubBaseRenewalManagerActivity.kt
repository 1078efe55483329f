/*
 * Sets the subclass layout, fills the pager from the subclass's fragment adapter, and shows the
 * account's nick name and avatar at the top. The account is read from UserInfoSp. When it cannot
 * be read, the phone number passed in the intent is shown instead.
 */
package com.base.subscribe.base

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.R
import com.base.subscribe.sp.UserInfoSp
import com.bumptech.glide.Glide

/**
 * Auto-renewal management: a pager (id renewal_view_pager) with the renewal and payment-record
 * pages, and the account shown at the top.
 */
abstract class SubBaseRenewalManagerActivity : AppCompatActivity() {

    /**
     * Stays null when the layout has no renewal_view_pager.
     */
    var mViewPager: ViewPager2? = null
        private set

    abstract fun onBindingLayout(): Int

    abstract fun createFragmentAdapter(): FragmentStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(onBindingLayout())
        initView()
    }

    /**
     * The pager is set up before the user info. An override that skips a call loses that part.
     */
    open fun initView() {
        initViewPager()
        setUserInfo()
    }

    open fun initViewPager() {
        mViewPager = findViewById(R.id.renewal_view_pager)
        mViewPager?.adapter = createFragmentAdapter()
    }

    /** The phone number the launcher passed, or "". */
    fun getPhoneNum(): String = intent?.getStringExtra("RenewalManagerPhoneNum") ?: ""

    open fun setUserInfo() {
        val user = try {
            // Only IllegalStateException is treated as having no account. Other exceptions still
            // propagate.
            UserInfoSp.userInfoLazy.value.getUserInfo()
        } catch (e: IllegalStateException) {
            null
        }
        // A missing nick name falls back to the phone number extra, which may be "".
        findViewById<TextView>(R.id.renewal_nick_name)?.text = user?.nickName ?: getPhoneNum()
        val avatar = findViewById<ImageView>(R.id.renewal_avatar)
        // Loads the avatar only when its URL is non-empty. Otherwise the layout's image stays.
        if (avatar != null && !user?.avatar.isNullOrEmpty()) {
            Glide.with(this).load(user?.avatar).into(avatar)
        }
    }
}
