/*
 * Creates, by index, objects for the show-cards screen: the intent's "type" value, an empty card
 * image adapter, a loading dialog, or a preset rename dialog.
 */
package ai.dordevik.anurasdk.output.showcards

import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.document.DocumentFragmentCallback
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import ai.dordevik.anurasdk.output.scanresult.SingletonProvider

class ShowCardsFactory internal constructor(
    val view: ShowCardsActivityView,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        // When the intent has no "type" extra the value defaults to 5.
        0 -> view.getActivity().intent.getIntExtra(
            "type",
            5
        )
        1 -> ShowCardsActivityView.CardImageAdapter(view.getActivity(), ArrayList())
        // Touches outside the loading dialog do not cancel it.
        2 -> LoadingDialog(view.getActivity()).apply { setCanceledOnTouchOutside(false) }
        else -> RenameDialog(view.getActivity()).apply {
            this.setInitialText(ResourceUtil.getString(R.string.new_file_hint))
            this.setLeftText(ResourceUtil.getString(R.string.cancel))
            this.setRightText(ResourceUtil.getString(R.string.confirm))
            // The confirm action runs a SingletonProvider built with index 11, and the dismiss
            // action runs a DocumentFragmentCallback holding this dialog and the view with index
            // 6.
            val onConfirm = SingletonProvider(11)
            this.confirmAction = { onConfirm.invoke() }
            val onDismiss = DocumentFragmentCallback(
                this,
                view,
                6
            )
            this.dismissAction = { onDismiss.invoke() }
        }
    }
}
