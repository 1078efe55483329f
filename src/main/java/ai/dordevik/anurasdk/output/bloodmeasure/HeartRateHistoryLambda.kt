/*
 * One callback serves two observers of the heart rate history screen, picked by mode: 0 sets the
 * spacer height from an Int, and any other mode hands the received list to the adapter's
 * replaceItems.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.HeartRateHistoryFragment

class HeartRateHistoryLambda(
    val fragment: HeartRateHistoryFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val navHeight = input as Int
                fragment.binding!!.space.layoutParams =
                    fragment.binding!!.space.layoutParams.apply {
                        height = navHeight
                    }
            }
            else -> {
                // The list is taken as a star list and then cast unchecked to Pulse, so wrong
                // element types fail only when the items are read.
                val records = input as List<*>
                val flags = HeartRateHistoryFragment.DEFAULT_FLAGS
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.value.replaceItems(records as List<Pulse>)
            }
        }
    }
}
