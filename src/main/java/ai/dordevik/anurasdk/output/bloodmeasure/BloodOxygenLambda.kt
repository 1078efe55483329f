/*
 * Handles three kinds of updates for the blood oxygen detail screen through one callback, chosen
 * by mode when it is built. Mode 0 sizes the bottom spacer from an Int height. Mode 1 takes the
 * record list and draws the trend chart, the summary texts and a short history. Any other mode
 * takes the latest reading, shows its level and redraws the chart from the view model's records.
 * Input is cast without checks, so each caller must pass the type its mode expects.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import androidx.core.content.ContextCompat
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodOxygenDetailFragment

class BloodOxygenLambda(
    val fragment: BloodOxygenDetailFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val barHeight = input as Int
                fragment.binding!!.bottomSpace.layoutParams =
                    fragment.binding!!.bottomSpace.layoutParams.apply {
                        height = barHeight
                    }
            }
            1 -> {
                val records = input as List<BloodOxygen>
                // An empty list leaves the chart, texts and history untouched, so earlier values
                // stay on screen.
                if (records.isNotEmpty()) {
                    fragment.renderTrendChart(records)
                    if (records.isNotEmpty()) {
                        val maxSpo2 = records.maxOf { it.valuePercent }
                        // The average is truncated by toInt: readings 97 and 98 average 97.5 and
                        // show "97%". The average goes into valueText and the maximum into
                        // unitText.
                        val averageSpo2 = records.map { it.valuePercent }.average().toInt()
                        fragment.binding!!.valueText.text = "$averageSpo2%"
                        fragment.binding!!.unitText.text = "$maxSpo2%"
                    }
                    val adapter = fragment.historyAdapter
                    val items = adapter.items
                    items.clear()
                    // asReversed views the list from its end, so take(2) keeps the last two
                    // records, last one first; a single record shows alone.
                    items.addAll(records.asReversed().take(2))
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val latest = input as BloodOxygen?
                if (latest != null) {
                    fragment.binding!!.emptyText.text = "${latest.valuePercent}%"
                    // Tests run top down, so a reading of 95 or more is normal, 91 up to 95
                    // borderline low, 80 up to 91 low and anything under 80 the lowest level; 92
                    // fails the first test and matches the second.
                    val (levelText, levelColor) = when {
                        latest.valuePercent >= 95 -> fragment.getString(R.string.normal) to ContextCompat.getColor(fragment.requireContext(), R.color.spo2_normal_fill)
                        latest.valuePercent >= 91 -> fragment.getString(R.string.borderlineLow) to ContextCompat.getColor(fragment.requireContext(), R.color.spo2_low_fill)
                        latest.valuePercent >= 80 -> fragment.getString(R.string.low) to ContextCompat.getColor(fragment.requireContext(), R.color.spo2_sub_text_color)
                        else -> fragment.getString(R.string.serousLow) to ContextCompat.getColor(fragment.requireContext(), R.color.spo2_critical_low_fill)
                    }
                    fragment.binding!!.dateText.text = levelText
                    fragment.binding!!.dateText.setTextColor(levelColor)
                }
                // This runs even when latest is null, so the chart is redrawn whenever the view
                // model holds a non-empty record list.
                fragment.viewModel.records.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(fragment::renderTrendChart)
            }
        }
    }
}
