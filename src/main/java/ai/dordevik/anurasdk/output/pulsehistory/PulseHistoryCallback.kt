/*
 * Receives values from PulseNewHistoryFragment as untyped Any? and applies them to its view
 * binding. The kind fixed at construction decides the expected type of the value: an Int for kinds
 * 0 and 1, a List for every other kind. A value of the wrong type throws ClassCastException. The
 * list path shows exactly one of listLayout, contentLayout and historyList and hides the other
 * two. Every path force-unwraps binding, so invoke must only run while the fragment's view exists.
 */
package ai.dordevik.anurasdk.output.pulsehistory

import android.view.View
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.fragment.PulseNewHistoryFragment
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager

/**
 * Callbacks of [PulseNewHistoryFragment], chosen by [kind].
 * kind 0: height → bottomSpace height
 * kind 1: height → contentContainer bottom padding
 * other: history list → locked, empty or list state
 */
class PulseHistoryCallback(
    private val fragment: PulseNewHistoryFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val height = p1 as Int
                val b = fragment.binding!!
                // Reading, changing and then reassigning the layout params makes the view request
                // a new layout; setting the height field alone would not trigger one.
                val params = b.bottomSpace.layoutParams
                params.height = height
                b.bottomSpace.layoutParams = params
            }
            1 -> {
                val bottomPadding = p1 as Int
                val b = fragment.binding!!
                // Only the bottom padding is replaced; left, top and right keep their current
                // values.
                b.contentContainer.setPadding(
                    b.contentContainer.paddingLeft,
                    b.contentContainer.paddingTop,
                    b.contentContainer.paddingRight,
                    bottomPadding
                )
            }
            else -> {
                val data = p1 as List<*>

                // The membership check runs before the emptiness check, so a user without either
                // flag sees listLayout whatever the data holds, and the adapter is not updated.
                // Either flag being true is enough to reach the list.
                if (!PayHelper.isVipActive() && !HeartUserManager.isMembershipActive()) {
                    fragment.binding!!.contentLayout.visibility = View.GONE
                    fragment.binding!!.historyList.visibility = View.GONE
                    fragment.binding!!.listLayout.visibility = View.VISIBLE
                    return
                }

                if (data.isEmpty()) {
                    fragment.binding!!.historyList.visibility = View.GONE
                    fragment.binding!!.listLayout.visibility = View.GONE
                    fragment.binding!!.contentLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.listLayout.visibility = View.GONE
                    fragment.binding!!.contentLayout.visibility = View.GONE
                    fragment.binding!!.historyList.visibility = View.VISIBLE
                    val adapter = fragment.pulseNewHistoryAdapter
                    @Suppress("UNCHECKED_CAST")
                    adapter.items = data.toList() as List<Nothing>
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
