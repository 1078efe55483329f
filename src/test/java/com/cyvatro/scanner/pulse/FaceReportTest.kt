/*
 * Robolectric tests of the pulse report, its history screen and the pulse home page. Each test
 * first writes a PulseFace through DbManager, then builds the screen. A report is opened from an
 * intent whose extras say whether it follows a fresh scan and, optionally, which stored scan to
 * show. It is then laid out at a fixed 1080×1920, so its pager and lists get real sizes. Vitals
 * blocks are found by their title string, not by position. VIP steps grant VIP with an expiry a
 * minute ahead and end by setting an expiry already past, so a passing test leaves the app
 * non-VIP.
 */
package com.cyvatro.scanner.pulse

import com.cyvatro.scanner.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.pay.makeVip
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeFragmentWithData
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.PulseHomeFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.activity.PulseNewHistoryActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.fragment.PulseNewHistoryFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.MeasureFeedbackBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.PatentBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulsePrimaryIndexListFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The face-scan report, its history and the pulse home page with data. */
@RunWith(ServersTestRunner::class)
class FaceReportTest {

    /**
     * The Robolectric application, used to build intents and to read the expected strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper, where fragment transactions and posted UI work
     * land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** A layout pass of the activity's window, as the screen gives it. */
    private fun layout(activity: FragmentActivity) {
        val decor = activity.window.decorView
        // Exact specs force the decor view to 1080×1920. The idle afterwards lets work posted
        // during measure and layout run.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        idle()
    }

    /** A stored scan: systolic 150 is hypertensive (an exception). */
    private fun stored(trial: Boolean = false, at: Long = System.currentTimeMillis()) = PulseFace(
        score = 71f, pulse = 72f, breath = 15f, sys = 150f, dia = 85f, hrv = 30f, cardiacWorkload = 4f,
        mentalStressIndex = 3f, bmi = 22f, waistToHeightRatio = 0.45f, bodyShapeIndex = 7.6f,
        strokeRisk = 0.3f, createTime = at, valid = true, trial = trial, measureType = "rppg"
    )

    private fun report(intent: Intent): Pair<PulseResultReportActivityNew, PulseResultReportFragmentNew> {
        val activity = Robolectric.buildActivity(PulseResultReportActivityNew::class.java, intent).setup().get()
        idle()
        // The cast fails the test if another fragment sits in the container.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as PulseResultReportFragmentNew
        // Laid out once after setup, so every test starts from a measured screen.
        layout(activity)
        return activity to fragment
    }

    /**
     * The history extra is put only when a scan is given.
     */
    private fun reportIntent(fresh: Boolean, history: PulseFace? = null) =
        Intent(app, PulseResultReportActivityNew::class.java)
            .putExtra("from_fresh_measure_key", fresh).apply { if (history != null) putExtra("data_history_key", history) }

    /** The vitals page's blocks (its tab chosen), once built. */
    private fun vitals(fragment: PulseResultReportFragmentNew): ViewGroup {
        // Selects tab 0, the vitals page's tab.
        fragment.binding!!.secondTabLayout.getTabAt(0)!!.select()
        // Each retry lays the screen out again, so blocks added after a layout pass are seen. A
        // fragment whose view is missing or not a ViewGroup counts as having zero children.
        waitFor {
            layout(fragment.requireActivity())
            fragment.childFragmentManager.fragments.any { it is PulsePrimaryIndexListFragment && (it.view as? ViewGroup)?.childCount ?: 0 > 0 }
        }
        // single() fails if the report holds no list fragment or more than one.
        return fragment.childFragmentManager.fragments.filterIsInstance<PulsePrimaryIndexListFragment>().single().view as ViewGroup
    }

