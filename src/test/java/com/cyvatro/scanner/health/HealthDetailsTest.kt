/*
 * Robolectric tests for the blood oxygen, blood pressure, blood sugar and heart rate detail pages
 * and their history lists. Each test stores a few records dated whole days before now, opens the
 * detail activity with an explicit intent, and finds its page fragment with A. It waits for a
 * chart or list to fill, checks the summary numbers, latest rows and status texts, and checks that
 * the history link starts the matching history activity. It then opens that history activity on
 * its own and matches each stored value with its level text in the bound rows. rows forces a
 * layout first, because the RecyclerView binds no children until it is laid out.
 */
package com.cyvatro.scanner.health

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.HeartRateDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.HeartRateHistoryActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodOxygenDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodOxygenHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodSugarDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodSugarHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.HeartRateDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.HeartRateHistoryFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity.MeasurePulseActivity
import com.cyvatro.scanner.texts
import com.cyvatro.scanner.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The detail screens the home health cards open (see HealthCardsTest), and their history screens. */
@RunWith(AppTestRunner::class)
class HealthDetailsTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Taken once per test class instance, and JUnit 4 builds a new instance for each test, so
     * every test dates its records from its own start.
     */
    private val now = System.currentTimeMillis()

    /**
     * Builds an explicit intent from the app's package and the class name, and runs the activity
     * to resumed before returning it.
     */
    private fun <A : FragmentActivity> open(cls: Class<A>): A =
        Robolectric.buildActivity(cls, Intent().setClassName("com.cyvatro.scanner", cls.name)).setup().get()

    /** The page of type F, hosted directly or in a nav host. */
    private inline fun <reified F> A(activity: FragmentActivity): F =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().single()

    /** The texts of a list's bound rows, laid out by the host. */
    private fun rows(list: RecyclerView): List<String> {
        // Measuring and laying out the list at 1080 by 10000 makes it bind every row that fits;
        // without this, childCount stays 0.
        list.measure(1080, 10000); list.layout(0, 0, 1080, 10000)
        // Each bound row becomes one string made of the texts that texts returns for it, joined by
        // spaces, so contains checks can match any part of the row.
        return (0 until list.childCount).map { i -> texts(list.getChildAt(i)).joinToString(" ") }
    }

    /**
     * Returns the class of the next activity a started, and removes it from the shadow's queue.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun bloodOxygenDetailAndHistory() {
        runBlocking {
            // Stores readings 98, 93, 85 and 78 at 4, 3, 2 and 1 days ago, so 78 is the newest.
            listOf(98, 93, 85, 78).forEachIndexed { i, v ->
                HealthManageDataSource.addBloodOxygen(BloodOxygen(valuePercent = v, createTime = now - (4 - i) * day))
            }
        }
        val detail = open(BloodOxygenDetailActivity::class.java)
        val page = A<BloodOxygenDetailFragment>(detail)
        // Waits until the first chart data set holds all four readings, which means the load has
        // finished.
        waitFor { page.binding.trendChart.data?.dataSets?.firstOrNull()?.entryCount == 4 }
        // the latest reading is the summary with its level, the chart highlights it; average and max; the latest two rows
        assertEquals("78", page.binding.summaryValue.text.toString())
        assertEquals(detail.getString(R.string.serousLow), page.binding.dateText.text.toString())
        // The second data set holds the highlighted point, whose first entry is the latest
        // reading, 78.
        assertEquals(78f, page.binding.trendChart.data.getDataSetByIndex(1).getEntryForIndex(0).y)
        // valueText is expected to show the average, 354 / 4 = 88.5, as 88%, and unitText on the
        // next line the maximum, 98%.
        assertEquals("88%", page.binding.valueText.text.toString())
        assertEquals("98%", page.binding.unitText.text.toString())
        val shown = rows(page.binding.recordList)
        // Only the latest two rows are shown on the detail page, newest first: 78% with its
        // severe-low status, then 85%.
        assertEquals(2, shown.size)
        assertTrue(shown.toString(), shown[0].contains("78%") && shown[0].contains(detail.getString(R.string.status_severe_low)))
        assertTrue(shown.toString(), shown[1].contains("85%"))
        page.binding.historyNext.performClick()
        assertEquals(BloodOxygenHistoryActivity::class.java.name, started(detail))

        val history = open(BloodOxygenHistoryActivity::class.java)
        val list = A<BloodOxygenHistoryFragment>(history).binding!!.historyList
        waitFor { list.adapter?.itemCount == 4 }
        val all = rows(list)
        // The statuses pair in order with the readings: 98 normal, 93 mild low, 85 moderate low,
        // 78 severe low.
        val statuses = listOf(R.string.status_normal, R.string.status_mild_low, R.string.status_moderate_low, R.string.status_severe_low)
        // any() matches each value and its status in some row, so the order of the history rows
        // does not matter.
        listOf(98, 93, 85, 78).zip(statuses).forEach { (v, s) ->
            assertTrue(all.toString(), all.any { it.contains("$v%") && it.contains(history.getString(s)) })
        }
    }

    @Test
    fun bloodPressureDetailAndHistory() {
        runBlocking {
            HealthManageDataSource.addBloodPressure(BloodPressure(sys = 118, dia = 76, createTime = now - 2 * day))
            HealthManageDataSource.addBloodPressure(BloodPressure(sys = 150, dia = 95, createTime = now - day))
        }
        val detail = open(BloodPressureDetailActivity::class.java)
        val page = A<BloodPressureDetailFragment>(detail)
        val b = page.binding!!
        // The chart holds one entry per stored reading, so a count of 2 means both have loaded.
        waitFor { b.chartView.data?.entryCount == 2 }
        assertEquals("150", b.tvLatestSys.text.toString())
        assertEquals("95", b.tvLatestDia.text.toString())
        // Average systolic is (118 + 150) / 2 = 134; the latest and the maximum are both the newer
        // 150/95.
        assertEquals("134", b.tvAvgSys.text.toString())
        assertEquals("150", b.tvMaxSys.text.toString())
        assertEquals(2, b.recordList.adapter!!.itemCount)
        b.historyNext.performClick()
        assertEquals(BloodPressureHistoryActivity::class.java.name, started(detail))

        val history = open(BloodPressureHistoryActivity::class.java)
        val list = A<BloodPressureHistoryFragment>(history).binding!!.historyList
        waitFor { list.adapter?.itemCount == 2 }
        // each row with its level: 118/76 level 1, 150/95 level 2
        val all = rows(list)
        assertTrue(all.toString(), all.any { it.contains("118") && it.contains(history.getString(2131953454)) })
        assertTrue(all.toString(), all.any { it.contains("150") && it.contains(history.getString(2131953449)) })
    }

    @Test
    fun bloodSugarDetailAndHistory() {
        runBlocking {
            // Two readings: 90 mg/dL (5.0 mmol/L) two days ago and 140 mg/dL (7.8 mmol/L) one day
            // ago.
            HealthManageDataSource.addBloodSugar(BloodSugar(valueMgDl = 90, valueMmol = 5.0f, createTime = now - 2 * day))
            HealthManageDataSource.addBloodSugar(BloodSugar(valueMgDl = 140, valueMmol = 7.8f, createTime = now - day))
        }
        val detail = open(BloodSugarDetailActivity::class.java)
        val page = A<BloodSugarDetailFragment>(detail)
        waitFor { page.binding.trendChart.data?.dataSets?.firstOrNull()?.entryCount == 2 }
        // Entry 1 of the first data set is the newer reading, 7.8, compared with a tolerance of
        // 0.01.
        assertEquals(7.8f, page.binding.trendChart.data.getDataSetByIndex(0).getEntryForIndex(1).y, 0.01f)
        // average, max, the latest level and the latest two rows (with a spacer between)
        waitFor { page.binding.historyContainer.childCount == 3 }
        // Average (5.0 + 7.8) / 2 = 6.4 and maximum 7.8; the expected strings are built with
        // String.format in the default locale.
        assertEquals(String.format("%.1f", 6.4), page.binding.averageValueText.text.toString())
        assertEquals(String.format("%.1f", 7.8), page.binding.maxValueText.text.toString())
        assertEquals(detail.getString(2131953058), page.binding.statusText.text.toString())
        // emptyText is expected to show the latest reading, 7.8.
        assertEquals(String.format("%.1f", 7.8f), page.binding.emptyText.text.toString())
        // The first child of historyContainer is the newest row, so it holds 7.8; on failure the
        // message lists every text in the container.
        assertTrue(texts(page.binding.historyContainer).toString(), texts(page.binding.historyContainer.getChildAt(0)).contains(String.format("%.1f", 7.8f)))
        page.binding.historyNext.performClick()
        assertEquals(BloodSugarHistoryActivity::class.java.name, started(detail))

        val history = open(BloodSugarHistoryActivity::class.java)
        val list = A<BloodSugarHistoryFragment>(history).binding!!.historyList
        waitFor { list.adapter?.itemCount == 2 }
        val all = rows(list)
        // History rows are matched by their mmol/L values, 7.8 and 5.0.
        assertTrue(all.toString(), all.any { it.contains("7.8") } && all.any { it.contains("5.0") })
    }

    @Test
    fun heartRateDetailAndHistory() {
        runBlocking {
            // Three pulse rows, 55, 72 and 110 bpm, dated 3, 2 and 1 days ago, with SDNN and
            // stress index rising by one per row.
            listOf(55, 72, 110).forEachIndexed { i, bpm ->
                HealthManageDataSource.addPulse(
                    Pulse(pulse = bpm, hrv = 40, sdnn = 40f + i, rmssd = 30f, stressIndex = 50f + i,
                        pulseList = listOf(bpm, bpm + 1, bpm - 1), createTime = now - (3 - i) * day)
                )
            }
        }
        val detail = open(HeartRateDetailActivity::class.java)
        val b = A<HeartRateDetailFragment>(detail).binding!!
        // Waits for all three rows in the history list; the chart assertions below assume the same
        // load has finished.
        waitFor { b.historyList.adapter?.itemCount == 3 }
        assertEquals(3, b.chartHr.data.dataSets[0].entryCount)
        assertTrue(b.chartHrv.data.entryCount > 0)
        assertTrue(b.chartStress.data.entryCount > 0)
        // The first bound row is the newest record, 110 bpm.
        assertTrue(rows(b.historyList).first().contains("110"))
        // The add button starts a new pulse measurement.
        b.add.performClick()
        assertEquals(MeasurePulseActivity::class.java.name, started(detail))
        b.historyNext.performClick()
        assertEquals(HeartRateHistoryActivity::class.java.name, started(detail))

        val history = open(HeartRateHistoryActivity::class.java)
        val list = A<HeartRateHistoryFragment>(history).binding!!.historyList
        waitFor { list.adapter?.itemCount == 3 }
        val all = rows(list)
        // Each heart rate is expected to carry its own level: 55 bradycardia, 72 normal, 110
        // tachycardia.
        listOf(55 to R.string.status_bradycardia, 72 to R.string.hr_status_normal, 110 to R.string.status_tachycardia)
            .forEach { (bpm, s) -> assertTrue(all.toString(), all.any { it.contains("$bpm") && it.contains(history.getString(s)) }) }
    }
}
