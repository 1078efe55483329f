/*
 * As a Runnable keyed by index, indexes 0 and 1 close the view's loading dialog and then toast a
 * message, the no-temp-files string or the show-history string, while any other index reads the
 * next button's width and height.
 */
package ai.dordevik.anurasdk.output.showcards

import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog

class ShowCardsTask(val view: ShowCardsActivityView, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                view.loadingDialog.dismiss()
                showResourceToast(R.string.no_temp_files)
            }
            1 -> {
                view.loadingDialog.dismiss()
                showResourceToast(R.string.show_history)
            }
            else -> {
                view.mViewBinding.nextButton.getWidth()
                view.mViewBinding.nextButton.getHeight()
            }
        }
    }
}
