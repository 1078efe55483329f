package com.cyvatro.scanner.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The single-image scan screen (ScanImageActivity): the scan tap writes the crop it scans. */
@RunWith(AppTestRunner::class)
class ScanImageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun noFreeUses() {
        FreeUseManager.getFreeUseCount()
        FreeUseCountSp.instance.preferences!!.edit().clear().commit()
    }

    @Test
    fun scanTapWritesTheCropAndStopsAtTheFreeUseCheck() {
        // the three free uses are spent: the check stops the scan before any recognition call
        repeat(3) { FreeUseManager.recordFreeUse() }
        val picture = File(app.cacheDir, "page.png")
        picture.outputStream().use {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(app, ScanImageActivity::class.java)
            .putExtra("img_path", picture.absolutePath).putExtra("mode", 2)
        val activity = Robolectric.buildActivity(ScanImageActivity::class.java, intent).setup().get()
        val view = activity.activityView as ScanImageActivityView
        // Glide decodes the picture off the main thread and hands it to the crop view
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.sourceBitmap != null) return@repeat
            Thread.sleep(50)
        }
        assertNotNull(view.sourceBitmap)

        view.mViewBinding.tvScan.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val crops = File(AppConfig.getCameraTempDir()!!).listFiles { f -> f.name.endsWith("_clip_tmp.jpeg") }
        assertEquals(1, crops?.size)
        assertTrue(crops!![0].length() > 0)
        // its own pay action ran: the cover is gone and no paywall was started
        assertEquals(View.GONE, view.mViewBinding.bottomBtnCover.visibility)
    }
}
