/*
 * Opens the settings screen, clicks the cancel-renewal row while no subscription exists and
 * expects no dialog. Then it shows a cancel dialog itself and passes it, with a subscription id,
 * to the settings shortcut action. The billing service refuses, so after the looper idles the
 * dialog must be dismissed and the query-failed toast shown.
 */
package com.cyvatro.scanner.settings

import android.view.View
import com.base.subscribe.template.SubDefaultCancelRenewalDialog
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.settings.BingronSettingFragment
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import com.cyvatro.scanner.presentation.ui.settings.SettingsServiceShortcutActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Cancelling auto-renewal from the settings screen. */
@RunWith(AppTestRunner::class)
class CancelRenewalTest {

    @Test
    fun cancelRenewalFromSettings() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Work posted during setup has to run before the row click is judged.
        ShadowLooper.idleMainLooper()
        // no subscription to cancel: no dialog
        settings.findViewById<View>(R.id.section_three)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(ShadowDialog.getLatestDialog())

        // a confirmed cancel that the billing service refuses: failure toast, dialog closed
        val fragment = settings.supportFragmentManager.fragments.first { it is BingronSettingFragment }
        // The dialog is shown before the call, so dismissing it afterwards can be seen.
        val dialog = SubDefaultCancelRenewalDialog(settings)
        dialog.show()
        // The fragment and the already-shown dialog are passed in directly, which skips the row
        // click that showed nothing above.
        SettingsServiceShortcutActions.showCancelRenewalDialog(fragment, "42", dialog)
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertEquals(
            settings.getString(R.string.ai_measure_bingron_toast_query_subscribe_failed),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
