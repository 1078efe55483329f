/*
 * Tests the review reward screen against the backend that ServersTestRunner exposes, whose
 * received requests the tests can read. setUp calls restartPayStandIn and PaySdk.clearAll and
 * empties SettingPreference, so each test starts logged out with no saved page state. The first
 * test walks the upload button through its gates in order: the store rating, then login, then
 * picking an image. It then checks the rejected state and the OCR request. The second test starts
 * from a saved PASSED state and checks that a refused claim grants no VIP.
 */
package com.cyvatro.scanner.settings

import com.cyvatro.scanner.texts
import com.cyvatro.scanner.waitFor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.edit
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.account.restartPayStandIn
import com.cyvatro.scanner.account.setNetwork
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The review reward against the app backend's stand-in, which grants no VIP days. */
@RunWith(ServersTestRunner::class)
class ReviewRewardTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = ServersTestRunner.backend

    @Before
    fun setUp() {
        restartPayStandIn()
        PaySdk.clearAll()
        // commit = true writes the cleared preferences synchronously instead of queueing a
        // background write.
        SettingPreference.sp.edit(commit = true) { clear() }
    }


    private fun open() = Robolectric.buildActivity(ReviewRewardActivity::class.java).setup().get()

    @Test
    fun uploadWaitsForTheRatingAndALoginThenTheScreenshotIsNotAccepted() {
        setNetwork(true)
        val page = open()
        val upload = page.findViewById<View>(R.id.ad_frame)!!
        // each button is labelled with its own action
        assertEquals(listOf("Upload screenshot", "Upload again", "Claim reward"),
            listOf(upload, page.findViewById(R.id.coin_text)!!, page.findViewById(R.id.reward_row)!!).map { texts(it).joinToString("") })
        // Before the rating step, the upload click starts nothing.
        upload.performClick()
        assertNull(shadowOf(page).nextStartedActivity)

        page.findViewById<View>(R.id.confirm_text)!!.performClick()
        // confirm_text opens this package's store page through a market URI; after that, the
        // upload click leads to the login activity.
        assertEquals("market://details?id=" + app.packageName, shadowOf(page).nextStartedActivity.dataString)
        upload.performClick()
        // Idling runs any work the click posted, so the launch is recorded before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlNoteLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        PaySdk.onLoginSuccess()
        upload.performClick()
        // Once logged in, the upload click starts an activity for result; the test answers that
        // request with a 40x80 PNG written to the cache dir, passed back as RESULT_OK with the
        // file's URI.
        val pick = shadowOf(page).nextStartedActivityForResult
        val shot = File(app.cacheDir, "review.png")
        FileOutputStream(shot).use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))

        // the stand-in recognises no review: the page shows the rejection and its retry button
        waitFor { page.findViewById<View>(R.id.ad_row)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.coin_text)!!.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.bonus_row)!!.visibility)
        // The page stores its PageState ordinal under review_reward_state; the default of -1 makes
        // a missing value fail.
        assertEquals(ReviewRewardActivity.PageState.REJECTED.ordinal, SettingPreference.sp.getInt("review_reward_state", -1))
        // single() also requires exactly one OCR request; the body carries the image as a JPEG
        // data URI even though a PNG was picked.
        assertTrue(backend.received("/api/fit/ai/positive/ocr").single().bodyText().contains("data:image/jpeg;base64,"))
    }

    @Test
    fun claimAfterAnAcceptedReviewIsRefusedByTheServerAndGrantsNoVip() {
        // a review accepted earlier, as the page saves it
        SettingPreference.setReviewRewardState(ReviewRewardActivity.PageState.PASSED.ordinal)
        val page = open()
        page.findViewById<View>(R.id.reward_row)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(R.string.af_qrcode_reward_claim_error) }
        // Exactly one grant request reaches the server, yet the stored state stays PASSED and VIP
        // stays inactive.
        assertEquals(1, backend.received("/api/fit/heart/user/grant/vip").size)
        assertEquals(ReviewRewardActivity.PageState.PASSED.ordinal, SettingPreference.sp.getInt("review_reward_state", -1))
        assertFalse(PayHelper.isVipActive())

        // the heart user the server holds for this device: never a member
        val user = runBlocking { HeartUserManager.fetchUser() }!!
        assertEquals("NONE", user.membershipStatus)
        assertFalse(HeartUserManager.isMembershipActive())
        // Two fetches return the same userId, so the server keeps one user for the device.
        assertEquals(user.userId, runBlocking { HeartUserManager.fetchUser() }!!.userId)
    }
}
