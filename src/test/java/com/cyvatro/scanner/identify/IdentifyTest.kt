package com.cyvatro.scanner.identify

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.presentation.ui.camera.RecognizeObjActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Identify and counting: a picture, RecognizeObjActivity as the camera starts it, crop, scan, result. */
@RunWith(ServersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Each test starts with no free uses spent (the counter's preferences outlive one test's application). */
    @Before
    fun freshFreeUses() {
        FreeUseManager.getFreeUseCount()
        FreeUseCountSp.instance.preferences!!.edit().clear().commit()
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(cond())
    }

    /** A white picture with the given boxes painted in. */
    private fun picture(vararg boxes: Pair<Int, IntArray>): File {
        val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for ((color, box) in boxes) {
            canvas.drawRect(box[0].toFloat(), box[1].toFloat(), box[2].toFloat(), box[3].toFloat(), Paint().apply { this.color = color })
        }
        // where the camera keeps its shots
        val file = File(AppConfig.getCameraTempDir(), "identify-${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Opens the page as the camera does for a card-list type and scans the picture. */
    private fun scan(type: Int, file: File): RecognizeObjActivity {
        val intent = Intent(app, RecognizeObjActivity::class.java)
            .putExtra("key_img_path", file.path)
            .putExtra("key_from", "photo")
            .putExtra("key_type", type)
        val activity = Robolectric.buildActivity(RecognizeObjActivity::class.java, intent).setup().get()
        val crop = current(activity) as CropFragment
        waitFor { crop.originalBitmap != null }
        assertTrue(crop.binding.tvScan.isEnabled)
        crop.binding.tvScan.performClick()
        return activity
    }

    private fun current(activity: RecognizeObjActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.recognize_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun rows(result: ResultFragment) =
        (result.binding.aiResult.adapter as ResultFragment.ResultAdapter).items.map { it.keyword to it }

    /** Object identify names the picture's colours with their shares, and counts one free use. */
    @Test
    fun identifyObjectShowsNamesAndScores() {
        val used = FreeUseManager.getFreeUseCount()
        // white background 120x80; red 60x80 = half, blue 12x20 = 2.5%, and a green dot under 1%
        val activity = scan(6, picture(Color.RED to intArrayOf(0, 0, 60, 80), Color.BLUE to intArrayOf(100, 0, 112, 20),
            Color.GREEN to intArrayOf(100, 60, 105, 65)))
        waitFor { current(activity)?.javaClass?.simpleName == "ObjectClassifyFragment" }
        val result = current(activity) as ResultFragment
        assertEquals(View.VISIBLE, result.binding.aiResult.visibility)
        val rows = rows(result).toMap()
        assertEquals(listOf("red", "white", "blue"), rows.keys.toList())
        assertEquals(0.5, rows.getValue("red").score, 0.02)
        assertEquals(0.025, rows.getValue("blue").score, 0.01)
        assertEquals(used + 1, FreeUseManager.getFreeUseCount())
        val sent = ServersTestRunner.service.received("/api/identify/classify/object").single()
        assertTrue(ServersTestRunner.service.isToken(com.cyvatro.standin.StandInHttpServer.parseQuery(sent.bodyText())["accessToken"]))
    }

    /** Counting gives a count per name and frames the boxes. */
    @Test
    fun countingShowsCountPerNameAndFrame() {
        val activity = scan(7, picture(Color.RED to intArrayOf(10, 10, 30, 30), Color.RED to intArrayOf(50, 10, 70, 30),
            Color.BLUE to intArrayOf(80, 40, 110, 70)))
        waitFor { current(activity)?.javaClass?.simpleName == "MultiClassifyFragment" }
        val result = current(activity) as ResultFragment
        val rows = rows(result).toMap()
        assertEquals(2, rows.getValue("red").count)
        assertEquals(1, rows.getValue("blue").count)
        assertEquals(View.VISIBLE, result.binding.cropFrame.visibility)
        // the frame outlines the counted boxes on the picture (scaled 9x): from (10, 10), 100 wide, 60 high
        val image = result.binding.imageLayout
        waitFor { result.binding.closeIcon.drawable != null }
        image.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        image.layout(0, 0, 1080, image.measuredHeight)
        val frame = result.binding.cropFrame
        listOf(frame.left, frame.top, frame.width, frame.height).zip(listOf(90, 90, 900, 540))
            .forEach { (value, expected) -> assertEquals(expected.toFloat(), value.toFloat(), 2f) }
        assertTrue(frame.background != null)
    }

    /** Dishes (type 11): its own call and response; the list page names the colours, no calories from the stand-in. */
    @Test
    fun identifyDishesShowsNames() {
        val activity = scan(11, picture(Color.RED to intArrayOf(0, 0, 60, 80)))
        waitFor { current(activity)?.javaClass?.simpleName == "CommonClassifyFragment" }
        assertEquals(listOf("red", "white"), rows(current(activity) as ResultFragment).map { it.first })
        assertEquals(1, ServersTestRunner.service.received("/api/identify/classify/dishes").size)
    }

    /** Fruit, animal and plant (types 8, 9, 10): the shared classify call, each through its own request and result. */
    @Test
    fun identifyFruitAnimalPlantShowNames() {
        for ((type, kind) in listOf(8 to "fruit", 9 to "animal", 10 to "plant")) {
            val activity = scan(type, picture(Color.BLUE to intArrayOf(0, 0, 80, 80)))
            waitFor { current(activity)?.javaClass?.simpleName == "CommonClassifyFragment" }
            assertEquals(listOf("blue", "white"), rows(current(activity) as ResultFragment).map { it.first })
            assertEquals(1, ServersTestRunner.service.received("/api/identify/classify/$kind").size)
        }
    }
}
