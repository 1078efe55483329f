/*
 * Tests when HomeActivity shows the store rating dialog and the review-reward sheet. Both prompts
 * depend on app-wide preferences (SettingPreference, PulsePreferences) and on PayLocalConfig's
 * user, so clean() clears those keys before and after each test. Helpers set up preconditions: a
 * store that answers the market intent, and a measured user whose install date is one day back.
 * Then either launchHome() keeps a Home open for clicks, or promptOnStart() opens a fresh Home,
 * reads one prompt by fragment tag and destroys it. Each launch idles the main looper, because the
 * prompts are queued after Home's first layout.
 */
package com.cyvatro.scanner.pay

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.AppRatingDialog
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet.ReviewRewardBottomSheet
import com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet.SPUtils
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The prompts Home queues after its first layout: the store rating dialog and the review-reward sheet. */
@RunWith(AppTestRunner::class)
class HomePromptsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds (24·60·60·1000 = 86 400 000), used to date the install to yesterday
     * and a VIP expiry to tomorrow.
     */
    private val day = 86_400_000L
    /**
     * Every SettingPreference key a prompt reads or writes here; clean() removes all of them.
     */
    private val settingKeys = listOf("show_app_rating_dialog", "sp_key_first_install_date",
        "review_reward_sheet_last_show", SPUtils.KEY_GOOD_RATING_LAST_OPEN_DATE)

    // These preferences are app-wide objects that outlive a test's Application: start and end clean.
    private val opened = mutableListOf<ActivityController<HomeActivity>>()

    // Home's pages observe app-wide live data: close every Home a test opened.
    @After
    fun closeHomes() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Runs both before and after each test, so a test neither inherits nor leaves these values.
     */
    @Before
    @After
    fun clean() {
        // commit = true writes synchronously, so the next Home launch reads the cleared state.
        SettingPreference.sp.edit(commit = true) { settingKeys.forEach { remove(it) } }
        PulsePreferences.getSharedPreferences().edit(commit = true) { remove("key_is_home_measured") }
        // Drops any user set during the test, such as the VIP from makeVip.
        PayLocalConfig.clearUser()
    }

    /**
     * Lets the market details intent resolve, so Home sees a store that can open; any package and
     * class name will do.
     */
    private fun storeInstalled() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(market, info)
    }

    /** A user who has measured and installed the app before today. */
    private fun measuredUserFromYesterday() {
        PulsePreferences.getSharedPreferences().edit(commit = true) { putBoolean("key_is_home_measured", true) }
        // Install time one day earlier, so the user no longer counts as installed today.
        SettingPreference.sp.edit(commit = true) { putLong("sp_key_first_install_date", System.currentTimeMillis() - day) }
    }

    private fun launchHome(): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Kept so closeHomes() destroys it after the test.
        opened += controller
        val home = controller.get()
        // Runs the prompts Home posted after its first layout.
        shadowOf(Looper.getMainLooper()).idle()
        // the paywall opens first for a free user
        shadowOf(home).nextStartedActivity
        return home
    }

    /**
     * Null when no fragment has the tag; a non-dialog fragment under it would throw
     * ClassCastException.
     */
    private fun HomeActivity.shown(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The prompt a fresh Home start shows under the tag (the Home is closed again). */
    private fun promptOnStart(tag: String): DialogFragment? {
        // Not added to opened, because it is destroyed before this method returns.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().shown(tag)
        // Destroyed at once so the next call starts without this Home alive.
        controller.pause().stop().destroy()
        return dialog
    }

    private fun click(dialog: DialogFragment, id: Int) {
        // The !! fails the test if the dialog lacks the view; the idle lets work posted by the
        // click run.
        dialog.requireDialog().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ratingDialogOpensTheStoreThenTheReviewSheetLeadsToTheReward() {
        storeInstalled()
        measuredUserFromYesterday()
        val home = launchHome()
        val rating = home.shown("AppRatingDialog")!!
        assertTrue(rating is AppRatingDialog)
        // The sheet waits while the rating dialog is up.
        assertNull(home.shown("ReviewRewardBottomSheet"))

        // This button leads to the store.
        click(rating, R.id.relax_text)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        // The click also dismisses the rating dialog.
        assertNull(home.shown("AppRatingDialog"))

        // the rating dialog gone, the review-reward sheet follows
        val sheet = home.shown("ReviewRewardBottomSheet")!!
        assertTrue(sheet is ReviewRewardBottomSheet)
        click(sheet, R.id.message_text)
        assertEquals(ReviewRewardActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // LocalDate.toString() gives yyyy-MM-dd, so the stored value must use that form.
        assertEquals(LocalDate.now().toString(), SPUtils.getString(SPUtils.KEY_GOOD_RATING_LAST_OPEN_DATE))
    }

    @Test
    fun ratingIsAskedOnceAndOnlyWhenAStoreCanOpen() {
        // No store can open, so no dialog.
        assertNull(promptOnStart("AppRatingDialog"))
        // The key is still unset, so skipping the dialog did not count as asking.
        assertFalse(SettingPreference.sp.getBoolean("show_app_rating_dialog", false))
        storeInstalled()
        assertTrue(promptOnStart("AppRatingDialog") is AppRatingDialog)
        // Once shown, the dialog is not shown on a later start.
        assertNull(promptOnStart("AppRatingDialog"))
    }

    @Test
    fun reviewSheetSkipsNewVipAndAlreadyPromptedUsers() {
        // nothing measured yet
        SettingPreference.sp.edit(commit = true) { putLong("sp_key_first_install_date", System.currentTimeMillis() - day) }
        // First case: installed a day ago but nothing measured.
        assertNull(promptOnStart("ReviewRewardBottomSheet"))
        // installed today
        measuredUserFromYesterday()
        // Overwrites the install date to now after the measured user's setup.
        SettingPreference.sp.edit(commit = true) { putLong("sp_key_first_install_date", System.currentTimeMillis()) }
        assertNull(promptOnStart("ReviewRewardBottomSheet"))
        // a VIP
        measuredUserFromYesterday()
        // VIP whose expiry is a day ahead.
        makeVip(System.currentTimeMillis() + day)
        assertNull(promptOnStart("ReviewRewardBottomSheet"))
        // a free user sees it once a day
        PayLocalConfig.clearUser()
        // A measured, non-VIP user installed yesterday gets the sheet.
        assertTrue(promptOnStart("ReviewRewardBottomSheet") is ReviewRewardBottomSheet)
        // A second start on the same day does not show it again.
        assertNull(promptOnStart("ReviewRewardBottomSheet"))
    }
}
