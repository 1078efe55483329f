/*
 * Robolectric tests of the first-start consent flow on the activity the manifest declares as
 * launcher. Each test first writes the consent flag into AIIdentifyConfig, because that flag
 * decides whether the consent dialog appears. It then launches through launcher() and finds the
 * dialog through ShadowDialog. It clicks the dialog's views and advances the main looper two
 * seconds so that delayed navigation runs. Finally it checks the stored flag and the next intent
 * the activity started.
 */
package com.cyvatro.scanner.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.splash.StartupActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class StartupTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Preference key the consent answer is stored under; tests write it before launching and read
     * it back after a click.
     */
    private val key = "ai_wnsmw_key_is_privacy_confirmed"

    /**
     * Builds whatever activity answers a MAIN/LAUNCHER intent for this package; single() fails the
     * test unless exactly one activity resolves, and setup() runs the lifecycle through resume so
     * a dialog opened at start is already showing.
     */
    private fun launcher(): Activity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        // Makes the intent explicit and adds NEW_TASK, so the built activity receives the same
        // intent a home-screen launch would give it.
        launch.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        return Robolectric.buildActivity(cls, launch).setup().get()
    }

    /**
     * The !! fails the test at once if no config instance is returned.
     */
    private fun config() = AIIdentifyConfig.getInstance(app)!!

    /** First run: the launcher shows the consent dialog; agreeing stores it and opens the home page. */
    @Test
    fun firstRunAgreeOpensHome() {
        // Clears consent so the dialog path runs, whatever an earlier test stored.
        config().putBoolean(key, false)
        val activity = launcher()
        assertTrue(activity is StartupActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.requireViewById<TextView>(R.id.agree_text).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(config().getBoolean(key, false))
        // Runs main-looper messages posted up to two seconds ahead, so the delayed start of the
        // home page happens before the check.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** Declining closes the app without consent or home page; a later start that has consent skips the dialog. */
    @Test
    fun declineFinishesAndConsentSkipsDialog() {
        config().putBoolean(key, false)
        val first = launcher()
        // Decline is the only click here; agree is never touched.
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.decline_text).performClick()
        assertTrue(first.isFinishing)
        assertFalse(config().getBoolean(key, false))
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // Still null after the two-second idle, so nothing was started later either.
        assertNull(shadowOf(first).nextStartedActivity)

        config().putBoolean(key, true)
        // Forgets the first launch's dialog, so the null check below concerns only the second
        // launch.
        ShadowDialog.reset()
        val second = launcher()
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    /** The two document names in the consent text open their web pages. */
    @Test
    fun consentLinksOpenWebPages() {
        config().putBoolean(key, false)
        val activity = launcher()
        val message = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.message_text)
        val text = message.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // Each span click starts one activity and nextStartedActivity removes it from the queue,
        // so each pass reads its own intent.
        val urls = spans.map {
            it.onClick(message)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            started.getStringExtra("url")
        }
        // Compared as sets, so the order of the two spans in the text does not matter.
        assertEquals(
            setOf(app.getString(R.string.ai_first_terms_of_use_url), app.getString(R.string.ai_second_terms_of_use_url)),
            urls.toSet()
        )
    }
}
