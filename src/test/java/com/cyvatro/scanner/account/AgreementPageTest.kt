/*
 * Opens PhoneLoginWebClientActivity from an intent carrying a url and a title, forces its first
 * global-layout pass and drains the main looper. It then checks that the page stays open, that its
 * WebView last loaded exactly the given url, and that its frame host got a child view.
 */
package com.cyvatro.scanner.account

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import com.cyvatro.scanner.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login pages' agreement page (PhoneLoginWebClientActivity): opens, lays out, loads its link. */
@RunWith(AppTestRunner::class)
class AgreementPageTest {

    @Test
    fun agreementPageLaysOutAndLoadsItsLink() {
        // The url goes in as an extra and must match the assertion below character for character.
        val intent = Intent(RuntimeEnvironment.getApplication(), PhoneLoginWebClientActivity::class.java)
            .putExtra("url", "https://127.0.0.1/agreement.html").putExtra("title", "Agreement")
        val activity = Robolectric.buildActivity(PhoneLoginWebClientActivity::class.java, intent).setup().get()
        // the first layout pass runs the keyboard-resize listener, which reads the screen height
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
        content.viewTreeObserver.dispatchOnGlobalLayout()
        // Runs whatever the layout listener and the page set-up posted to the main thread before
        // the asserts read the result.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals("https://127.0.0.1/agreement.html", shadowOf(activity.webView as WebView).lastLoadedUrl)
        assertTrue(activity.binding!!.frameHost.childCount > 0)
    }
}
