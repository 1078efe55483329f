/*
 * Dispatches a click by an integer code, like the target-and-code listener, but each instance also
 * carries an integer. Depending on the code, that integer is a navigation id, a dot position, a
 * child index or an option position. The (idx, Bundle) constructor always builds a navigation
 * listener, while the (target, idx, type) constructor can select any action. Some branches change
 * shared state, namely the banner pager's current item and a binder's set of selected indices, so
 * every listener built on one binder sees the same selection.
 */
package ai.dordevik.anurasdk.output.clicks

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.Navigation

import com.lib.banner.indictor.BannerIndicatorMediatorBuildPager1
import com.lib.banner.indictor.BannerIndicator as LibBannerIndicator
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackReasonBinder
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.adapter.SelfTestOptionAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.RadioItem
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.TextItem

/**
 * Click listener shared by several views: [type] selects the action,
 * [idx] is the position (or navigation id) handed to it.
 */
class IndexedClickListener private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val idx: Int
) : View.OnClickListener {

    /**
     * Fixes the code at 0, so this form can only navigate; a null bundle navigates without
     * arguments.
     */
    constructor(idx: Int, target: Bundle?)
            : this(0, target, idx)

    constructor(target: Any?, idx: Int, type: Int)
            : this(type, target, idx)

    override fun onClick(view: View) {
        when (type) {
            // idx is used as the destination or action id.
            0 -> Navigation.findNavController(view).navigate(idx, target as Bundle?)
            1 -> LibBannerIndicator.onDotClick(target as LibBannerIndicator, idx, view)
            2 -> {
                with(target as LibBannerIndicator) {
                    // The click is ignored when dots are disabled, no pager is attached, or idx is
                    // not below the real page count. A missing pager counts as zero pages, so the
                    // later !! is reached only when a pager is set.
                    if (dotsClickable && idx < (pager?.let { (it as BannerIndicatorMediatorBuildPager1).adapter.getRealCount() } ?: 0)) {
                        val mediatorPager = pager!! as BannerIndicatorMediatorBuildPager1
                        val adapter = mediatorPager.adapter
                        // The item index runs over repeated copies of the real pages; dividing by
                        // the real count gives the copy on screen. With 4 real pages, current item
                        // 10 and idx 1, the copy is 10 / 4 = 2, and the pager moves to 4 * 2 + 1 =
                        // 9.
                        val realPosition: Int = when (adapter.getRealCount()) {
                            0 -> 0
                            else -> mediatorPager.viewPager.currentItem / adapter.getRealCount()
                        }
                        mediatorPager.viewPager.setCurrentItem(
                            adapter.getRealCount() * realPosition + idx,
                            true
                        )
                    }
                }
            }
            3 -> {
                val binder = target as MeasureFeedbackReasonBinder
                // getChildAt returns null past the last child, so an out-of-range index or a
                // non-TextView child makes the click do nothing.
                val textView = binder.container.getChildAt(idx) as? TextView
                if (textView != null) {
                    val selectedIndexes = binder.selectedIndices
                    // The view's selected flag is kept in step with the shared index set on each
                    // toggle.
                    if (selectedIndexes.contains(idx)) {
                        // In multi-select mode the last selected reason stays selected
                        if (binder.multiSelect && selectedIndexes.size <= 1) {
                            // Returning here also skips both callbacks, since the selection did
                            // not change.
                            return
                        }
                        selectedIndexes.remove(idx)
                        textView.isSelected = false
                    } else {
                        selectedIndexes.add(idx)
                        textView.isSelected = true
                    }
                    // The "other" state is reported after every toggle. The cleared callback is optional.
                    binder.onOtherSelectionChanged.invoke(binder.isOtherSelected())
                    binder.onCleared?.invoke()
                }
            }
            // Only the position is passed on, and a null callback ignores the click.
            4 -> (target as SelfTestOptionAdapter).onOptionClick?.invoke(idx)
            5 -> {
                // An unchecked item reports true and a checked one reports false, together with
                // idx as its position.
                val item = target as RadioItem
                // Only the toggled value is passed on. The item's checked is left to the
                // callback.
                item.clickListener.invoke(idx, !item.checked)
            }
            else -> {
                // Every type code not matched above lands here and needs a TextItem target; its
                // callback receives idx and the item itself.
                val item = target as TextItem
                item.clickListener.invoke(idx, item)
            }
        }
    }
}
