/*
 * Refreshes the document fragment's list from two lists passed to it as a callback, and the mode
 * fixed at construction picks the branch. Modes 0 and 1 do the same thing: list state from the
 * second list, then adapter items from the first. Mode 2 fills the adapter from the second list
 * and queues a view update. Any other mode also posts an event and queues view updates before and
 * after the refresh.
 */
package ai.dordevik.anurasdk.output.document

import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import org.greenrobot.eventbus.EventBus

class DocumentListUpdater(
    val fragment: BingronDocumentFragmentView,
    val mode: Int) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // These casts are unchecked, so a non-list argument throws ClassCastException.
                val list = first as List<Any>
                fragment.updateListState(second as List<DocumentFileBean>)
                fragment.adapter.setItems(list)
            }
            1 -> {
                val list = first as List<Any>
                fragment.updateListState(second as List<DocumentFileBean>)
                fragment.adapter.setItems(list)
            }
            2 -> {
                // Here the second list becomes the adapter items, and updateListState is skipped.
                val list = second as List<DocumentFileBean>
                fragment.adapter.setItems(list)
                UiRunner.runOnUiThread(DocumentViewUpdater(fragment, 2))
            }
            else -> {
                val list = first as List<Any>
                val list2 = second as List<DocumentFileBean>
                UiRunner.runOnUiThread(DocumentViewUpdater(fragment, 1))
                fragment.updateListState(list2)
                fragment.adapter.setItems(list)
                // The event carrying 8 goes to the default EventBus between the two queued view
                // updates.
                EventBus.getDefault().post(EventEmptyMsg(8))
                UiRunner.runOnUiThread(DocumentViewUpdater(fragment, 2))
            }
        }
    }
}
