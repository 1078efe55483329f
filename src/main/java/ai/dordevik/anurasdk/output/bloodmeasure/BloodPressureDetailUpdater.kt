/*
 * Fills the blood pressure detail screen from values delivered as a one-argument function, and the
 * type fixed at construction chooses how each value is cast and used. Type 0 takes an Int and sets
 * it as the top spacer height. Type 1 takes the list of readings and fills the chart, the average
 * and maximum figures and a short history list. Any other type takes the latest reading or null
 * and sets the latest values and a coloured level label. Every branch writes through
 * fragment.binding!!, so it must run while the fragment's view exists.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.model.BloodPressureHistoryListItem
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.ui.adapter.BloodPressureHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.level.HealthLevels

class BloodPressureDetailUpdater(
    val fragment: BloodPressureDetailFragment,
    val type: Int
) : (Any?) -> Unit {
    /**
     * Casts are not checked against type, so a caller passing the wrong kind of value for this
     * type gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val height = value as Int
                val view = fragment.binding!!.topSpacer
                val layoutParams = fragment.binding!!.topSpacer.layoutParams
                // The layout params are changed in place and then assigned again, which makes the
                // view request a new layout with the new height.
                layoutParams.height = height
                view.layoutParams = layoutParams
            }
            1 -> {
                val list = value as List<BloodPressure>
                BloodPressureDetailFragment.DEFAULT_INDEX
                // An empty list resets every figure to "--" and clears both the chart and the
                // list, so nothing from an earlier list stays on screen.
                if (list.isEmpty()) {
                    val binding = fragment.binding!!
                    binding.chartView.clear()
                    binding.chartView.invalidate()
                    binding.tvLatestDia.text = "--"
                    binding.tvLatestSys.text = "--"
                    val levelView = binding.tvLevel
                    levelView.text = "--"
                    levelView.setTextColor(ContextCompat.getColor(binding.rootView.context, 2131100050))
                    fragment.binding!!.tvAvgDia.text = "--"
                    fragment.binding!!.tvAvgSys.text = "--"
                    fragment.binding!!.tvMaxDia.text = "--"
                    fragment.binding!!.tvMaxSys.text = "--"
                    (fragment.historyAdapterLazy.value as BloodPressureHistoryAdapter).replaceItems(emptyList())
                } else {
                    // The chart gets the whole list. The history list below shows only the last
                    // two entries, last one first, or a single entry when the list holds one
                    // reading.
                    fragment.showChart(list)
                    if (list.isNotEmpty()) {
                        val maxSys = list.maxOf { it.sys }
                        val maxDia = list.maxOf { it.dia }
                        // Averages are Doubles truncated toward zero, e.g. systolic 120, 125 and
                        // 131 average 125.33 and show as 125.
                        val avgSys = list.map { it.sys }.average().toInt()
                        val avgDia = list.map { it.dia }.average().toInt()
                        fragment.binding!!.tvAvgDia.text = avgDia.toString()
                        fragment.binding!!.tvAvgSys.text = avgSys.toString()
                        fragment.binding!!.tvMaxDia.text = maxDia.toString()
                        fragment.binding!!.tvMaxSys.text = maxSys.toString()
                    }
                    if (list.isNotEmpty()) {
                        list.map { it.sys }.average()
                        list.map { it.dia }.average()
                        KitCommManager.getAppContext().resources
                    }
                    // Only the two most recent records are listed
                    val items = list.reversed().take(2).map { BloodPressureHistoryListItem.ContentItem(it) }
                    (fragment.historyAdapterLazy.value as BloodPressureHistoryAdapter).replaceItems(items)
                }
            }
            else -> {
                // A null reading leaves the latest values, the level colour and the label as they
                // were.
                val pressure = value as BloodPressure?
                if (pressure != null) {
                    fragment.binding!!.tvLatestDia.text = pressure.dia.toString()
                    fragment.binding!!.tvLatestSys.text = pressure.sys.toString()
                    val levelView = fragment.binding!!.tvLevel
                    val sys = pressure.sys
                    val dia = pressure.dia
                    // Text colour by blood pressure category
                    val color = if (sys >= 90 && dia >= 60) {
                        // Example: 130/85 fails this test because neither 140 nor 90 is reached,
                        // so it gets #30AE1F; 150/95 passes and falls into the bands below; 85/70
                        // already failed sys >= 90 and gets #00AD77.
                        if ((sys >= 120 || dia >= 80) && (sys >= 140 || dia >= 90)) {
                            when {
                                // Bands are checked in order and each needs both values under its
                                // limits, so the higher value decides: 150/95 gets #D8D200, while
                                // 150/105 fails on dia and gets #FFA12B.
                                sys < 160 && dia < 100 -> "#D8D200"
                                sys < 180 && dia < 110 -> "#FFA12B"
                                sys < 210 && dia < 130 -> "#FF445F"
                                else -> "#F84949"
                            }
                        } else {
                            "#30AE1F"
                        }
                    } else {
                        "#00AD77"
                    }
                    levelView.setTextColor(Color.parseColor(color))
                    val levelTextView = fragment.binding!!.tvLevel
                    // The label comes from HealthLevels.getHealthLevel, not from the thresholds above.
                    // Levels 0 to 4 each have their own string, and any other level uses the last
                    // one.
                    val levelText = when (HealthLevels.getHealthLevel(pressure.sys, pressure.dia)) {
                        0 -> fragment.getString(2131953453)
                        1 -> fragment.getString(2131953454)
                        2 -> fragment.getString(2131953449)
                        3 -> fragment.getString(2131953450)
                        4 -> fragment.getString(2131953451)
                        else -> fragment.getString(2131953452)
                    }
                    levelTextView.text = levelText
                } else {
                    BloodPressureDetailFragment.DEFAULT_INDEX
                }
            }
        }
    }
}
