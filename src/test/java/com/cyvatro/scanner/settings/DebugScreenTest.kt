/*
 * Logs into the billing SDK, then checks the debug screen's controls. The switch stores the debug
 * flag without granting VIP, and the clear button logs out and shows the not-VIP toast. The two
 * toast buttons must each show the same fixed text.
 */
package com.cyvatro.scanner.settings

import com.cyvatro.scanner.waitFor
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The debug screen: its switch and buttons do what they call and grant no VIP. */
@RunWith(AppTestRunner::class)
class DebugScreenTest {

    /**
     * A getter, so every use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    @Test
    fun switchIsStoredClearVipLogsOutAndTheToastButtonsToast() {
        // Starts logged in with a queried user, so the logout done later by the clear button can
        // be seen.
        PaySdk.onLoginSuccess()
        runBlocking { PayHelper.queryUser() }
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<SwitchCompat>(R.id.debug_switch)!!.performClick()
        // The switch writes ai_wnsmw_key_is_debug_vip as true, yet VIP stays inactive.
        assertTrue(AIIdentifyConfig.getInstance(app)!!.getBoolean("ai_wnsmw_key_is_debug_vip", false))
        assertFalse(PayHelper.isVipActive())

        debug.findViewById<View>(R.id.bt_clear_vip)!!.performClick()
        // Clearing is asynchronous, so the test polls until the latest toast is the not-VIP
        // message.
        waitFor { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(R.string.ai_msg_not_vip) }
        assertFalse(PaySdk.isLogin())

        for (id in listOf(R.id.bt_toast, R.id.bt_origin_toast)) {
            // Resetting ensures the toast read below comes from this button, not an earlier one.
            ShadowToast.reset()
            debug.findViewById<View>(id)!!.performClick()
            // One second of looper time lets a posted or delayed toast appear.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals("测试", ShadowToast.getTextOfLatestToast())
        }
    }
}
