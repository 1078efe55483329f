/*
 * Builds, by index, one of three values the selections screen needs: the "pos" position from the
 * launching intent, the bottom item dialog, or the inflated layout binding.
 */
package ai.dordevik.anurasdk.output.selections

import ai.dordevik.anurasdk.output.clicklisteners.CallbackDispatcher
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.ActivitySelectionsLayoutBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView

class SelectionsFactory internal constructor(
    val selectionsView: SelectionsView,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        // A missing "pos" extra yields 0.
        0 -> selectionsView.getActivity().intent.getIntExtra("pos", 0)
        // The dialog lists three entries with their icons; a click on any entry is passed to a
        // CallbackDispatcher built with this view, the dialog itself and index 14.
        1 -> BottomItemDialog(
            selectionsView.getActivity(),
            ResourceUtil.getString(R.string.file_rename),

            listOf<BottomItemDialog.ItemData>(
                BottomItemDialog.ItemData(ResourceUtil.getString(R.string.str_scan_pdf), R.drawable.ic_full_screen),
                BottomItemDialog.ItemData(ResourceUtil.getString(R.string.str_scan_docx), R.drawable.ic_selection_file_rename),
                BottomItemDialog.ItemData(ResourceUtil.getString(R.string.str_scan_share), R.drawable.ic_selection_file_save)
            )
        ).apply { val onItemClick = CallbackDispatcher(selectionsView, this, 14); itemClickCallback = { item -> onItemClick.invoke(item) } }
        else -> ActivitySelectionsLayoutBinding.inflate(selectionsView.getActivity().layoutInflater, null, false)
    }
}
