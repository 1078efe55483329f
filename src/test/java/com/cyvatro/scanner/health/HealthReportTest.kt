/*
 * Robolectric test of the health report page, which is built from the newest stored pulse row. It
 * stores two rows, opens the report, and checks the values derived from the newer row and the data
 * in its charts. For a non-VIP user it checks that every locked value sits under a blur view in
 * the same card, drawn above it and covering its bounds, and that tapping a blur opens the
 * paywall. It then sets VIP and opens a fresh report to check that the locks are hidden.
 */
package com.cyvatro.scanner.health

import android.view.View
import android.view.ViewGroup
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.pay.makeVip
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity.HealthReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.HealthReportFragment
import com.cyvatro.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The health report opened by HealthReportActivity with the latest pulse row. */
@RunWith(AppTestRunner::class)
class HealthReportTest {

    /**
     * Clears the user so the VIP status set by this test does not reach other tests.
     */
    @After
    fun noVip() = PayLocalConfig.clearUser()

    /**
     * After setup, waits until the report fragment exists and has a view, since it may be added
     * after the activity resumes, then returns the activity with that fragment.
     */
    private fun report(): Pair<HealthReportActivity, HealthReportFragment> {
        val activity = Robolectric.buildActivity(HealthReportActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is HealthReportFragment && it.view != null } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<HealthReportFragment>().single()
    }

    @Test
    fun reportShowsLatestPulseAndLocksCardsForNonVip() {
        runBlocking {
            // The older row, createTime 1000; the report should ignore it in favour of the newer
            // row at 2000.
            HealthManageDataSource.addPulse(Pulse(pulse = 60, hrv = 30, sdnn = 30f, rmssd = 40f, stressIndex = 30f,
                pulseList = listOf(60, 61, 59), createTime = 1000L))
            HealthManageDataSource.addPulse(Pulse(pulse = 80, hrv = 45, sdnn = 45f, rmssd = 25f, stressIndex = 50f,
                pulseList = listOf(78, 80, 82, 79), createTime = 2000L))
        }
        val (activity, page) = report()
        val b = page.binding
        // 30 years + 3 for bpm 80 + 1 for RMSSD 25, with the fixed BMI 22.5
        assertEquals("34", b.heartAgeValue.text.toString())
        assertEquals(String.format("%.1f", 22.5f), b.bmiValue.text.toString())
        // Values from the newer row: heart rate 80; hrvValue shows its RMSSD, 25; SDNN 45; stress
        // index 50.
        assertEquals("80", b.hrValue.text.toString())
        assertEquals("25", b.hrvValue.text.toString())
        assertEquals("45", b.sdnnValue.text.toString())
        assertEquals("50", b.stressValue.text.toString())
        // nervous score: 0.7 x combined 0.57 / 2 + 0.3 x HR score 0.667 = 0.40
        assertEquals("40", b.nervousValue.text.toString())
        // The pulse chart has one entry per value in the newer row's pulseList, four in all.
        assertEquals(4, b.chartPulse.data.dataSets[0].entryCount)
        // The nervous chart is filled later than the others, so the test waits for its single
        // entry before reading it.
        waitFor { b.chartNervous.data?.entryCount == 1 }
        assertEquals(50f, b.chartStress.data.getDataSetByIndex(0).getEntryForIndex(0).y)
        assertEquals(40f, b.chartNervous.data.getDataSetByIndex(0).getEntryForIndex(0).y)
        // a non-VIP sees the locks: each locked value lies under its card's blur, drawn over it and covering it
        listOf(b.stressValue to b.stressBlur, b.hrvValue to b.hrvBlur, b.energyValue to b.energyBlur,
            b.nervousValue to b.nervousBlur, b.heartAgeHrvValue to b.heartAgeHrvBlur,
            b.heartAgeStressValue to b.heartAgeStressBlur, b.vitalityValue to b.vitalityBlur,
            b.sdnnValue to b.sdnnBlur, b.rmssdValue to b.rmssdBlur).forEach { (value, blur) ->
            assertEquals(View.VISIBLE, blur.visibility)
            // The blur and the value must share one parent card, and the blur must come later in
            // the child order so it is drawn on top.
            val card = blur.parent as ViewGroup
            assertSame(card, value.parent)
            assertTrue(card.indexOfChild(blur) > card.indexOfChild(value))
            // The blur's bounds must contain the value's bounds; value.height > 0 makes sure the
            // value has been laid out, because zero-size bounds would pass this check trivially.
            assertTrue(blur.left <= value.left && blur.top <= value.top && blur.right >= value.right &&
                blur.bottom >= value.bottom && value.height > 0)
        }
        // a tap on a locked card opens the paywall
        b.hrvBlur.performClick()
        // The blur takes the tap and starts the paywall.
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // The VIP status lasts a minute, and a new report is opened to check the page in the VIP
        // state.
        makeVip(System.currentTimeMillis() + 60_000L)
        val (vipActivity, vipPage) = report()
        assertEquals(View.GONE, vipPage.binding.hrvBlur.visibility)
        assertEquals(View.GONE, vipPage.binding.heartAgeStressLock.visibility)
        // Nothing is started on its own for a VIP user, and no paywall opens.
        assertNull(shadowOf(vipActivity).nextStartedActivity)
    }
}
