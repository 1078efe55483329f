/*
 * Checks the feedback form against the report server provided by ServersTestRunner. One test walks
 * through validation: text that is too short, then a bad phone number, then a valid submit that
 * closes the page and sends the opinion cut to 256 characters in a feedback event. The other feeds
 * three picked photos back through activity results, then removes one and checks the list and the
 * add button.
 */
package com.cyvatro.scanner.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.account.setNetwork
import com.cyvatro.scanner.presentation.ui.settings.OpinionFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Feedback; its analytics event reaches the report stand-in server. */
@RunWith(ServersTestRunner::class)
class FeedbackTest {

    /**
     * Polls for up to 10 seconds, running 100 ms of main looper work and then sleeping 50 ms per
     * round so background network calls can finish, and throws AssertionError on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun shortTextAndBadPhoneAreRefusedAValidOpinionIsSentCutTo256AndCloses() {
        // The network is switched on so the report can be sent after a valid submit.
        setNetwork(true)
        val page = Robolectric.buildActivity(OpinionFeedbackActivity::class.java).setup().get()
        val opinion = page.findViewById<EditText>(R.id.opinion_input)!!
        val phone = page.findViewById<EditText>(R.id.contact_input)!!
        // Submitting is triggered by the title_text view.
        val submit = page.findViewById<View>(R.id.title_text)!!

        opinion.setText("too short")
        submit.performClick()
        // "too short" has 9 characters and is refused with the hint formatted for 10.
        assertEquals(page.getString(R.string.opinion_feedback_opinion_hint_format, 10), ShadowToast.getTextOfLatestToast())

        // 356 characters in all: 256 a's followed by 100 b's.
        val text = "a".repeat(256) + "b".repeat(100)
        opinion.setText(text)
        // A 10-digit number is refused and the page stays open; the 11-digit one below is
        // accepted.
        phone.setText("1380013800")
        submit.performClick()
        assertEquals(page.getString(R.string.opinion_feedback_contact_invalid), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        phone.setText("13800138000")
        submit.performClick()
        assertEquals(page.getString(R.string.opinion_feedback_submit_result), ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        // The event is sent after the page finishes, so the test waits for a report body naming
        // it.
        waitFor { ServersTestRunner.report.bodies("/").any { "event_feedback_result_report" in it } }
        val sent = ServersTestRunner.report.bodies("/").first { "event_feedback_result_report" in it }
        // The body holds all 256 a's but no b after them, so the opinion was cut at exactly 256
        // characters.
        assertTrue("a".repeat(256) in sent)
        assertFalse("a".repeat(256) + "b" in sent)
    }

    @Test
    fun upToThreePhotosComeFromTheGalleryAndOneCanBeRemoved() {
        val page = Robolectric.buildActivity(OpinionFeedbackActivity::class.java).setup().get()
        val add = page.findViewById<View>(R.id.cv_add_photo)!!
        repeat(3) { i ->
            add.performClick()
            val pick = shadowOf(page).nextStartedActivityForResult
            assertEquals("image/*", pick.intent.type)
            shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/photo$i")))
        }
        assertEquals(3, page.photoUris.size)
        // With three photos the add tile is hidden.
        assertEquals(View.GONE, add.visibility)

        // findViewById returns the first remove_icon it finds, and the next line expects the
        // middle photo to be the one removed.
        page.findViewById<View>(R.id.remove_icon)!!.performClick()
        assertEquals(listOf("content://media/photo0", "content://media/photo2"), page.photoUris.map { it.toString() })
        // Dropping to two photos makes the add tile visible again.
        assertEquals(View.VISIBLE, add.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.submit_frame)!!.visibility)
    }
}
