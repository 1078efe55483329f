/*
 * Delivers values into a blood sugar history fragment as a one-argument function, and its mode,
 * fixed at construction, decides how the untyped argument is read. Mode 0 expects an Int height
 * and any other mode expects a list, so a value of another type throws ClassCastException.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.BloodSugarHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodSugarHistoryFragment

// mode: 0 = apply a new height to the bottom space, else = show a new history list
class BloodSugarHistoryCallback(
    val fragment: BloodSugarHistoryFragment,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val height = (p1 as Int)
                // binding!! throws if the fragment's view is gone, so this runs only while the
                // view exists.
                fragment.binding!!.bottomSpace.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }
            }

            else -> {
                val list = p1 as List<Nothing>
                val adapter = (fragment.adapter as BloodSugarHistoryAdapter)
                val items = adapter.items
                // The adapter's own list is cleared and refilled in place, then
                // notifyDataSetChanged redraws every row.
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
