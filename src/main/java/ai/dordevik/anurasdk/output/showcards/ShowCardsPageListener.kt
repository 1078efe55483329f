package ai.dordevik.anurasdk.output.showcards

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView

class ShowCardsPageListener internal constructor(
    val view: ShowCardsActivityView
) : PageNumberView.Listener {
    /**
     * Moves the card pager to the chosen page. The previous page is not used.
     */
    override fun onPageChanged(newPage: Int, oldPage: Int) {
        view.mViewBinding.cardPager.setCurrentItem(newPage)
    }
}
