package com.cyvatro.scanner.pay

import android.content.Intent
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP and free-use checks that guard the paid features. */
@RunWith(AppTestRunner::class)
class VipRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    // The free-use count and the cached user are held by app-wide objects that outlive a test's
    // Application: start from no uses and leave no uses or VIP behind.
    @Before
    @After
    fun freshState() {
        FreeUseManager.getFreeUseCount()
        FreeUseCountSp.instance.preferences!!.edit().clear().commit()
        PayLocalConfig.clearUser()
    }

    private fun paywallOpened(): Boolean {
        val next: Intent? = shadowOf(app).nextStartedActivity
        return next?.component?.className == SubMultiProductsActivity::class.java.name
    }

    /** Runs the check once; returns what the feature got (null when it was not run). */
    private fun check(enableFreeUse: Boolean = true): Boolean? {
        var result: Boolean? = null
        PayHelper.checkFreeUseOrPay(app, "test", { result = it }, null, enableFreeUse)
        return result
    }

    @Test
    fun nonVipGetsThreeFreeUsesThenThePaywall() {
        repeat(3) {
            assertEquals(true, check())
            assertFalse(paywallOpened())
            FreeUseManager.recordFreeUse()
        }
        assertNull(check())
        assertTrue(paywallOpened())
        // a feature that brings its own pay action runs it instead of the paywall
        var payAction = false
        PayHelper.checkFreeUseOrPay(app, "test", { }, { payAction = true })
        assertTrue(payAction)
        assertFalse(paywallOpened())
    }

    @Test
    fun featuresWithoutFreeUseNeedVip() {
        assertNull(check(enableFreeUse = false))
        assertTrue(paywallOpened())
        var ran = false
        PayHelper.runIfVipOrPay(app) { ran = true }
        assertFalse(ran)
        assertTrue(paywallOpened())
    }

    @Test
    fun vipPassesEveryCheckUntilItExpires() {
        repeat(3) { FreeUseManager.recordFreeUse() }
        makeVip(System.currentTimeMillis() + 60_000L)
        assertTrue(PayHelper.isVipActive())
        assertEquals(true, check(enableFreeUse = false))
        var ran = false
        PayHelper.runIfVipOrPay(app) { ran = true }
        assertTrue(ran)
        assertFalse(paywallOpened())

        // an expired VIP is a free user again
        makeVip(System.currentTimeMillis() - 1L)
        assertFalse(PayHelper.isVipActive())
        assertNull(check())
        assertTrue(paywallOpened())
    }
}
