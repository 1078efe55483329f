package com.base.subscribe.module.notice

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * The module's member service notice page; the app shows its notices as web pages
 * (WebClientActivity), so only the page's back view is kept here.
 */
class MemberNoticeActivity : FragmentActivity() {

    companion object {
        /** The page's back view: closes the page. */
        @JvmStatic
        fun onViewClick(activity: MemberNoticeActivity, view: View) {
            activity.finish()
        }
    }
}
