package ai.dordevik.anurasdk.output.showcards

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView

class ShowCardsPageListener internal constructor(
    val view: ShowCardsActivityView
) : PageNumberView.Listener {
    /**
     * Moves the card pager to the chosen page. The page count is not used.
     */
    override fun onPageChanged(index: Int, pageCount: Int) {
        view.mViewBinding.cardPager.setCurrentItem(index)
    }
}
