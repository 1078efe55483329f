/*
 * Drives the whole login round trip on real activities. It opens settings, taps the header to
 * reach the SMS login page, enters a number and asks for a code, then tries a wrong code and
 * afterwards the code the backend recorded for that number. After that it logs out through the
 * same header. The settings activity stays alive the whole time, so its header text and subtitle
 * visibility show each change of login state. PaySdk.isLogin is checked after every step.
 */
package com.cyvatro.scanner.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.ui.LogoutDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.callaren.phonelogin.R as PlR

/** SMS login against the phone login's stand-in backend, and logout, from the settings header. */
@RunWith(ServersTestRunner::class)
class SmsLoginTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JUnit runs this before each test method, so every test starts after restartPayStandIn.
     */
    @Before
    fun setUp() = restartPayStandIn()

    /**
     * Runs the tasks already due on the paused main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 100 times, idling the looper before each check and sleeping 100 ms of real time
     * between checks, so background work gets about 10 s to post its result. It returns false
     * rather than throwing, which is why callers wrap it in assertTrue.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Clicks are debounced: the clock moves on a second before each. */
    private fun click(view: View) {
        // Moving the looper clock a second runs whatever falls due in that second, so a click soon
        // after another one is not dropped by the debounce.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    @Test
    fun onlyTheSentCodeLogsInTheHeaderShowsTheAccountAndLogoutLogsOut() {
        setNetwork(true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        // While logged out, the header panel starts the login activity; its intent is taken from
        // the settings shadow and built as a real activity.
        click(settings.findViewById(R.id.panel_layout)!!)
        val sms = Robolectric.buildActivity(PlNoteLoginActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        // single() throws unless the login activity holds exactly one fragment, the phone page.
        val phonePage = sms.supportFragmentManager.fragments.single().requireView()
        phonePage.findViewById<EditText>(PlR.id.etInputPhone)!!.setText("13800138000")
        click(phonePage.findViewById(PlR.id.multipleIvAgree)!!)
        click(phonePage.findViewById(PlR.id.btnGetPhone)!!)
        assertTrue(waitFor { sms.supportFragmentManager.fragments.lastOrNull() is PlVerifyInputFrag })
        // The !! fails the test if the backend holds no code for this number.
        val sent = ServersTestRunner.phoneLogin.codeFor("13800138000")!!

        // a code the backend did not send: refused with the wrong-code message
        val codePage = (sms.supportFragmentManager.fragments.last() as PlVerifyInputFrag).requireView()
        val input = codePage.findViewById<EditText>(PlR.id.etInputCode)!!
        // Always differs from the sent code: 0000, or 1111 when the sent code is itself 0000.
        input.setText(if (sent == "0000") "1111" else "0000")
        click(codePage.findViewById(PlR.id.btnLogin)!!)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(2131952916) })
        assertFalse(PaySdk.isLogin())

        input.setText(sent)
        click(codePage.findViewById(PlR.id.btnLogin)!!)
        // Both must hold in the same poll: the SDK is logged in and the login activity is
        // finishing.
        assertTrue(waitFor { PaySdk.isLogin() && sms.isFinishing })
        // the header shows the account: a plain one, with no nickname and no VIP
        assertTrue(waitFor {
            settings.findViewById<TextView>(R.id.value_text)!!.text.toString() == app.getString(2131952737)
        })
        assertEquals(View.GONE, settings.findViewById<View>(R.id.subtitle_text)!!.visibility)
        assertFalse(PayHelper.isVipActive())

        click(settings.findViewById(R.id.panel_layout)!!)
        // While logged in, the same header tap shows a LogoutDialog; the cast fails if any other
        // dialog appears.
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        // performClick is called directly, not through click(), so the clock does not move before
        // the confirm.
        dialog.findViewById<View>(com.cyvatro.pay.R.id.tv_confirm)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(PaySdk.isLogin())
        assertEquals(app.getString(2131952218), ShadowToast.getTextOfLatestToast())
        // The subtitle returns, the reverse of the GONE checked after login.
        assertTrue(waitFor { settings.findViewById<View>(R.id.subtitle_text)!!.visibility == View.VISIBLE })
    }
}
