package com.cyvatro.scanner.report

import android.os.Looper
import android.widget.TextView
import com.drasarex.report.sdk.AppStatusActivity
import com.drasarex.report.sdk.BehaviorReporter
import com.drasarex.report.sdk.ExitGuard
import com.drasarex.report.sdk.ReportCore
import com.drasarex.report.sdk.ReportDatabase
import com.drasarex.report.sdk.StoredEvent
import com.drasarex.report.sdk.XHReportSdk
import com.xhroi.app.report.sdk.R
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The report SDK, started by the app, against the report server's stand-in. */
@RunWith(ReportServerTestRunner::class)
class ReportServerTest {

    private val server get() = ReportServerTestRunner.server

    private fun uploadedKeys(): List<String> = server.bodies("/adtrack").flatMap { body ->
        val array = JSONArray(body)
        (0 until array.length()).map { array.getJSONObject(it).getString("key") }
    }

    private fun storedKeys(table: String = "report_event"): List<String> =
        ReportDatabase.getInstance(ReportCore.app).queryEvents(table, "100")
            .map { (it as StoredEvent).key }

    /**
     * Runs the main looper (where results land) and moves the clock on, so the SDK's delayed
     * flushes run, until the condition holds (for up to 10 s).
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
    fun appStartAsksAppStatusAndUploadsItsEvents() {
        // ScannerApp.onCreate started the SDK: it asks the app status and uploads its events
        waitFor { server.bodies("/v/v").isNotEmpty() && "xh_alive" in uploadedKeys() }
        // the uploaded events leave the queue
        waitFor { "xh_alive" !in storedKeys() }
        assertTrue(ReportCore.initialized)
    }

    @Test
    fun failedUploadKeepsTheEventForTheNextFlush() {
        server.setUploadStatus(500)
        XHReportSdk.report("event_feedback_click", null)
        waitFor { server.bodies("/").any { "event_feedback_click" in it } && !BehaviorReporter.enabled }
        // the server refused the batch: the event stays queued
        assertTrue("event_feedback_click" in storedKeys("behavior_event"))

        server.setUploadStatus(200)
        BehaviorReporter.scheduleFlush()
        waitFor { "event_feedback_click" !in storedKeys("behavior_event") }
        assertEquals(2, server.bodies("/").count { "event_feedback_click" in it })
    }

    @Test
    @ReportServerTestRunner.AppStatus(type = 3, content = "Service paused")
    fun serverStatusOpensTheStatusScreen() {
        waitFor { shadowOf(ReportCore.app).peekNextStartedActivity() != null }
        val intent = shadowOf(ReportCore.app).nextStartedActivity
        assertEquals(AppStatusActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AppStatusActivity::class.java, intent).setup().get()
        assertEquals("Service paused", screen.findViewById<TextView>(R.id.content)!!.text.toString())
        assertTrue(ExitGuard.exiting)
    }
}
