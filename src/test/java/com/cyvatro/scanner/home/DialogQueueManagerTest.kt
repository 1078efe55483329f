/*
 * Robolectric test of DialogQueueManager on a plain AppCompatActivity. Each task records its tag,
 * shows a DialogFragment under that tag and returns true, or returns false without showing
 * anything. The test enqueues tasks with mixed priorities, one that will not show and a duplicate
 * tag, checks that only the first is shown and reported as currentTag, and checks that dismissing
 * it brings up the next one. After release(), dismissing the current dialog shows nothing more and
 * currentTag becomes null.
 */
package com.cyvatro.scanner.home

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.presentation.ui.common.dialog.DialogQueueManager
import com.cyvatro.scanner.presentation.ui.common.dialog.DialogQueueManager.DialogTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home page's dialog queue: one dialog at a time, lowest priority first, each tag once. */
@RunWith(AppTestRunner::class)
class DialogQueueManagerTest {

    @Test
    fun showsOneAtATimeInPriorityOrderAndStopsOnRelease() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val manager = DialogQueueManager(fm)
        val shown = mutableListOf<String>()
        // task builds a DialogTask whose block returns whether it showed; with show = false it
        // returns false and leaves no trace in shown.
        fun task(priority: Int, tag: String, show: Boolean = true) = DialogTask(priority, tag) {
            if (show) {
                shown += tag
                DialogFragment().show(fm, tag)
            }
            show
        }
        // while a dialog shows, later tasks wait; a task that cannot show is skipped
        manager.enqueue(task(4, "rating"))
        manager.enqueue(task(5, "review"))
        manager.enqueue(task(2, "skipped", show = false))
        manager.enqueue(task(1, "retain"))
        // The same tag is enqueued twice, yet "retain" appears only once in shown.
        manager.enqueue(task(1, "retain"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("rating"), shown)
        assertEquals("rating", manager.currentTag)

        (fm.findFragmentByTag("rating") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // When "rating" is dismissed, "retain" (priority 1) is shown next, while "review"
        // (priority 5) keeps waiting.
        assertEquals(listOf("rating", "retain"), shown)

        // release() comes before the dismissal, so "review" is never shown afterwards.
        manager.release()
        (fm.findFragmentByTag("retain") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("rating", "retain"), shown)
        assertNull(manager.currentTag)
    }
}
