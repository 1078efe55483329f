/*
 * Robolectric tests for the home page's four health cards and for the blood-oxygen report page.
 * The first test starts with no records and checks where each card leads for a non-VIP and then a
 * VIP user. It then stores one record of each kind, resumes the page so the cards reload, and
 * checks the values shown and the detail screens the cards open. The second test checks that the
 * report stores its reading exactly once. Launches are read from each activity's shadow queue, and
 * slow results are polled for up to five seconds, idling the main looper between sleeps.
 */
package com.cyvatro.scanner.health

import android.os.Looper
import android.view.View
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.pay.makeVip
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.activity.BloodOxygenMeasureActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureSugarScanActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.HeartRateDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity.MeasurePulseActivity
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.PulseHomeFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The home page's four health cards. */
@RunWith(AppTestRunner::class)
class HealthCardsTest {

    /**
     * Clears the user after each test, so VIP state set through makeVip does not carry into later
     * tests in the same process.
     */
    @After
    fun noVip() = PayLocalConfig.clearUser()

    /**
     * Runs the tasks waiting on the main looper, so UI work posted by the pages takes effect
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun cardsShowLatestRecordsAndOpenTheirScreens() {
        // setup() takes the activity to resumed, and idle() then lets its posted fragment work
        // finish, so the pages below exist.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        val home = controller.get()
        // The pulse page is one of the home page's fragments, and with no measurement its single
        // child is expected to be HomeEmptyFragment, which holds the cards.
        val pulsePage = home.supportFragmentManager.fragments.single { it is PulseHomeFragment }
        val cards = (pulsePage.childFragmentManager.fragments.single() as HomeEmptyFragment).binding!!.healthManage
        // tap clicks a card and returns the class of the next activity the home page started, or
        // null if none started; reading nextStartedActivity removes that entry, so each tap sees
        // only its own launch.
        fun tap(card: View): String? {
            card.performClick()
            return shadowOf(home).nextStartedActivity?.component?.className
        }
        // no records: pulse opens the measurement; the others open the paywall for a non-VIP
        assertEquals(View.VISIBLE, cards.hrEmpty.visibility)
        assertEquals(MeasurePulseActivity::class.java.name, tap(cards.sectionSevenLayout))
        assertEquals(SubMultiProductsActivity::class.java.name, tap(cards.sectionOneLayout))
        assertEquals(SubMultiProductsActivity::class.java.name, tap(cards.sectionThreeLayout))
        assertEquals(SubMultiProductsActivity::class.java.name, tap(cards.sectionFiveLayout))
        // The VIP status expires a minute from now, so the card taps below reach the feature
        // screens instead of the paywall.
        makeVip(System.currentTimeMillis() + 60_000L)
        assertEquals(BloodOxygenMeasureActivity::class.java.name, tap(cards.sectionOneLayout))
        // Blood pressure and blood sugar share one scan screen when they have no records.
        assertEquals(BloodPressureSugarScanActivity::class.java.name, tap(cards.sectionThreeLayout))
        assertEquals(BloodPressureSugarScanActivity::class.java.name, tap(cards.sectionFiveLayout))

        // runBlocking stores the rows before the reload; the two oxygen rows at createTime 1000
        // and 2000 check that the card shows the later one, 97, not 90.
        runBlocking {
            // The pulse row is built from the readings 70, 72 and 74, and the card is later
            // expected to show 72.
            HealthManageDataSource.addPulse(Pulse.fromMeasureResult(listOf(70, 72, 74), 40, 40f, 30f, 80f))
            HealthManageDataSource.addBloodOxygen(BloodOxygen(valuePercent = 90, createTime = 1000L))
            HealthManageDataSource.addBloodOxygen(BloodOxygen(valuePercent = 97, createTime = 2000L))
            HealthManageDataSource.addBloodPressure(BloodPressure(sys = 121, dia = 79, createTime = 1000L))
            HealthManageDataSource.addBloodSugar(BloodSugar(valueMgDl = 99, valueMmol = 5.5f, createTime = 1000L))
        }
        // back on the page, the cards reload
        controller.pause().resume()
        // Polls for up to five seconds until the sugar card, the last one checked, reads 5.5,
        // sleeping 20 ms and idling each round so the reload's results reach the views; on timeout
        // the assertions below fail instead.
        val end = System.currentTimeMillis() + 5000
        while (cards.sectionFiveValue.text.toString() != "5.5" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(View.VISIBLE, cards.hrValueContainer.visibility)
        assertEquals("72", cards.sectionEightTitle.text.toString())
        assertEquals("97", cards.sectionOneValue.text.toString())
        // startsWith lets any text follow the 121/79 pair on the card.
        assertTrue(cards.sectionThreeValue.text.startsWith("121/79"))
        assertEquals("5.5", cards.sectionFiveValue.text.toString())
        // Once records exist, each card opens its detail screen instead of the measurement, scan
        // or paywall.
        assertEquals(HeartRateDetailActivity::class.java.name, tap(cards.sectionSevenLayout))
        assertEquals(BloodOxygenDetailActivity::class.java.name, tap(cards.sectionOneLayout))
        assertEquals(BloodPressureDetailActivity::class.java.name, tap(cards.sectionThreeLayout))
        assertEquals(BloodSugarDetailActivity::class.java.name, tap(cards.sectionFiveLayout))
        // an expired VIP gets the paywall, with data too
        makeVip(System.currentTimeMillis() - 1L)
        assertEquals(SubMultiProductsActivity::class.java.name, tap(cards.sectionOneLayout))
        // Takes the home page through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** The SpO2 report saves its reading unless the measurement saved it; save opens the detail. */
    @Test
    fun bloodOxygenReportSavesOnce() {
        // A bare Activity serves only as the caller, so the intent built by
        // BloodOxygenReportActivity.start can be taken from its shadow.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).create().get()
        // report passes the reading and the saved flag to start, takes the intent it fired, and
        // builds and resumes the report activity from it.
        fun report(value: Int, saved: Boolean): ActivityController<BloodOxygenReportActivity> {
            BloodOxygenReportActivity.start(caller, value, 5000L, saved)
            val intent = shadowOf(caller).nextStartedActivity
            return Robolectric.buildActivity(BloodOxygenReportActivity::class.java, intent).setup()
        }
        // Reads every stored oxygen row, blocking until the query returns.
        fun rows() = runBlocking { HealthManageDataSource.getAllBloodOxygen() }
        /** Lets a save that may start run to its end. */
        fun settle() { idle(); Thread.sleep(200); idle() }
        // waitRows polls until at least n rows exist or five seconds pass; it asserts nothing, and
        // the checks after it catch a timeout.
        fun waitRows(n: Int) {
            val end = System.currentTimeMillis() + 5000
            while (rows().size < n && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        }
        // Counts are taken relative to the rows already stored, so the test does not need an empty
        // table.
        val before = rows().size
        // With saved = false the page itself is expected to store 93, which waitRows waits for.
        val shown = report(93, saved = false)
        waitRows(before + 1)
        // turning the device rebuilds the page, which does not save the reading again
        val page = shown.recreate().get()
        // settle gives any second save, started by the rebuilt page, time to finish before rows
        // are checked.
        settle()
        // The newest row by id holds the reading shown, 93.
        assertEquals(93, rows().maxBy { it.id }.valuePercent)
        // A reading of 93 is expected to carry the mild-low status text.
        assertEquals(page.getString(com.cyvatro.scanner.R.string.status_mild_low), page.binding.textView4.text.toString())
        page.binding.textView.performClick()
        // The save tap is expected to open the detail screen; waitFor polls because the launch may
        // come after posted work.
        waitFor { shadowOf(page).nextStartedActivity?.component?.className == BloodOxygenDetailActivity::class.java.name }
        // Still exactly one new row: neither the rebuild nor the save tap added a second copy.
        assertEquals(before + 1, rows().size)
        // With saved = true the page must not store 97, so the count stays the same after settle.
        report(97, saved = true)
        settle()
        assertEquals(before + 1, rows().size)
    }

    /**
     * Checks cond once before looping, so a condition that already holds costs no sleep; otherwise
     * it polls for up to five seconds and fails the test through assertTrue.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        var ok = cond()
        while (!ok && System.currentTimeMillis() < end) { Thread.sleep(20); idle(); ok = cond() }
        assertTrue(ok)
    }
}
