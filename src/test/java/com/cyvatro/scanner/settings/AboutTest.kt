/*
 * Checks the About screen by clicking each link row and clickable span in a fixed order and
 * collecting every intent it starts. The intents' targets and title extras are then compared in
 * click order, and the first one is replayed into the web page activity to check its title bar and
 * loaded URL. Further tests check that the web page closes when started without extras, and that
 * six taps on the version label leave both VIP checks false.
 */
package com.cyvatro.scanner.settings

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.AboutActivity
import com.tools.pay.PaySdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** About and the in-app web page it opens. */
@RunWith(AppTestRunner::class)
class AboutTest {

    /**
     * Runs About through create, start and resume and returns the activity.
     */
    private fun open() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /**
     * Every ClickableSpan over the whole text; the cast fails if the view's text is not Spanned.
     */
    private fun spans(view: TextView): Array<ClickableSpan> =
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }

    @Test
    fun listsAgreementsAndRecordOpenTitledWebPages() {
        val about = open()
        assertEquals("V1.1.3", about.findViewById<TextView>(R.id.tv_version)!!.text.toString())
        // Intents are added in click order, and the title assertion below depends on that order.
        val opened = mutableListOf<Intent>()
        about.findViewById<View>(R.id.tv_third_party)!!.performClick()
        opened += shadowOf(about).nextStartedActivity
        about.findViewById<View>(R.id.tv_person_info)!!.performClick()
        opened += shadowOf(about).nextStartedActivity
        val agreements = about.findViewById<TextView>(R.id.font_text_view)!!
        val linked = agreements.text as Spanned
        // The text under each span must read as the privacy link string and then the service link
        // string, in the order spans returns them.
        assertEquals(listOf(R.string.ai_agreement_link_privacy, R.string.ai_agreement_link_service).map { about.getString(it) },
            spans(agreements).map { linked.subSequence(linked.getSpanStart(it), linked.getSpanEnd(it)).toString() })
        // Each span click is paired with the one activity it starts.
        spans(agreements).forEach { it.onClick(agreements); opened += shadowOf(about).nextStartedActivity }
        val record = about.findViewById<TextView>(R.id.text_view)!!
        // single() requires the record text to carry exactly one clickable span.
        spans(record).single().onClick(record)
        opened += shadowOf(about).nextStartedActivity

        assertTrue(opened.all { it.component?.className == WebViewActivity::class.java.name })
        // The privacy span leads to the second terms title and the service span to the first, so
        // the list order is third party, personal info, privacy, service, record.
        assertEquals(
            listOf(
                R.string.ai_measure_app_str_third_party_information, R.string.ai_measure_app_str_person_info,
                R.string.ai_second_terms_of_use_title, R.string.ai_first_terms_of_use_title, R.string.app_web_record_title,
            ).map { about.getString(it) },
            opened.map { it.getStringExtra("title_string") }
        )
        // The record link's intent carries a fixed url extra.
        assertEquals("https://beian.miit.gov.cn", opened.last().getStringExtra("url"))

        // Replays the third party intent to check how the page itself reacts to its extras.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened.first()).setup().get()
        assertEquals(about.getString(R.string.ai_measure_app_str_third_party_information),
            page.findViewById<TextView>(R.id.title_bar_title)!!.text.toString())
        assertEquals(about.getString(R.string.ai_measure_app_url_third_party),
            shadowOf(page.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun webPageWithoutAnAddressCloses() {
        // Without a url extra the page has nothing to load and has finished by the end of setup.
        val page = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertTrue(page.isFinishing)
    }

    @Test
    fun hiddenVersionTapsAskTheBillingServiceWhichGrantsNoVip() {
        val about = open()
        val version = about.findViewById<View>(R.id.tv_version)!!
        // Six taps on the version, then idling the main looper lets any posted billing reply run
        // before the two VIP checks.
        repeat(6) { version.performClick() }
        ShadowLooper.idleMainLooper()
        assertFalse(PaySdk.isVip())
        assertFalse(PayHelper.isVipActive())
    }
}
