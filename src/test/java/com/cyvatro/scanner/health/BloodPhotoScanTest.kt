/*
 * Runs the blood pressure and blood sugar photo flows end to end through real activities, with the
 * OCR answered by the runner's backend. scanPhoto opens the scan screen and feeds it a drawn meter
 * image, either as a gallery result or by calling the shutter callback directly, then waits for
 * the result sheet. pickOnWheel edits one value through the wheel sheet, and started and report
 * follow the intents that each screen starts. Each test checks the saved database row and the
 * route from the report through home to the detail.
 */
package com.cyvatro.scanner.health

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageCapture
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureSugarScanActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment.MeasureType
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.ShutterSaveCallback
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import com.cyvatro.scanner.waitFor
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** A meter photo from the gallery or the shutter → the backend's OCR → the editable sheet → the report, which saves. */
@RunWith(ServersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BloodPhotoScanTest {

    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Opens the scan screen for [type], picks a photo of the meter showing [lines] from the gallery, or
     * with [shutter] takes it (the test plays CameraX's part: the picture saved to the shutter's file
     * reaches its callback), and returns the result sheet.
     */
    private fun scanPhoto(type: MeasureType, vararg lines: String, shutter: Boolean = false): Pair<Activity, BottomSheetDialog> {
        // Granted before the scan activity is built, so its setup already sees the permission
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A bare Activity serves as the caller, so the intent that start() sends can be read from
        // its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        BloodPressureSugarScanActivity.start(caller, type)
        val page = Robolectric.buildActivity(BloodPressureSugarScanActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idle()
        // Other fragments may be present, but exactly one must be the scan fragment, or single
        // throws.
        val scan = page.supportFragmentManager.fragments.single { it is BloodPressureSugarScanFragment } as BloodPressureSugarScanFragment
        assertEquals(type, scan.measureType)

        // Same drawing as the OCR test: 120 px plus 110 px per line, with baselines at 140, 250
        // and 360.
        val image = BufferedImage(480, 120 + 110 * lines.size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(0xE8, 0xF0, 0xE0); fillRect(0, 0, image.width, image.height)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 80)
            lines.forEachIndexed { i, text -> drawString(text, 60, 140 + 110 * i) }
            dispose()
        }
        if (shutter) {
            // The shutter path writes a JPEG to hm_capture.jpg in the cache and calls onImageSaved
            // itself, so no CameraX capture runs.
            val photo = File(app.cacheDir, "hm_capture.jpg").also { ImageIO.write(image, "jpg", it) }
            ShutterSaveCallback(scan, photo).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        } else {
            // The gallery path writes a PNG and returns its file Uri as the picker's result.
            val photo = File(app.cacheDir, "meter.png").also { ImageIO.write(image, "png", it) }
            // the button the code wires to the gallery (its listener's kind 5)
            scan.binding!!.helpButton.performClick()
            val pick = shadowOf(page).nextStartedActivityForResult
            // The started intent must be a GET_CONTENT picker; receiveResult then delivers
            // RESULT_OK with the file's Uri, as if the user had chosen it.
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // The chosen image is shown before the scan starts.
            assertEquals(View.VISIBLE, scan.binding!!.selectedImageContainer.visibility)
        }
        // the scan line's pass, then the request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Ready only once the latest dialog is a BottomSheetDialog that contains saveButton; any
        // other dialog on top keeps this waiting.
        waitFor(20) { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.findViewById<View>(R.id.saveButton) != null }
        return page to ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    /** Picks [value] on the wheel of the sheet that [edit] opens and confirms it with [ok]. */
    private fun pickOnWheel(edit: View, wheelId: Int, ok: Int, value: String) {
        // The edit button opens a second BottomSheetDialog, which then becomes the latest dialog.
        edit.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val wheel = picker.findViewById<WheelView>(wheelId)!!
        // Selects the one item whose text equals value; single throws if the value is missing or
        // appears twice.
        wheel.currentItem = (0 until wheel.adapter.itemsCount).single { wheel.adapter.getItem(it).toString() == value }
        picker.findViewById<View>(ok)!!.performClick()
        idle()
    }

    /** Waits for [from] to start [type] and returns that intent. */
    private fun started(from: Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        // Drains the started intents of from in order and keeps the first that matches type,
        // dropping any others it passes. Once intent is set, the elvis stops further draining.
        waitFor { intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    private fun <T : Activity> report(from: Activity, type: Class<T>): T = Robolectric.buildActivity(type, started(from, type)).setup().get()

    @Test
    fun bloodPressurePhotoIsReadEditedAndSaved() {
        // The count is taken first, so the checks need exactly one new row whatever other tests
        // left behind.
        val before = runBlocking { HealthManageDataSource.getAllBloodPressure() }.size
        val (page, sheet) = scanPhoto(MeasureType.BLOOD_PRESSURE, "128", "82", "70")
        val systolic = sheet.findViewById<TextView>(R.id.systolicText)!!
        assertEquals("128", systolic.text.toString())
        assertEquals("82", sheet.findViewById<TextView>(R.id.diastolicText)!!.text.toString())
        // Systolic goes from the read 128 to 135 through the wheel; diastolic stays at 82.
        pickOnWheel(sheet.findViewById(R.id.systolicEditButton)!!, R.id.wheelView, R.id.wheelGroup, "135")
        assertEquals("135", systolic.text.toString())
        // getLatestDialog still returns the wheel sheet after its confirm, so its title can be
        // read.
        val wheelTitle = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<TextView>(R.id.wheelTitle)!!
        assertEquals(page.getString(R.string.cd_blood_pressure_systolic), wheelTitle.text.toString())
        sheet.findViewById<View>(R.id.saveButton)!!.performClick()

        // the report saves on open; its save button opens the detail through home
        val report = report(page, BloodPressureReportActivity::class.java)
        waitFor { runBlocking { HealthManageDataSource.getAllBloodPressure() }.size == before + 1 }
        // maxBy id picks the newest row, which should hold the edited 135 and the read 82.
        val row = runBlocking { HealthManageDataSource.getAllBloodPressure() }.maxBy { it.id }
        assertEquals(135 to 82, row.sys to row.dia)
        report.binding.textView.performClick()
        // The report starts HomeActivity, and home in turn starts the detail; both intents are
        // followed.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started(report, HomeActivity::class.java)).setup().get()
        idle()
        started(home, BloodPressureDetailActivity::class.java)
        // Still before + 1 after the trip through home, so the reading is saved only once.
        assertEquals(before + 1, runBlocking { HealthManageDataSource.getAllBloodPressure() }.size)
    }

    @Test
    fun bloodSugarPhotoIsReadEditedAndSaved() {
        // shutter = true, so this test covers the shutter path, while the pressure test covers the
        // gallery path.
        val (page, sheet) = scanPhoto(MeasureType.BLOOD_GLUCOSE, "5.6 mmol/L", shutter = true)
        val value = sheet.findViewById<TextView>(R.id.sugarValueText)!!
        // 5.6 mmol/L is kept as whole mg/dL (100), shown back in mmol/L
        assertEquals("5.6", value.text.toString())
        pickOnWheel(sheet.findViewById(R.id.sugarEditButton)!!, 2131296781, 2131296776, "6.2")
        assertEquals("6.2", value.text.toString())
        sheet.findViewById<View>(R.id.saveButton)!!.performClick()

        val report = report(page, BloodSugarReportActivity::class.java)
        // The row is found by its value, 112 mg/dL for the 6.2 picked, not by a row count.
        waitFor { runBlocking { HealthManageDataSource.getAllBloodSugar() }.any { it.valueMgDl == 112 } }
        report.binding.textView.performClick()
        // The report's button goes to home with an extra that names the detail to open.
        assertEquals("blood_glucose", started(report, HomeActivity::class.java).getStringExtra("extra_open_detail"))
    }
}
