/*
 * Runs one of three selections-screen actions by index: refresh the page indicator and list when
 * results arrive, finish the activity, or show the bottom item dialog.
 */
package ai.dordevik.anurasdk.output.selections

import com.cyvatro.scanner.data.model.RecognitionResultBean
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView

class SelectionsAction internal constructor(
    val selectionsView: SelectionsView,
    val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (index) {
            // A null result array skips the refresh entirely.
            0 -> if (p1 as Array<RecognitionResultBean>? != null) {
                selectionsView.updatePageIndicator()
                selectionsView.parseRvView()
            }
            1 -> selectionsView.getActivity().finish()
            else -> (selectionsView.mBottomItemDialog as BottomItemDialog).show()
        }
        return Unit
    }
}
