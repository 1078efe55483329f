/*
 * Handles clicks on the home screen by an index fixed at construction. Indexes 0 and 1 select that
 * tab and move the banner pager to the same page. Any other index opens the scan menu bottom
 * sheet.
 */
package ai.dordevik.anurasdk.output.listeners2

import android.view.View

import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeScanMenuBottomSheet

/* 主頁點擊監聽 */
class HomeClickListener(private val activity: HomeActivity, private val index: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when(index){
            0 -> {
                //根據位置, 處理不同的切換事件
                activity.selectTab(0)
                // Passing false switches pages without animation, so the pager matches the tab at
                // once.
                activity.binding.bannerPager.setCurrentItem(0, false)
            }

            1 -> {
                //根據位置, 處理不同的切換事件
                activity.selectTab(1)
                activity.binding.bannerPager.setCurrentItem(1, false)
            }

            else -> {
                // The tag lookup stops repeated taps from adding a second sheet while one is
                // already present.
                if (activity.supportFragmentManager.findFragmentByTag("HomeScanMenuBottomSheet") == null) {
                    HomeScanMenuBottomSheet().show(activity.supportFragmentManager, "HomeScanMenuBottomSheet")
                }
            }
        }
    }
}
