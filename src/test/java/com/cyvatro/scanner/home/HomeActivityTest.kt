/*
 * Robolectric tests of the home activity: tab and pager switching, the double back press that
 * exits, the entries of the scan menu sheet, keeping to one sheet, camera cache cleanup, opening
 * detail pages from launchDetail intents, the documents event, and the pulse page following the
 * measured flag. homeController records every controller it builds, so the @After method can
 * destroy them all and reset the preference flag and measurement count the tests change. Started
 * activities are read, and removed, through the shadow's queue, and the first one is often the
 * paywall, which tests clear or check before looking for their own launch.
 */
package com.cyvatro.scanner.home

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.manager.SkuDataHolder
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivity
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarDetailActivity
import com.cyvatro.scanner.presentation.ui.home.BingronHomeAdapter
import com.cyvatro.scanner.presentation.ui.home.BingronHomeFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeFragmentWithData
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.PulseHomeFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.RangeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeScanMenuBottomSheet
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(AppTestRunner::class)
class HomeActivityTest {

    /**
     * The application context used for intents, strings and the cache folder.
     */
    private val app = RuntimeEnvironment.getApplication()

    private val started = mutableListOf<ActivityController<HomeActivity>>()

    /** Starts the home page with the intent the splash sends. */
    private fun homeController(intent: Intent = Intent(app, HomeActivity::class.java)): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        started += controller
        idle()
        return controller
    }

    private fun launchHome() = homeController().get()

    /** The pages observe app-wide state, so each test's home page is closed as the system would. */
    @After
    fun closeHomes() {
        // Destroys every home page, then resets the measured flag and remainCount, which some
        // tests change.
        started.forEach { it.pause().stop().destroy() }
        PulsePreferences.getSharedPreferences().edit().putBoolean("key_is_home_measured", false).commit()
        MeasureLimitManager.remainCount = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the class of the next activity this home page started, and removes it from the
     * queue.
     */
    private fun HomeActivity.nextStarted(): String? =
        shadowOf(this).nextStartedActivity?.component?.className

    /**
     * Passes to the shared waitFor helper with 5 as its first argument.
     */
    private fun waitFor(cond: () -> Boolean) = com.cyvatro.scanner.waitFor(5, cond)

    /** The pulse page first, the tab views switch pages, start-time loads run, back twice exits. */
    @Test
    fun homeTabsSwitchPagesAndBackTwiceExits() {
        // Stores an empty product list for "page1", so the wait further down only passes once data
        // has been stored after launch.
        SkuDataHolder.saveLocalData("page1", emptyList())
        val home = launchHome()
        // a non-VIP user also gets the paywall
        assertEquals(SubMultiProductsActivity::class.java.name, home.nextStarted())

        val pager = home.binding.bannerPager
        assertTrue(pager.adapter is BingronHomeAdapter)
        // The pager starts on item 1, the pulse page, with contentLayout as the selected tab.
        assertEquals(1, pager.currentItem)
        assertTrue(home.binding.contentLayout.isSelected)
        val pulse = home.supportFragmentManager.fragments.single { it is PulseHomeFragment }
        assertTrue(pulse.childFragmentManager.fragments.single() is HomeEmptyFragment)

        // tabBar moves the pager to item 0, the tools page, and moves the selection from
        // contentLayout to tabBar.
        home.binding.tabBar.performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertTrue(home.binding.tabBar.isSelected)
        assertFalse(home.binding.contentLayout.isSelected)
        val tools = home.supportFragmentManager.fragments.single { it is BingronHomeFragment }
        assertTrue(tools.childFragmentManager.fragments.single() is HomeMenuFragment)

        home.binding.contentLayout.performClick()
        idle()
        assertEquals(1, pager.currentItem)

        // onCreateTask preloaded the paywall's products
        waitFor { SkuDataHolder.isLocalMultiHadData("page1") }

        @Suppress("DEPRECATION")
        home.onBackPressed()
        assertEquals(app.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        @Suppress("DEPRECATION")
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** The scan button opens the menu sheet; each entry opens its feature and closes the sheet. */
    @Test
    fun scanMenuEntriesOpenTheirFeatures() {
        // Sets one remaining measurement, so the third entry is expected to open
        // FrontCameraMeasureActivity; @After sets it back to 0.
        MeasureLimitManager.remainCount = 1
        val home = launchHome()
        // Clears the paywall launch from the queue, so each loop round reads only its own entry's
        // launch.
        home.nextStarted()
        // Expected result for each of the nine entries in order; "cpN" means CameraPreviewActivity
        // with ScannerPreviewPageManager.currentType equal to N, so "cp10" expects 10.
        val expected = listOf(
            "cp4", "cp3", FrontCameraMeasureActivity::class.java.name, RangeActivity::class.java.name,
            "cp6", "cp10", "cp9", "cp8", "cp11"
        )
        expected.forEachIndexed { index, want ->
            home.binding.logoImage.performClick()
            idle()
            val sheet = home.supportFragmentManager.findFragmentByTag("HomeScanMenuBottomSheet") as HomeScanMenuBottomSheet
            val recycler = sheet.binding!!.menuRecycler
            // Measuring and laying out the recycler creates view holders, so
            // findViewHolderForAdapterPosition finds the row; the !! fails if it is not bound.
            recycler.measure(0, 0)
            recycler.layout(0, 0, 1080, 1920)
            assertEquals(9, recycler.adapter!!.itemCount)
            recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            idle()
            val started = home.nextStarted()
            if (want.startsWith("cp")) {
                assertEquals(CameraPreviewActivity::class.java.name, started)
                assertEquals(want.substring(2).toInt(), ScannerPreviewPageManager.currentType)
            } else {
                assertEquals(want, started)
            }
            // After a choice the sheet's fragment is gone from the manager.
            assertNull(home.supportFragmentManager.findFragmentByTag("HomeScanMenuBottomSheet"))
        }
    }

    /** A second tap while the sheet is open does not stack another sheet. */
    @Test
    fun scanButtonTappedTwiceShowsOneSheet() {
        val home = launchHome()
        home.binding.logoImage.performClick()
        idle()
        home.binding.logoImage.performClick()
        idle()
        // A second tap while the sheet is open still leaves exactly one sheet fragment.
        assertEquals(1, home.supportFragmentManager.fragments.count { it is HomeScanMenuBottomSheet })
    }

    /** Start clears the camera cache; the detail extra and the documents event open their pages. */
    @Test
    fun housekeepingAndDetailAndDocumentsEvent() {
        // Creates camera_temp with a file in it before launch, then waits for the home page to
        // delete the folder.
        val temp = File(app.cacheDir, "camera_temp").apply { mkdirs() }
        File(temp, "shot.jpg").writeText("x")
        val controller = homeController()
        val home = controller.get()
        home.nextStarted()
        waitFor { !temp.exists() }

        // The report activity is only built, not started, and serves as the caller for
        // launchDetail.
        val health = Robolectric.buildActivity(BloodPressureReportActivity::class.java).get()
        // true leads to the blood pressure detail page; sugarDetailOpensOnce uses false for the
        // blood sugar page.
        HomeActivity.launchDetail(health, true)
        val detail = shadowOf(health).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, detail.component!!.className)
        // newIntent hands the detail intent to the home page that is already running; it opens the
        // detail page and stays on pager item 1.
        controller.newIntent(detail)
        idle()
        assertEquals(BloodPressureDetailActivity::class.java.name, home.nextStarted())
        assertEquals(1, home.binding.bannerPager.currentItem)

        // Posting EventEmptyMsg(1) on the default bus makes the home page open DocumentActivity.
        EventBus.getDefault().post(EventEmptyMsg(1))
        idle()
        assertEquals(DocumentActivity::class.java.name, home.nextStarted())
    }

    /** A home page started for the sugar detail opens it and drops the extra, so it is handled once. */
    @Test
    fun sugarDetailOpensOnce() {
        val health = Robolectric.buildActivity(BloodSugarReportActivity::class.java).get()
        HomeActivity.launchDetail(health, false)
        val intent = shadowOf(health).nextStartedActivity
        val controller = homeController(intent)
        // Drains every started activity until the queue returns null; the paywall may be among
        // them, so the test only checks that the sugar detail page is in the list.
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(BloodSugarDetailActivity::class.java.name in started)
        // The home page removes "extra_open_detail" from its intent, so a later handling of the
        // same intent does not open the page again.
        assertNull(controller.get().intent.getStringExtra("extra_open_detail"))
    }

    /** The pulse page shows the data page once a measurement is stored, also when it happened while away. */
    @Test
    fun pulsePageFollowsMeasuredFlag() {
        val prefs = PulsePreferences.getSharedPreferences()
        // With the flag false the pulse page starts on its empty child.
        prefs.edit().putBoolean("key_is_home_measured", false).commit()
        val controller = homeController()
        val pulse = controller.get().supportFragmentManager.fragments.single { it is PulseHomeFragment }
        assertTrue(pulse.childFragmentManager.fragments.single() is HomeEmptyFragment)

        // The flag is set while the page is stopped, which stands for a measurement made
        // elsewhere; after restart and resume, the same pulse fragment's child is
        // HomeFragmentWithData.
        controller.pause().stop()
        prefs.edit().putBoolean("key_is_home_measured", true).commit()
        controller.restart().start().resume()
        idle()
        assertTrue(pulse.childFragmentManager.fragments.single() is HomeFragmentWithData)
    }
}
