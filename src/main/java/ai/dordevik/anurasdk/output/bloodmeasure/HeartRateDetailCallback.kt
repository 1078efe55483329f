/*
 * Pushes results into a heart rate detail fragment as a one-argument function, and its mode, fixed
 * at construction, sets how the untyped argument is read. Mode 0 takes an Int height for the space
 * view, and any other mode takes a list of Pulse records and refreshes the whole screen. An empty
 * list resets the value texts, clears the three charts and sets their selected indexes to -1. A
 * non-empty list selects the last point of the trend series, has the fragment recompute heart
 * rate, HRV and stress metrics for it, and shows the first two records in the history adapter.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.HeartRateHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.HeartRateDetailFragment

// mode: 0 = apply a new height to the space view, else = show a new list of pulse records
class HeartRateDetailCallback(
    val fragment: HeartRateDetailFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val height = (p1 as Int)
                fragment.binding!!.space.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }
            }

            else -> {
                val list = p1 as List<Pulse>
                val adapterLazy = fragment.adapterLazy
                if (list.isEmpty()) {
                    // No records: clear all values and charts
                    with(fragment.binding!!) {
                        tvHrValue.text = "--"
                        tvHrStatus.text = fragment.getString(2131953265)
                        tvHrStatus.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                2131100050
                            )
                        )
                        tvHrAvg.text = "--"
                        tvHrMax.text = "--"
                        tvHrHighPercent.text = ""
                        tvHrNormalPercent.text = ""
                        tvHrLowPercent.text = ""
                        chartHr.clear()
                        // -1 marks the heart rate chart as having no selected point, and the HRV
                        // and stress indexes below follow the same rule.
                        fragment.hrIndex = -1
                        chartHrv.clear()
                        fragment.hrvIndex = -1
                        chartStress.clear()
                        fragment.stressIndex = -1
                        tvSdnnValue.text = "--"
                        tvRmssdValue.text = "--"
                        tvHrvStatus.text = "--"
                        tvStressValue.text = "--"
                        tvStressStatus.text = "--"
                        (adapterLazy.value as HeartRateHistoryAdapter).replaceItems(emptyList())
                    }
                } else {
                    val recentPulses = HeartRateDetailFragment.pulseTrendSeries(list)
                    // lastIndex is size minus one, so a series of five points selects index 4, and
                    // coerceAtLeast turns an empty series' -1 into 0.
                    val coerceAtLeast = (recentPulses.lastIndex).coerceAtLeast(0)
                    // All three charts start on the same point, so their selections line up with
                    // the single pulse picked below.
                    fragment.hrIndex = coerceAtLeast
                    fragment.hrvIndex = coerceAtLeast
                    fragment.stressIndex = coerceAtLeast
                    val pulse = recentPulses[coerceAtLeast] as Pulse
                    // The same pulse feeds all three metric updates, so each section shows one
                    // measurement next to figures taken from the full list.
                    fragment.updateHrMetrics(list, pulse)
                    fragment.updateHrvMetrics(list, pulse)
                    fragment.updateStressMetrics(list, pulse)
                    val adapter = adapterLazy.value as HeartRateHistoryAdapter
                    // Only the first two records, in the list's own order, reach the history card.
                    adapter.replaceItems(list.take(2))
                }
            }
        }
    }
}
