/*
 * Robolectric tests that drive the multi-product subscription screen by clicking its real views
 * and letting the main looper run for 100 ms after each step, so that posted work and dialogs
 * settle before anything is asserted. Each test opens the activity, reaches the page fragment and
 * its binding, and finds dialogs by type among that fragment's child fragments. The tests share
 * app-wide state: the page1 products reloaded before each test, and the PayHelper.enabled and
 * SubInitManager.isForceLoginPay switches, which some tests flip and which are set back to true
 * after every test.
 */
package com.cyvatro.scanner.pay

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.base.subscribe.SubInitManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.manager.SkuDataHolder
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.dialog.SubProtocolDialog
import com.cyvatro.pay.ui.SubExitDetainmentDialog
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.pay.ui.SubMultiProductsFragment
import com.cyvatro.pay.ui.SubPayFailDialog
import com.cyvatro.scanner.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The paywall: page1 products, channel rows, consent, paying (unpaid here), login and the exit offer. */
@RunWith(AppTestRunner::class)
class PaywallTest {

    // The comment strip and the pay button animate without end; frames run only as the clock moves.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        // the page's products stay cached for the process: start every test from fresh ones
        runBlocking { SkuDataHolder.loadProducts("page1", PayChanelConfig(listOf(1, 0, 26))) }
    }

    /**
     * Puts the switches back to true, so the next test forces login before paying and has the pay
     * helper on, which the login test depends on.
     */
    @After
    fun restore() {
        ShadowChoreographer.setPaused(false)
        PayHelper.enabled = true
        SubInitManager.isForceLoginPay = true
    }

    /**
     * Moves the fake clock 100 ms and runs the main-looper tasks that fall due; with frames
     * paused, this is what lets posted work and dialog transactions happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open(): SubMultiProductsActivity {
        // setup() takes the activity through create, start and resume, so the page fragment is
        // attached before idle() runs.
        val activity = Robolectric.buildActivity(SubMultiProductsActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * The cast fails if any other fragment fills the container.
     */
    private fun SubMultiProductsActivity.page() =
        supportFragmentManager.findFragmentById(R.id.subMultiProductsContainer) as SubMultiProductsFragment

    /**
     * Only the page's child manager is searched, so dialogs attached elsewhere are not seen;
     * returns null when none of type T is attached.
     */
    private inline fun <reified T : DialogFragment> SubMultiProductsFragment.shown(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun paywallListsProductsAsksConsentAndComesBackUnpaid() {
        // Off here, so paying goes straight to PaySdk instead of starting the login page.
        SubInitManager.isForceLoginPay = false
        val activity = open()
        val page = activity.page()
        val binding = page.binding!!
        assertEquals(3, page.mRecyclerView!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.wechatContainer.visibility)
        assertEquals(View.VISIBLE, binding.alipayContainer.visibility)
        // Alipay is the channel picked by default.
        assertTrue(binding.alipayCheckImg.isSelected)

        // the renewal box is not ticked: paying asks for consent first
        click(binding.subBtPay)
        // Confirming consent ticks the renewal box and then pays.
        click(page.shown<SubProtocolDialog>()!!.requireView().requireViewById(R.id.confirm_ok_btn))
        assertTrue((binding.subRenewalCheckBox as CheckBox).isChecked)
        // PaySdk answers unpaid: the retry dialog shows, and retrying pays again (unpaid again)
        val toasts = ShadowToast.shownToastCount()
        click(page.shown<SubPayFailDialog>()!!.requireView().requireViewById(R.id.btn_retry_pay))
        // The retry is answered only by a toast, so the count is compared, not the text.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)

        // after a failed payment, leaving skips the exit offer
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // No exit offer is shown; back finishes the page at once.
        assertNull(page.shown<SubExitDetainmentDialog>())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingShowsTheExitOfferWhichPaysWithoutLogin() {
        // Login stays forced here, yet the offer below still pays.
        val activity = open()
        val page = activity.page()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val offer = page.shown<SubExitDetainmentDialog>()!!
        assertFalse(activity.isFinishing)
        // the offer pays straight away, without the login page; PaySdk answers unpaid
        click(offer.requireView().requireViewById(R.id.sub_bt_pay))
        // No login page was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("pay service unavailable", ShadowToast.getTextOfLatestToast())
        // Closing the offer is what finishes the page.
        click(offer.requireView().requireViewById(R.id.vipExitIvClose))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneOffAndWechatFailuresOnlyToastAndKeepTheExitOffer() {
        SubInitManager.isForceLoginPay = false
        val activity = open()
        val page = activity.page()
        val binding = page.binding!!
        // the yearly product is bought once: no renewal box, no consent
        click(page.mRecyclerView!!.findViewHolderForAdapterPosition(1)!!.itemView)
        // INVISIBLE rather than GONE, so the layout keeps its place.
        assertEquals(View.INVISIBLE, binding.subRenewalCheckBox.visibility)
        click(binding.subBtPay)
        assertNull(page.shown<SubProtocolDialog>())
        // A failed one-off purchase shows no retry dialog.
        assertNull(page.shown<SubPayFailDialog>())
        assertEquals("pay service unavailable", ShadowToast.getTextOfLatestToast())

        click(binding.wechatContainer)
        assertTrue(binding.wechatCheckImg.isSelected)
        // Cleared so that the latest toast can only come from the WeChat attempt.
        ShadowToast.reset()
        click(binding.subBtPay)
        assertNull(page.shown<SubPayFailDialog>())
        assertEquals("pay service unavailable", ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Unlike the failure in the first test, these failures leave the exit offer in place.
        assertTrue(page.shown<SubExitDetainmentDialog>() != null)
    }

    @Test
    fun payingAsksForLoginFirstAndFailedSignInKeepsThePaywall() {
        val activity = open()
        val page = activity.page()
        val binding = page.binding!!
        // Ticking the renewal box first skips the consent dialog, so paying reaches the login step
        // directly.
        click(binding.subRenewalCheckBox)
        click(binding.subBtPay)
        // nextStartedActivity removes the intent it returns from the queue.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(PlNoteLoginActivity::class.java.name, login.component!!.className)
        assertEquals("dire_open", login.getStringExtra("open_type"))
        assertNull(page.shown<SubPayFailDialog>())

        // the SMS page reports a network failure; the Huawei button's sign-in fails on this device
        val callback = PhoneLoginHelper.mPlCallback!!
        // The login callback is invoked directly, as the login page would invoke it.
        callback.onFailure("note_login", "-1", "net_err", "")
        idle()
        assertEquals(activity.getString(R.string.ai_measure_l_p_f), ShadowToast.getTextOfLatestToast())
        callback.onEvent("huawei_login")
        idle()
        assertEquals(activity.getString(R.string.ai_measure_l_f), ShadowToast.getTextOfLatestToast())
        assertNull("no pay after failed login", page.shown<SubPayFailDialog>())
        assertFalse("still open", activity.isFinishing)

        // with the pay helper switched off, paying goes on without login
        PayHelper.enabled = false
        click(binding.subBtPay)
        // The fail dialog shows that a payment was made, since PaySdk answers unpaid.
        assertTrue("paid without login", page.shown<SubPayFailDialog>() != null)
    }
}
