/*
 * Shows dialog tasks one at a time, ordered by priority, on one FragmentManager. enqueue adds a
 * task and tries to show it; when the dialog fragment tagged currentTag is destroyed, the
 * lifecycle callback clears that tag and shows the next task. release stops all of this.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.PriorityQueue

class DialogQueueManager(private val fragmentManager: FragmentManager) {

    /**
     * The lowest priority number is polled first, so with tasks of priority 1 and 5, task 1 shows
     * first.
     */
    val queue = PriorityQueue<DialogTask>(compareBy { it.priority })
    var currentTag: String? = null
        private set
    private var destroyed = false

    private val lifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: androidx.fragment.app.Fragment) {
                if (f is DialogFragment && f.tag == currentTag) {
                    currentTag = null
                    showNext()
                }
            }
        }

    init {
        fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    fun enqueue(task: DialogTask) {
        // A tag that is already showing or already queued is ignored, so enqueuing the same tag
        // twice shows it once.
        if (currentTag == task.tag || queue.any { it.tag == task.tag }) return
        queue.add(task)
        showNext()
    }


    fun showNext() {
        if (destroyed || currentTag != null) return
        // While the state is saved, tasks stay queued until enqueue or showNext is called again.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        while (queue.isNotEmpty()) {
            val task = queue.poll() ?: return
            // A task whose tryShow returns false is discarded, and the next one is tried.
            if (task.tryShow()) {
                currentTag = task.tag
                break
            }
        }
    }

    /**
     * Stops the manager for good: no queued dialog is shown afterwards. Call before the host's
     * super.onDestroy.
     */
    fun release() {
        destroyed = true
        fragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        queue.clear()
        currentTag = null
    }

    data class DialogTask(
        val priority: Int,
        val tag: String,
        val tryShow: () -> Boolean
    )
}
