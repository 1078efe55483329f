/*
 * Relays page-number changes to one of two screens chosen by `kind`. Kind 0 treats the activity as
 * `CardCropActivityView`, moves its viewPager and saves the crop points of the page just left. Any
 * other kind treats it as `CardsActivityView` and only moves `resultPage`. The activity must be of
 * the matching type for the cast to succeed.
 */
package ai.dordevik.anurasdk.output.cardcrop

import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView

class PageChangeListener(val activity: ActivityView, val kind: Int) : PageNumberView.Listener {
    override fun onPageChanged(curPos: Int, lastPos: Int) {
        when (kind) {
            0 -> {
                activity as CardCropActivityView
                LogHelper.info("CardCropActivityView", "curPos $curPos lastPos $lastPos")
                activity.position = curPos
                activity.binding.viewPager.currentItem = curPos
                val holder = (activity.binding.viewPager.getChildAt(0) as RecyclerView)?.findViewHolderForAdapterPosition(lastPos) as CardCropActivityView.CardsCropAdapter.CardsCropViewHolder
                // The holder at `lastPos` saves its points as its page is left, because batch save
                // in `CardCropClickHandler` flushes only the current page.
                holder.saveCropPoints()
            }
            else -> {
                activity as CardsActivityView
                activity.currentPage = curPos
                activity.mViewBinding.resultPage.currentItem = curPos
            }
        }

    }
}
