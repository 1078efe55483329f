/*
 * Inserts three scan rows of types 1, 2 and 4 through the DAO, opens DocumentActivity and reaches
 * the list inside its BingronDocumentFragment. It then taps each row, collecting the class of the
 * activity each tap starts. Finally it runs a search and waits for the list to narrow to the one
 * match. The main looper clock is advanced one second before each tap, so every tap gets past the
 * list's click guard.
 */
package com.cyvatro.scanner.scanner

import com.cyvatro.scanner.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragment
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivity
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The document list shows the saved scans, searches them and opens each by its type. */
@RunWith(AppTestRunner::class)
class DocumentListTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * Runs the DAO insert inside runBlocking and returns its result, which the test keeps as the
     * row id. The one-byte file gives imgPath an existing file named after the topic.
     */
    private fun save(type: Int, topic: String) = runBlocking {
        val image = File(app.filesDir, "$topic.jpg").apply { writeBytes(byteArrayOf(1)) }
        DbManager.getScanDataDao().insert(ScanDataEntity().apply {
            this.type = type
            this.topic = topic
            imgPath = image.absolutePath
            time = System.currentTimeMillis()
            modifyTime = time
        })
    }

    @Test
    fun savedItemsAreListedSearchedAndOpenedByType() {
        // Each of the three types opens a different activity, which is what the set asserted below
        // expects.
        val ids = listOf(save(1, "Alpha notes"), save(2, "Beta pages"), save(4, "Gamma card"))
        val activity = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.fragments.first { it is BingronDocumentFragment } as BaseFragment
        val view = fragment.getFragmentView() as BingronDocumentFragmentView
        val list = view.binding!!.documentList
        // The rows load asynchronously, so this polls until all three are in the adapter.
        waitFor { list.adapter?.itemCount == 3 }

        val opened = (0 until 3).map { position ->
            // the list drops a click within 500 ms of the last (on the clock since start)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Measuring and laying out makes the RecyclerView create view holders; without it
            // findViewHolderForAdapterPosition returns null and the !! throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            // Takes the intent the tap started; a tap that started nothing yields null and fails
            // here.
            val intent: Intent = shadowOf(app).nextStartedActivity
            intent.component!!.className
        }.toSet()
        // Compared as a set, so it does not matter which position opened which activity.
        assertEquals(setOf(ScanMultiResultActivity::class.java.name, ScanMultiImagesActivity::class.java.name,
            ShowCardsActivity::class.java.name), opened)
        // Three distinct ids show that the three inserts made three rows.
        assertEquals(3, ids.toSet().size)

        val input = view.binding!!.searchInput
        input.setText("Beta")
        // The search runs on the IME search action, not on text change; only "Beta pages" matches.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { list.adapter?.itemCount == 1 }
    }
}
