/*
 * Tests where the VIP card on the settings screen leads, depending on the cached user. A VIP goes
 * to PayVipUserInfoActivity showing name, logo and expiry. A user with no cache goes to
 * SubMultiProductsActivity. A forever VIP sees the forever text and a renewal link that only
 * toasts. cacheVipUser builds a User from JSON through Gson and stores it with
 * PayLocalConfig.saveUser. clearUser runs after each test, so no test sees another's user.
 */
package com.cyvatro.scanner.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvatro.pay.R
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.ui.PayVipUserInfoActivity
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.pay.utils.DateUtils
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import com.google.gson.Gson
import com.tools.pay.entity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The VIP account page, opened from the VIP card of the settings screen. */
@RunWith(AppTestRunner::class)
class VipAccountPageTest {

    /**
     * One day in milliseconds, 86,400,000, used to place expiry dates relative to now.
     */
    private val day = 24L * 3600 * 1000

    @After
    fun clearUser() = PayLocalConfig.clearUser()

    /** A VIP user, made by the test only, cached the way the app caches the queried user. */
    private fun cacheVipUser(forever: Boolean, expire: Long) {
        // expire goes in as raw epoch milliseconds, on the same scale as System.currentTimeMillis
        // used by the callers.
        val json = """{"userId":"u1","nickName":"Tester","vip":true,"foreverVip":$forever,"vipExpireTimeTimestamp":$expire}"""
        PayLocalConfig.saveUser(Gson().fromJson(json, User::class.java))
    }

    private fun openSettings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * With the default argument a fresh settings screen is opened; the result is the intent the
     * card started.
     */
    private fun clickSettingsVipCard(settings: Activity = openSettings()): Intent {
        settings.findViewById<View>(com.cyvatro.scanner.R.id.footer_layout)!!.performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun vipUserOpensTheAccountPageFromTheSettingsCard() {
        // Expiry 30 days ahead: now + 30 * 86,400,000 ms, formatted by DateUtils on both the card
        // and the page.
        val expire = System.currentTimeMillis() + 30 * day
        cacheVipUser(false, expire)
        val settings = openSettings()
        // the card shows the VIP's expiry
        assertEquals(
            settings.getString(R.string.ai_measure_str_pay_vip_finish_time_info, DateUtils.formatDate(expire)),
            settings.findViewById<TextView>(com.cyvatro.scanner.R.id.hint_text)!!.text.toString()
        )
        val intent = clickSettingsVipCard(settings)
        assertEquals(PayVipUserInfoActivity::class.java.name, intent.component?.className)

        // The page is built from the card's own intent, so it opens as the settings screen
        // launched it.
        val page = Robolectric.buildActivity(PayVipUserInfoActivity::class.java, intent).setup().get()
        assertEquals("Tester", page.findViewById<TextView>(R.id.vipInfoName)!!.text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.vipInfoIvLogo)!!.visibility)
        assertEquals(
            page.getString(R.string.ai_measure_v_f_t, DateUtils.formatDate(expire)),
            page.findViewById<TextView>(R.id.vipInfoExpireDate)!!.text.toString()
        )
    }

    @Test
    fun unpaidUserGetsThePaywallInstead() {
        // No user is cached, because clearUser empties the cache after every test, so the card
        // opens the paywall.
        val intent = clickSettingsVipCard()
        assertEquals(SubMultiProductsActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun foreverVipShowsForeverAndRenewalLinkNeedsASubscription() {
        // The expiry lies 3650 days ahead, but with foreverVip true the page shows the forever
        // text instead of a date.
        cacheVipUser(true, System.currentTimeMillis() + 3650 * day)
        val page = Robolectric.buildActivity(PayVipUserInfoActivity::class.java).setup().get()
        assertEquals(
            page.getString(R.string.ai_measure_v_s_u_f),
            page.findViewById<TextView>(R.id.vipInfoExpireDate)!!.text.toString()
        )
        // not logged in, so no subscription: the manage link only explains
        ShadowLooper.idleMainLooper()
        page.findViewById<View>(R.id.vipInfoTvRenewalManager)!!.performClick()
        assertEquals(page.getString(R.string.ai_measure_str_pay_no_sub_manager), ShadowToast.getTextOfLatestToast())
        // The link starts no activity; it only explains through the toast.
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }
}
