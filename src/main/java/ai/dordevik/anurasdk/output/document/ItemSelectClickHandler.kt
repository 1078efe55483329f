/*
 * Toggles a document row's selection when clicked. It first flips the checkbox and mirrors it onto
 * the row layout held in the Ref, then finds the DocumentFileBean at the holder's adapter
 * position. If there is one, it copies the flag onto that bean and updates the view model's
 * selected list and per-type counts. These two structures must change together, and the updated
 * list is then passed to a DocumentActionHandler built with mode 14.
 */
package ai.dordevik.anurasdk.output.document

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentVM
import com.cyvatro.scanner.presentation.ui.document.DocumentActionHandler
import kotlin.jvm.internal.Ref

class ItemSelectClickHandler(
    val checkBox: ImageView,
    val itemView: Ref.ObjectRef<Any?>,
    val holder: ItemViewHolder,
    val fragment: BingronDocumentFragmentView
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The checkbox state is the source of truth; the row and the bean copy it afterwards.
        checkBox.isSelected = !checkBox.isSelected
        (itemView.element as ConstraintLayout).isSelected = checkBox.isSelected

        var tmp: Any? = null
        // The position must lie in 0..items.size-1 with a non-null hub. For example, with 3 items,
        // position 3 gives 2 >= 3, which is false, so data is null and only the visual toggle
        // remains.
        val data: DocumentFileBean? = if ((holder.getItemPosition() >= 0
            && holder.hub != null
            && (holder.hub as ItemAdapter).items.size - 1 >= holder.getItemPosition()))
        {
            tmp = (holder.hub as ItemAdapter).getItem(
                holder.getItemPosition()
            )
            // An item that is not a DocumentFileBean throws ClassCastException here.
            tmp as DocumentFileBean?
        } else {
            null
        }

        data?.let {
            it.isSelected = checkBox.isSelected
            // With no view model, the bean's flag changes but the selection list and counts stay
            // as they were.
            val vm = fragment.viewModel as BingronDocumentVM?
            if (vm != null) {
                val onSelectionChanged = DocumentActionHandler(fragment, 14)
                LogHelper.log("BingronDocumentVM", "changeSelectedDataList() bean isNull = false")
                val type = it.entity.type
                val selected = it.isSelected
                val selectedList = vm.selectedDataList
                val typeCounts = vm.typeCounts
                // Keep the selected items and the number of selected items per type in step
                if (selected) {
                    LogHelper.log("BingronDocumentVM", "\u589e\u52a0\u4e00\u4e2a\u9009\u4e2d")
                    selectedList.add(it)
                    // The first selected item of a type stores 1, and each further one adds 1; two
                    // selected items of one type give 2.
                    if (typeCounts.containsKey(type)) {
                        val count = typeCounts[type]
                        if (count != null) {
                            typeCounts[type] = count + 1
                        }
                    } else {
                        typeCounts[type] = 1
                    }
                } else {
                    LogHelper.log("BingronDocumentVM",
                        "\u79fb\u9664\u4e00\u4e2a\u9009\u4e2d\uff0c\u7c7b\u578b\u4e3a " + type)
                    // The item is removed by equality, and only one occurrence is removed.
                    selectedList.remove(it)
                    if (typeCounts.containsKey(type)) {
                        val count = typeCounts[type]
                        if (count != null) {
                            // A count of 1 drops the key, so typeCounts.size counts only types
                            // with at least one selected item; a count of 3 becomes 2.
                            if (count == 1) {
                                typeCounts.remove(type)
                            } else {
                                typeCounts[type] = count - 1
                            }
                        }
                    }
                }
                LogHelper.log("BingronDocumentVM",
                    "\u5f53\u524d\u9009\u4e2d\u6570\u91cf " + selectedList.size + "\uff0c \u7c7b\u578b\u6570\u91cf = "
                        + typeCounts.size)
                // The handler receives the view model's own list, not a copy.
                onSelectionChanged.invoke(selectedList)
            }
        }
    }
}
