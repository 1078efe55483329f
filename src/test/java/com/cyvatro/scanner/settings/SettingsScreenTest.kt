/*
 * Runs the settings activity under Robolectric and checks its header, its customer-service and
 * refund dialogs, back, the notification switch and the list rows. openSettings returns the
 * controller so a test can drive pause and resume. row lays the list out and finds a laid-out row
 * by its label text. switchOn reads the switch state from the adapter's data instead of the view.
 * click moves the clock forward before each tap. The row and account tests set what they depend on
 * before opening the screen: the install date in SettingPreference, the goodRatingOn field, and
 * the pay state through restartPayStandIn.
 */
package com.cyvatro.scanner.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.base.dialog.SubRefundDialog
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.scanner.account.restartPayStandIn
import com.tools.pay.PayPush
import com.tools.pay.PaySdk
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerDialog
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.settings.OpinionFeedbackActivity
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.viewmodel.identify.main.AboutActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.RadioItem
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.SettingsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The settings screen: service and refund dialogs, back, notification switch, list rows. */
@RunWith(AppTestRunner::class)
class SettingsScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Milliseconds in one day: 24 * 3600 * 1000 = 86,400,000. The L keeps the product a Long.
     */
    private val day = 24L * 3600 * 1000

    private fun openSettings(): ActivityController<SettingActivity> =
        Robolectric.buildActivity(SettingActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }

    /** The list row titled [title], laid out, or null. */
    private fun row(settings: Activity, title: String): View? {
        val list = settings.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0)
        // Only laid-out children are searched, so a row outside the 1080x1920 box gives null, the
        // same as a row that doesn't exist.
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.label_view)?.text?.toString() == title }
    }

    /** The state of the notification switch in the list's data. */
    private fun switchOn(settings: Activity): Boolean {
        val adapter = settings.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as SettingsAdapter
        // Index 0 of the adapter data is cast to RadioItem; the cast throws if the notification
        // switch is not the first item.
        return (adapter.data[0] as RadioItem).checked
    }

    /** Clicks are debounced: the clock moves on a second before each. */
    private fun click(view: View) {
        // Idling for one second moves the Robolectric clock forward, so a click handler that
        // ignores rapid repeats still accepts this tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    @Test
    fun serviceDialogCopiesTheNumberRefundDialogShowsAndBackCloses() {
        val settings = openSettings().get()
        // logged out, the header names a visitor and asks to log in
        assertEquals(app.getString(R.string.ai_measure_str_pay_visitor), settings.findViewById<TextView>(R.id.value_text)!!.text.toString())
        assertTrue(settings.findViewById<TextView>(R.id.subtitle_text)!!.text.isNotBlank())
        click(settings.findViewById(R.id.section_one)!!)
        val service = ShadowDialog.getLatestDialog() as OnlineCustomerDialog
        val number = service.findViewById<TextView>(R.id.title_text)!!
        assertEquals("4000000000", number.text.toString())
        // A long press copies the shown number, and the first clip item must equal that text.
        number.performLongClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("4000000000", clip.getItemAt(0).text.toString())
        click(service.findViewById(R.id.action_text)!!)
        assertFalse(service.isShowing)

        click(settings.findViewById(R.id.section_two)!!)
        val refund = ShadowDialog.getLatestDialog()
        // section_two opens the refund dialog, which is checked only by its type and that it is
        // showing.
        assertTrue(refund is SubRefundDialog && refund.isShowing)

        click(settings.findViewById(R.id.image_view)!!)
        // image_view acts as back: clicking it finishes the activity.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun notificationSwitchAsksWhileTheSystemBlocksThemCancelTurnsItOffSettingsAreOpened() {
        // Notifications are blocked at system level before the screen opens, so the switch starts
        // unchecked and each tap asks through a ConfirmDialog.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val controller = openSettings()
        val settings = controller.get()
        val title = app.getString(R.string.setting_notify_switch)
        val switchRow = row(settings, title)!!
        val label = switchRow.findViewById<TextView>(R.id.label_view)!!
        // After layout, the label must lie within its row's height.
        assertTrue(label.top >= 0 && label.bottom <= switchRow.height)
        val switch = switchRow.findViewById<RadioButton>(R.id.radio_button)!!
        assertFalse(switch.isChecked)

        switch.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvCancel.performClick()
        ShadowLooper.idleMainLooper()
        // Cancel leaves both PayPush's switch and the list data off.
        assertFalse(PayPush.getNotificationSwitch())
        assertFalse(switchOn(settings))

        row(settings, title)!!.findViewById<RadioButton>(R.id.radio_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvConfirm.performClick()
        // Confirm opens the system's notification settings for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(settings).nextStartedActivity.action)
        // back from the system settings with notifications still blocked
        controller.pause().resume()
        // Pause then resume models returning from that page with notifications still blocked; the
        // screen then toasts and keeps the switch off.
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.ai_measure_str_notification_still_off), ShadowToast.getTextOfLatestToast())
        assertFalse(switchOn(settings))
    }

    @Test
    fun reviewRewardRowShowsAfterInstallDayAndTheRowsOpenTheirScreens() {
        // the package config turns the good-rating reward on (the pay stand-in's config leaves it off)
        MeasureLimitManager::class.java.getDeclaredField("goodRatingOn").apply { isAccessible = true }.setBoolean(null, true)
        val rewardTitle = app.getString(R.string.ai_measure_review_reward_setting_title)
        // With first install set to now, the reward row is absent on the install day.
        SettingPreference.sp.edit(commit = true) { putLong("sp_key_first_install_date", System.currentTimeMillis()) }
        assertNull(row(openSettings().get(), rewardTitle))

        // Moving the install date back one day (now minus 86,400,000 ms) makes the reward row
        // appear.
        SettingPreference.sp.edit(commit = true) { putLong("sp_key_first_install_date", System.currentTimeMillis() - day) }
        val settings = openSettings().get()
        for ((title, screen) in listOf(
            rewardTitle to ReviewRewardActivity::class.java,
            app.getString(R.string.ai_measure_feedback) to OpinionFeedbackActivity::class.java,
            app.getString(R.string.ai_measure_about_us) to AboutActivity::class.java,
        )) {
            // Each row is looked up again and clicked through click() so the one-second gap lets
            // consecutive taps through. nextStartedActivity pops the oldest recorded start, so
            // each assertion matches its own click.
            click(row(settings, title)!!)
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun accountRowAsksToLogInThenConfirmsAndLogsOut() {
        restartPayStandIn()
        val settings = openSettings().get()
        val rowTitle = app.getString(R.string.setting_delete_account)
        // The first tap happens logged out, so it only toasts and shows no dialog.
        click(row(settings, rowTitle)!!)
        assertEquals(app.getString(R.string.refund_center_please_login), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        PaySdk.onLoginSuccess()
        click(row(settings, rowTitle)!!)
        val ask = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals(app.getString(R.string.setting_manage_logout_title), ask.binding.tvTitle.text.toString())
        // In this dialog Cancel is the action that logs out: afterwards PaySdk reports no login,
        // the dialog is gone and a success toast shows.
        ask.binding.tvCancel.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(PaySdk.isLogin())
        assertFalse(ask.isShowing)
        assertEquals(app.getString(R.string.ai_measure_str_logout_success), ShadowToast.getTextOfLatestToast())
    }
}
