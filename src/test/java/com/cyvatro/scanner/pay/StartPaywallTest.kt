package com.cyvatro.scanner.pay

import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import com.google.gson.Gson
import com.tools.pay.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Home opens the paywall at start for a user who is not VIP, and not for a VIP. */
@RunWith(AppTestRunner::class)
class StartPaywallTest {

    private val opened = mutableListOf<ActivityController<HomeActivity>>()

    private fun launchHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().also { opened += it }.get()

    // The cached user and Home's pay-event collector outlive a test: leave no VIP and no open Home.
    @After
    fun cleanUp() {
        opened.forEach { it.pause().stop().destroy() }
        PayLocalConfig.clearUser()
    }

    @Test
    fun homeStartOpensThePaywallForANonVipUser() {
        val home = launchHome()
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun homeStartSkipsThePaywallForAVipUser() {
        makeVip(System.currentTimeMillis() + 86_400_000L)
        val home = launchHome()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(emptyList<String>(), started.filter { it == SubMultiProductsActivity::class.java.name })
    }
}

/** Test code only: caches a VIP user through the app's own store, as a login would. */
internal fun makeVip(expireAt: Long) {
    val user = Gson().fromJson("{\"userId\":\"t\",\"vip\":true,\"vipExpireTimeTimestamp\":$expireAt}", User::class.java)
    PayLocalConfig.saveUser(user)
}