    /**
     * Matches each direct child's tv_title text against the string. It fails when no child, or
     * more than one, carries that title, and it throws on a child without tv_title.
     */
    private fun ViewGroup.block(title: Int): View = (0 until childCount).map { getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.tv_title)!!.text == app.getString(title) }

    /** Locked for a non-VIP (mask → paywall), the feedback sheet on leaving a fresh report; a VIP sees levels. */
    @Test
    fun reportLocksNonVipAndShowsWarningLevelsToVip() {
        // One scan with systolic 150, the block this test reads.
        runBlocking { DbManager.addPulseFace(stored()) }
        // Declared var because the second half rebinds both to the report opened as a VIP.
        var (activity, fragment) = report(reportIntent(fresh = true))
        val locked = vitals(fragment).block(R.string.bcvvitals_sysBloodPressure)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.index_mask)!!.visibility)
        // For a non-VIP the mask covers the block, and its click must start the paywall.
        // nextStartedActivity consumes that intent.
        locked.findViewById<View>(R.id.index_mask)!!.performClick()
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Back on a report from a fresh scan must show the feedback sheet, found by tag in the
        // fragment's child manager.
        fragment.binding!!.back.performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("MeasureFeedbackBottomSheet")
        assertTrue(sheet is MeasureFeedbackBottomSheet)

        // VIP for the next 60 s, long enough for the second report.
        makeVip(System.currentTimeMillis() + 60_000L)
        // The scan stored above, passed as the history extra of a non-fresh report.
        val face = runBlocking { DbManager.getAllPulseFace() }.first()
        report(reportIntent(fresh = false, history = face)).also { activity = it.first; fragment = it.second }
        val open = vitals(fragment).block(R.string.bcvvitals_sysBloodPressure)
        assertEquals(View.GONE, open.findViewById<View>(R.id.index_mask)!!.visibility)
        // The value 150 comes from sys = 150f in stored(), and the level is the hypertension
        // warning string.
        assertEquals("150", open.findViewById<TextView>(R.id.tv_value)!!.text.toString())
        assertEquals(app.getString(R.string.bcvvitals_sysWarnHyp), open.findViewById<TextView>(R.id.tv_level)!!.text.toString())
        // An expiry one millisecond in the past ends VIP for what follows.
        makeVip(System.currentTimeMillis() - 1L)
    }

    /** The report's pager takes the height of the page it shows once a page is selected. */
    @Test
    fun reportPagerFitsTheSelectedPage() {
        runBlocking { DbManager.addPulseFace(stored()) }
        val (_, fragment) = report(reportIntent(fresh = false))
        vitals(fragment)
        val pager = fragment.binding!!.reportPager
        // Moving to page 1 and back without animation makes a page selection, after which the
        // pager should size itself to page 0.
        pager.setCurrentItem(1, false)
        idle()
        pager.setCurrentItem(0, false)
        idle()
        // ViewPager2 holds its pages in a RecyclerView child, and position 0 is the page shown.
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(0)!!
        assertTrue(page.measuredHeight > 0)
        // The pager's layout height must equal the shown page's measured height.
        assertEquals(page.measuredHeight, pager.layoutParams.height)
    }

    /** History from the report; locked for a non-VIP, the rows for a VIP. */
    @Test
    fun historyIsLockedForNonVipAndListsScansForVip() {
        runBlocking { DbManager.addPulseFace(stored()) }
        val (activity, fragment) = report(reportIntent(fresh = false))
        // The same started intent is used for both history launches below.
        fragment.binding!!.historyEnter.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PulseNewHistoryActivity::class.java.name, intent.component!!.className)
        val first = Robolectric.buildActivity(PulseNewHistoryActivity::class.java, intent).setup()
        var history = historyOf(first.get())
        // For a non-VIP the list layout shows while the history list itself stays hidden.
        waitFor { history.binding!!.listLayout.isShown }
        assertFalse(history.binding!!.historyList.isShown)
        // The first history screen is torn down before the VIP one is built.
        first.pause().stop().destroy()

        makeVip(System.currentTimeMillis() + 60_000L)
        // A second scan stamped one second later, so two are stored.
        runBlocking { DbManager.addPulseFace(stored(at = System.currentTimeMillis() + 1000)) }
        history = historyOf(Robolectric.buildActivity(PulseNewHistoryActivity::class.java, intent).setup().get())
        // With two scans stored, waits for the adapter to reach 2 items.
        waitFor { history.binding!!.historyList.adapter!!.itemCount == 2 }
        assertTrue(history.binding!!.historyList.isShown)
        makeVip(System.currentTimeMillis() - 1L)
    }

    /**
     * The single PulseNewHistoryFragment of the history activity.
     */
    private fun historyOf(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PulseNewHistoryFragment>().single()

    /** The patent sheet, and the pulse page after a scan shows its score, the warning grid and the measure button. */
    @Test
    fun pulseHomeShowsTheScanAndMeasuresAgain() {
        // Before any scan or home-measured flag is written, the pulse page holds
        // HomeEmptyFragment.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        var pulse = home.supportFragmentManager.fragments.single { it is PulseHomeFragment }
        val empty = pulse.childFragmentManager.fragments.single() as HomeEmptyFragment
        // The button row must open the patent sheet in the empty fragment's child manager.
        empty.binding!!.buttonRow.performClick()
        idle()
        assertTrue(empty.childFragmentManager.findFragmentByTag("PatentBottomSheet") is PatentBottomSheet)

        // A trial scan with score 71.
        val face = stored(trial = true)
        runBlocking { DbManager.addPulseFace(face) }
        // commit() writes synchronously, so the flag is set before the second HomeActivity is
        // built. With both the scan and the flag present, that page holds HomeFragmentWithData.
        PulsePreferences.getSharedPreferences().edit().putBoolean("key_is_home_measured", true).commit()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        pulse = controller.get().supportFragmentManager.fragments.single { it is PulseHomeFragment }
        val data = pulse.childFragmentManager.fragments.single() as HomeFragmentWithData
        // The score view must reach 71, the stored score.
        waitFor { data.binding.scoreView.score == 71 }
        // Six cells in the warning grid.
        assertEquals(6, data.binding.recyclerView.adapter!!.itemCount)
        // Waits for a scan to be left; with none, the button leads to the paywall, as
        // FaceScanStartTest shows.
        waitFor { MeasureLimitManager.remainCount > 0 }
        // Drops intents started so far, so the next one read is the measure button's.
        shadowOf(controller.get()).clearNextStartedActivities()
        data.binding.goMeasure.performClick()
        idle()
        // Safe calls make a missing intent fail as an inequality instead of throwing.
        assertEquals(FrontCameraMeasureActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
    }
}
