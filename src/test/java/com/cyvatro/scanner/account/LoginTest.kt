/*
 * Drives phone sign-in from the settings page header. Each test sets the network with setNetwork,
 * builds SettingActivity and taps panel_layout, then builds the login activity itself from the
 * intent the shadow recorded, since Robolectric records started activities without launching them.
 * setUp re-initialises PaySdk on this test's application so no account from an earlier test
 * carries over. Outcomes are read from the latest toast, the fragment shown and PaySdk.isLogin.
 */
package com.cyvatro.scanner.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import com.tools.pay.PaySdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.callaren.phonelogin.R as PlR

@RunWith(AppTestRunner::class)
class LoginTest {

    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = restartPayStandIn()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the request to the account backend on this machine to end. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // Runs at most 100 rounds of 100 ms, about 10 s of real time. The looper is drained before
        // each check so the reply's main-thread callbacks have run, and false on timeout makes the
        // caller's assertTrue fail.
        repeat(100) {
            idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun oneKeyLoginFailsToSmsPageAndSendingTheCodeEndsInNetworkError() {
        setNetwork(true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        settings.findViewById<View>(R.id.panel_layout)!!.performClick()
        // nextStartedActivity removes the intent it returns, so a second call would not see it.
        val smsIntent = shadowOf(settings).nextStartedActivity
        assertEquals(PlNoteLoginActivity::class.java.name, smsIntent.component?.className)
        assertEquals("dire_open", smsIntent.getStringExtra("open_type"))

        // turning the device rebuilds the page with its phone step
        val sms = Robolectric.buildActivity(PlNoteLoginActivity::class.java, smsIntent).setup().recreate().get()
        idle()
        // single() fails the test if the recreated page holds no fragment or more than one.
        val page = sms.supportFragmentManager.fragments.single() as PlPhoneInputFrag
        val root = page.requireView()
        assertTrue(root.isShown)
        // Clicks are debounced by 500 ms from boot time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        root.findViewById<EditText>(PlR.id.etInputPhone)!!.setText("13800138000")
        root.findViewById<View>(PlR.id.multipleIvAgree)!!.performClick()
        root.findViewById<View>(PlR.id.btnGetPhone)!!.performClick()

        // Passes once the toast text equals the app string with this resource id; afterwards the
        // page must still be the phone step.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(2131952216) })
        assertTrue(sms.supportFragmentManager.fragments.single() is PlPhoneInputFrag)
    }

    @Test
    fun offlineTapOnlyWarnsAndHuaweiSignInFailureClosesTheLoginPage() {
        setNetwork(false)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        val header = settings.findViewById<View>(R.id.panel_layout)!!
        header.performClick()
        // Off line the tap starts nothing and only shows the pay module's network error toast.
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        assertEquals(app.getString(com.cyvatro.pay.R.string.pay_net_err), ShadowToast.getTextOfLatestToast())

        // The Huawei button shows on Huawei devices (set as the paywall does there).
        PhoneLoginHelper.setBottomBtnShow(Pair(true, true))
        // The button setting is process-wide, so finally puts it back whether or not the asserts
        // pass.
        try {
            setNetwork(true)
            // Moves the clock a second past the first tap so the debounce lets the second tap
            // through.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            header.performClick()
            val sms = Robolectric.buildActivity(PlNoteLoginActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            idle()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val phonePage = sms.supportFragmentManager.fragments.single().requireView()
            phonePage.findViewById<View>(PlR.id.multipleIvAgree)!!.performClick()
            phonePage.findViewById<View>(PlR.id.llGoHwLogin)!!.performClick()
            idle()
            assertTrue(sms.isFinishing)
            assertFalse(PaySdk.isLogin())
            assertEquals(app.getString(2131952213), ShadowToast.getTextOfLatestToast())
        } finally {
            PhoneLoginHelper.setBottomBtnShow(Pair(false, false))
        }
    }
}
