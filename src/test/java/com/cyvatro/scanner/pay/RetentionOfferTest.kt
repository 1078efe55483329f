package com.cyvatro.scanner.pay

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.pay.ui.SubRetainDialog
import com.cyvatro.pay.ui.SubUnpaidRetainDialog
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Home's retention offers: after the paywall closes unpaid, and on leaving the pulse page for the tools page. */
@RunWith(AppTestRunner::class)
class RetentionOfferTest {

    // The paywall and the offers animate without end; frames run only as the clock moves.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        PayHelper.eventChannel.tryReceive()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private val opened = mutableListOf<ActivityController<HomeActivity>>()

    // Home collects the app-wide pay events while resumed: close every Home a test opened.
    @After
    fun closeHomes() {
        opened.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
    }

    private fun launchHome(): ActivityController<HomeActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        opened += home
        idle()
        return home
    }

    private fun HomeActivity.shown(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun closingThePaywallUnpaidOffersTheUnpaidRetainDialog() {
        val home = launchHome()
        val paywallIntent = shadowOf(home.get()).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, paywallIntent.component!!.className)

        // the paywall comes to the front, is left and its exit offer closed
        home.pause()
        val paywall = Robolectric.buildActivity(SubMultiProductsActivity::class.java, paywallIntent).setup().get()
        idle()
        paywall.onBackPressedDispatcher.onBackPressed()
        idle()
        val offer = paywall.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        offer.requireView().requireViewById<View>(R.id.vipExitIvClose).performClick()
        idle()
        home.resume()
        idle()
        val unpaid = home.get().shown("SubUnpaidRetainDialog") as SubUnpaidRetainDialog
        // page4's offer: 198 yuan down to 78, shown as 120 off
        assertEquals("120", unpaid.requireView().requireViewById<TextView>(R.id.discount_value).text.toString())

        // leaving the pulse page for the tools page queues the report offer behind it
        home.get().binding.tabBar.performClick()
        idle()
        assertNull(home.get().shown("SubRetainDialog"))
        unpaid.requireView().requireViewById<View>(R.id.iv_close).performClick()
        idle()
        assertNull(home.get().shown("SubUnpaidRetainDialog"))
        assertEquals(SubRetainDialog::class.java, home.get().shown("SubRetainDialog")!!.javaClass)
    }

    @Test
    fun onlyLeavingThePulsePageOffersTheReportRetainDialog() {
        val home = launchHome().get()
        home.binding.contentLayout.performClick()
        idle()
        assertNull(home.shown("SubRetainDialog"))
        home.binding.tabBar.performClick()
        idle()
        val offer = home.shown("SubRetainDialog") as SubRetainDialog
        offer.requireView().requireViewById<View>(R.id.iv_close).performClick()
        idle()
        // tools -> pulse offers nothing; pulse -> tools offers again
        home.binding.contentLayout.performClick()
        idle()
        assertNull(home.shown("SubRetainDialog"))
        home.binding.tabBar.performClick()
        idle()
        assertEquals(SubRetainDialog::class.java, home.shown("SubRetainDialog")!!.javaClass)
    }
}
