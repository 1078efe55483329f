/*
 * Covers the message centre reached from settings and the notification prompt. The first two tests
 * read the unread badge on SettingActivity and open MessageListActivity and MessageDetailActivity
 * from recorded or hand-made intents. They check that reading a message lowers PayPush's unread
 * count and that reading both hides the badge once settings resumes. The third builds
 * NotificationPermissionActivity with notifications enabled, then disabled, and checks that it
 * either finishes at once or shows a ConfirmDialog that opens the app's notification settings.
 */
package com.cyvatro.scanner.account

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.push.MessageDetailActivity
import com.cyvatro.pay.push.MessageListActivity
import com.cyvatro.pay.push.NotificationPermissionActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import com.tools.pay.PayPush
import kotlinx.coroutines.runBlocking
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

@RunWith(AppTestRunner::class)
class MessageCentreTest {

    private fun app() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = restartPayStandIn()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun settingsBellOpensListAndReadingAMessageLowersTheUnreadCount() {
        setNetwork(true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        // Both messages of the stand-in are unread, so the badge shows.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.badge_view)!!.visibility)

        settings.findViewById<View>(R.id.action_image)!!.performClick()
        val listIntent = shadowOf(settings).nextStartedActivity
        assertEquals(MessageListActivity::class.java.name, listIntent.component?.className)

        val list = Robolectric.buildActivity(MessageListActivity::class.java, listIntent).setup().get()
        idle()
        val rv = list.findViewById<RecyclerView>(com.cyvatro.pay.R.id.ai_rv)!!
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, rv.visibility)
        // measure(0, 0) passes UNSPECIFIED specs; the layout to 1080x1920 makes the RecyclerView
        // bind its rows, without which findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, detailIntent.component?.className)

        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, detailIntent).setup().get()
        idle()
        val title = detail.findViewById<TextView>(com.cyvatro.pay.R.id.ai_msg_title)!!.text.toString()
        assertTrue(title.isNotEmpty())
        // Two were unread before and one has been opened, so one remains.
        assertEquals(1, runBlocking { PayPush.getUnReadCount() })
    }

    @Test
    fun loadingPastTheLastPageKeepsTheListAndReadingAllHidesTheBadge() {
        setNetwork(true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        idle()
        val list = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        idle()
        // Reading value creates the view model through the activity's lazy if it was not made yet.
        val vm = list.viewModelLazy.value
        vm.getMessage(true)
        idle()
        // After this extra load the page counter is still 1 and the list still holds the same 2
        // items.
        assertEquals(1, vm.page)
        val rv = list.findViewById<RecyclerView>(com.cyvatro.pay.R.id.ai_rv)!!
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, rv.visibility)

        // Settings is paused while both details open and is resumed afterwards, and the badge is
        // only asserted after that resume.
        settings.pause()
        for (id in listOf("m1", "m2")) {
            // Each detail page is built straight from an intent carrying the message id, not from
            // a list tap.
            val intent = Intent(app(), MessageDetailActivity::class.java).putExtra(MessageDetailActivity.EXTRA_ID, id)
            Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup()
            idle()
        }
        settings.resume()
        idle()
        assertEquals(View.GONE, settings.get().findViewById<View>(R.id.badge_view)!!.visibility)
    }

    @Test
    fun notificationPromptClosesWhenAllowedAndOtherwiseAsksThenOpensSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow of the notification manager lets the test switch the enabled flag between the
        // two runs.
        val nm = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))

        nm.setNotificationsEnabled(true)
        val allowed = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        assertTrue(allowed.isFinishing)
        // No dialog may have been shown when notifications are allowed.
        assertEquals(null, ShadowDialog.getLatestDialog())

        nm.setNotificationsEnabled(false)
        val asking = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        assertFalse(asking.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(dialog.isShowing)
        // Tapping confirm must start the app notification settings screen and close the prompt.
        dialog.binding.tvConfirm.performClick()
        idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(asking).nextStartedActivity.action)
        assertTrue(asking.isFinishing)
    }
}
