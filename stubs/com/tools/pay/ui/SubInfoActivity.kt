// Stand-in for the pay SDK's subscription info page (com.tools.pay.ui.SubInfoActivity). Only the
// tab set-up called from the app's glue (ListenerAdapter.onConfigureTab) and its pay button (PlantClickHandler, no payment) are given; the page is never
// started here, so the tabs keep what TabLayoutMediator gave them.
package com.tools.pay.ui

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout

class SubInfoActivity : Activity() {
    companion object {
        @JvmStatic
        fun configureTab(activity: SubInfoActivity, tab: TabLayout.Tab, position: Int) {
        }

        @JvmStatic
        fun pay(activity: SubInfoActivity, v: View) {
        }
    }
}
