/*
 * Drives the saved card viewer end to end under Robolectric with native graphics. cardsDocument
 * writes two solid-colour JPEGs and stores them as one type 4 parent row with a child row per
 * image. open launches the viewer for that id and waits until both children are loaded. The test
 * clears the free-use preferences and tables, exports images, one long image and a PDF, each from
 * a fresh viewer, then raises the free-use count to check that saving opens the subscription
 * screen and writes nothing.
 */
package com.cyvatro.scanner.scanner

import com.cyvatro.scanner.waitFor
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivity
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** A saved card document, opened from the list, exports its cards as images, one long image and a PDF. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowCardsTest {

    /**
     * Application context shared by the file writes, the intents and the shadow that reads started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the inserted parent id as the runBlocking block's last value; the images are written
     * before any row refers to them.
     */
    private fun cardsDocument(): Long = runBlocking {
        val images = listOf(Color.RED, Color.BLUE).mapIndexed { i, color ->
            File(app.filesDir, "card$i.jpg").apply {
                // Each card is a 400 by 250 bitmap filled with one colour, red for card0.jpg and
                // blue for card1.jpg, then saved as a JPEG at quality 90.
                val bitmap = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        // Type 4 has to match the type extra that open sends, and the first image doubles as the
        // parent's picture; modifyTime takes the same value as time.
        val id = DbManager.getScanDataDao().insert(ScanDataEntity().apply {
            type = 4; topic = "Cards"; imgPath = images[0].absolutePath; time = System.currentTimeMillis(); modifyTime = time
        })
        // Two child rows linked through parentId, so the viewer is expected to load exactly two
        // contents.
        images.forEach { DbManager.getDataContentDao().insert(DataContentEntity().apply { parentId = id; imgPath = it.absolutePath; content = "" }) }
        id
    }

    private fun open(id: Long): ShowCardsActivityView {
        val intent = Intent(app, ShowCardsActivity::class.java).putExtra("type", 4).putExtra("parent_id", id)
        val activity = Robolectric.buildActivity(ShowCardsActivity::class.java, intent).setup().get()
        // The screen's state lives in the view object behind activityView, not in the activity, so
        // the test drives that object.
        val view = (activity as BaseActivity).activityView() as ShowCardsActivityView
        // Loading is asynchronous, so the test polls until both child rows show up, then runs one
        // more second of main looper work for layout.
        waitFor { view.contents.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return view
    }

    @Test
    fun cardsExportImagesAndLongImageWhileFreeUsesLast() {
        // Touches FreeUseManager before its preferences are dereferenced and cleared, so the test
        // starts with no free uses spent.
        FreeUseManager.getFreeUseCount()
        FreeUseCountSp.instance.preferences!!.edit().clear().commit()
        // The clear runs on its own thread, and join blocks until it ends, so no old rows are left
        // when the new document is inserted.
        kotlin.concurrent.thread { DbManager.getInstance().clearAllTables() }.join() // the database outlives a test
        val id = cardsDocument()
        val images = open(id)
        // Saving images finishes the viewer, and two files prefixed card_ are expected, one per
        // child row.
        images.mViewBinding.tvSavePic.performClick()
        waitFor { images.getActivity().isFinishing }
        assertEquals(2, galleryNames().count { it.startsWith("card_") })

        // The first viewer has finished, so each export opens a new one for the same id.
        val long = open(id)
        long.mViewBinding.tvSaveLongPic.performClick()
        waitFor(30) { galleryNames().any { it.startsWith("certificate_") } }

        // the PDF lands in Downloads with a page per card
        open(id).mViewBinding.tvExportPDF.performClick()
        // The file name follows the topic "Cards" set in cardsDocument, and the page count has to
        // equal the two child rows.
        waitFor(30) { downloadedPdfPages("Cards.pdf") == 2 }

        // past the free uses a non-VIP user gets the paywall instead
        FreeUseCountSp.instance.preferences!!.edit().putInt("key_free_count_num", 3).commit()
        val gated = open(id)
        gated.mViewBinding.tvSavePic.performClick()
        // The click starts the subscription screen instead of exporting.
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Still two card_ files: the gated click saved nothing.
        assertEquals(2, galleryNames().count { it.startsWith("card_") })
    }
}
