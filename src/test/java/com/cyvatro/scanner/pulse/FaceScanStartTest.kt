/*
 * Robolectric tests of where the pulse home's measure button leads, and of the camera permission
 * on the measure screen. MeasuringRoutes.provider and quota set what the quota sync reports.
 * home() returns a HomeActivity only after a new quota request has reached the backend and
 * MeasureLimitManager's provider matches. The first test takes the branches in order: no scans
 * left, then a provider whose config request fails, then the local rPPG provider, which opens
 * FrontCameraMeasureActivity. The permission test edits the package info Robolectric keeps, so the
 * app sees CAMERA as granted or not.
 */
package com.cyvatro.scanner.pulse

import com.cyvatro.scanner.waitFor
import android.Manifest
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionExpDialog
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.pay.makeVip
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.HomeEmptyFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.FrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.PulseHomeFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.RequestUtils
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import com.cyvatro.standin.MeasuringRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The runner's backend records requests by path, and home() counts them.
 */
@RunWith(ServersTestRunner::class)
class FaceScanStartTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @After
    fun settings() {
        // After each test, provider and quota go back to 3 so the next test starts from them.
        MeasuringRoutes.provider = 3
        MeasuringRoutes.quota = 3
    }

    /** Home, once it has synced the quota with the app backend. */
    private fun home(): HomeActivity {
        // Requests seen before this home starts; only a later one counts as its sync.
        val quotaCalls = ServersTestRunner.backend.received("/api/fit/dfx/config/provider/quota").size
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { ServersTestRunner.backend.received("/api/fit/dfx/config/provider/quota").size > quotaCalls }
        // Waiting on the provider means the quota answer was applied, not only sent.
        waitFor { MeasureLimitManager.provider == MeasuringRoutes.provider }
        // Clears what home started during setup, so nextStartedActivity returns the measure
        // button's intent.
        shadowOf(home).clearNextStartedActivities()
        return home
    }

    /** Home's measure button. */
    private fun pressMeasure(home: HomeActivity = home()): HomeActivity {
        val pulse = home.supportFragmentManager.fragments.single { it is PulseHomeFragment }
        val empty = pulse.childFragmentManager.fragments.single() as HomeEmptyFragment
        // On the empty page, the icon is the measure button.
        empty.binding!!.emptyIcon.performClick()
        idle()
        return home
    }

    /** No scans left → paywall (VIP: the toast); config failure → its toast; else the measure screen (local rPPG). */
    @Test
    fun measureButtonFollowsQuotaConfigAndPermission() {
        // Quota 0 makes the sync report no scans left.
        MeasuringRoutes.quota = 0
        var home = pressMeasure()
        // remainCount follows the synced quota.
        assertEquals(0, MeasureLimitManager.remainCount)
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // A VIP with no scans left gets a toast instead of the paywall. The new home built by
        // pressMeasure() syncs again.
        makeVip(System.currentTimeMillis() + 60_000L)
        pressMeasure()
        assertEquals(app.getString(R.string.tips_rel_count_0), ShadowToast.getTextOfLatestToast())
        // An expiry in the past ends VIP before the next branch.
        makeVip(System.currentTimeMillis() - 1L)

        // DFX cloud with scans left, but the app backend can't be reached for the DFX token
        MeasuringRoutes.provider = 1
        MeasuringRoutes.quota = 3
        // A new home, so the provider 1 answer is synced.
        home = home()
        val base = RequestUtils.baseUrl
        // The base URL is pointed at a local address that can't be reached, so the DFX token
        // request fails.
        RequestUtils.baseUrl = "http://127.0.0.1:9"
        try {
            pressMeasure(home)
            // The failure toast comes after the request fails, so the test waits for it.
            waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.tips_measure_config_failed) }
        } finally {
            // Restored in finally, so a failed wait still leaves the base URL as it was.
            RequestUtils.baseUrl = base
        }

        MeasuringRoutes.provider = 3
        home = pressMeasure()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FrontCameraMeasureActivity::class.java.name, intent.component!!.className)
        // Built from the started intent, so it carries the extras home sent.
        val measure = Robolectric.buildActivity(FrontCameraMeasureActivity::class.java, intent).setup().get()
        idle()
        val host = measure.supportFragmentManager.findFragmentById(R.id.content_fragment) as FrontCameraMeasureFragment
        // The scan fragment sits in the host fragment's child manager under its TAG.
        assertTrue(host.childFragmentManager.findFragmentByTag(RppgFrontCameraMeasureFragment.TAG) is RppgFrontCameraMeasureFragment)
    }

    /**
     * The camera permission as the system holds it for the app. Robolectric's package manager grants
     * the app every permission its manifest asks for, so a denial takes CAMERA out of that list.
     */
    private fun cameraGranted(granted: Boolean) {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // CAMERA is removed first, so granting never lists it twice.
        val others = info.requestedPermissions!!.filter { it != Manifest.permission.CAMERA }
        info.requestedPermissions = (if (granted) others + Manifest.permission.CAMERA else others).toTypedArray()
        // Every remaining entry is flagged granted, one flag per permission.
        info.requestedPermissionsFlags = IntArray(info.requestedPermissions!!.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        // The runtime grant is set to match the package info.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        else shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
    }

    /** Without the camera permission the screen asks through the app's own dialog; once granted, the measure screen. */
    @Test
    fun cameraPermissionIsAskedThroughTheAppsDialog() {
        // Denied before the activity starts, so its first check finds no camera permission.
        cameraGranted(false)
        val measure = Robolectric.buildActivity(FrontCameraMeasureActivity::class.java).setup().get()
        idle()
        // The latest dialog must be the app's PermissionExpDialog, and it must be showing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionExpDialog && dialog.isShowing)
        assertEquals(app.getString(R.string.txt_front_camera_permission_des),
            dialog.findViewById<TextView>(R.id.title_text)!!.text.toString())
        // The request the activity made, as Robolectric recorded it, with its request code.
        val request = shadowOf(measure).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // Granted first, so any check made while the result is handled sees CAMERA.
        cameraGranted(true)
        // Delivers the grant with the recorded code and permissions, as the system would.
        measure.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // Once permission is granted, the dialog must close and the scan fragment must be added.
        assertFalse(dialog.isShowing)
        val host = measure.supportFragmentManager.findFragmentById(R.id.content_fragment) as FrontCameraMeasureFragment
        assertTrue(host.childFragmentManager.findFragmentByTag(RppgFrontCameraMeasureFragment.TAG) is RppgFrontCameraMeasureFragment)
    }
}
