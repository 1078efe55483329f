/*
 * Routes two kinds of updates for the blood oxygen history screen through one callback, chosen by
 * mode: 0 applies an Int height to the bottom spacer, and any other mode takes a record list for
 * the adapter.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodOxygenHistoryFragment

class BloodOxygenHistoryLambda(
    val fragment: BloodOxygenHistoryFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val navHeight = input as Int
                fragment.binding!!.bottomSpace.layoutParams =
                    fragment.binding!!.bottomSpace.layoutParams.apply {
                        height = navHeight
                    }
            }
            else -> {
                val records = input as List<BloodOxygen>
                val adapter = fragment.adapter
                val items = adapter.items
                // Clearing first makes each call a full replacement, so an empty list empties the
                // shown history.
                items.clear()
                items.addAll(records)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
