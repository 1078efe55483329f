/*
 * Drives the settings screen under Robolectric to test the "manage renewal" row, then follows the
 * intent it starts into the renewal manager. openSettings builds and idles the settings activity.
 * settingsFragment finds the setting fragment so a test can write to the view model scoped to it.
 * clickRenewalRow lays the list out by hand so its rows exist before the click. One test sets a
 * running subscription and moves from the renewal page to the payment page; the other sets none
 * and expects a toast and no started activity.
 */
package com.cyvatro.scanner.settings

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvatro.pay.R
import com.cyvatro.pay.sub.SubPaymentFragment
import com.cyvatro.pay.sub.SubRenewalFragment
import com.cyvatro.pay.sub.SubRenewalManagerActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.presentation.ui.settings.BingronSettingFragment
import com.cyvatro.scanner.presentation.ui.settings.BingronSettingVM
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Auto-renewal management and cancelling renewal, from the settings screen. */
@RunWith(AppTestRunner::class)
class RenewalManagerTest {

    private fun openSettings(): FragmentActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Idling the main looper runs the work posted during setup, so the fragment and its list
        // are in place before any lookup.
        ShadowLooper.idleMainLooper()
        return settings
    }

    private fun settingsFragment(settings: FragmentActivity) =
        settings.supportFragmentManager.fragments.first { it is BingronSettingFragment }

    /** Taps the settings row "manage renewal" (the second row of the list). */
    private fun clickRenewalRow(settings: Activity) {
        val list = settings.findViewById<RecyclerView>(com.cyvatro.scanner.R.id.recycler_view)!!
        // A RecyclerView binds no view holders until it is measured and laid out; without these
        // calls findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @Test
    fun subscribedUserOpensRenewalManagerFromSettings() {
        val settings = openSettings()
        // a running subscription, set by the test on the screen's own state
        ViewModelProvider(settingsFragment(settings))[BingronSettingVM::class.java].isOnSubscribe.value = true
        clickRenewalRow(settings)
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(SubRenewalManagerActivity::class.java.name, intent.component?.className)

        // The manager is built from the exact intent that the settings row started, so whatever
        // that intent carries reaches the activity.
        val manager = Robolectric.buildActivity(SubRenewalManagerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val pager = manager.findViewById<ViewPager2>(R.id.renewal_view_pager)!!
        assertEquals(SubRenewalManagerActivity.PAGE_RENEWAL, pager.currentItem)
        val renewal = manager.supportFragmentManager.fragments.first { it is SubRenewalFragment }
        // the billing stand-in has no subscription: the page shows its empty view
        assertEquals(View.VISIBLE, renewal.requireView().findViewById<View>(R.id.sub_manager_empty)!!.visibility)

        // The looper is idled after the click so the page switch and the creation of the payment
        // fragment have run before the checks.
        manager.findViewById<View>(R.id.rbOpenRecord)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SubRenewalManagerActivity.PAGE_PAYMENT, pager.currentItem)
        assertTrue(manager.findViewById<View>(R.id.rbOpenRecord)!!.isSelected)
        assertTrue(manager.supportFragmentManager.fragments.any { it is SubPaymentFragment })
    }

    @Test
    fun withoutSubscriptionTheRenewalRowOnlyExplains() {
        val settings = openSettings()
        clickRenewalRow(settings)
        // nextStartedActivity is null when nothing was started, so the row did not navigate.
        assertNull(shadowOf(settings).nextStartedActivity)
        assertEquals(
            settings.getString(com.cyvatro.scanner.R.string.setting_login_and_terminals_title),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
