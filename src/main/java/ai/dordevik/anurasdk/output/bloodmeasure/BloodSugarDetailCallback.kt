/*
 * Acts as a callback for BloodSugarDetailFragment and reads its argument by action code. Code 0
 * sets the bottom spacer height in pixels. Code 1 takes the full list of records and refreshes the
 * chart, the summary values, the status label and up to two history rows. Any other code shows one
 * record's value and range and redraws the chart from the view model's current records. Every
 * branch uses binding!!, so it must run while the view binding exists.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.databinding.ItemCaptureBloodSugarContentBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodSugarDetailFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.level.HealthLevels

class BloodSugarDetailCallback(val fragment: BloodSugarDetailFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                val bottomSpaceHeight = param as Int
                val view = fragment.binding!!.bottomSpace
                val params = fragment.binding!!.bottomSpace.layoutParams
                params.height = bottomSpaceHeight
                view.layoutParams = params
            }

            1 -> {
                // A null list throws here, and an empty list skips every update below, which
                // leaves the earlier values on screen.
                val sugars = (param as List<BloodSugar>?)!!
                if (sugars.isNotEmpty()) {
                    fragment.updateChart(sugars)
                    if (sugars.isNotEmpty()) {
                        // Max and average both use valueMmol. For 5.0, 6.2 and 7.1 the average is
                        // 6.1 and the max is 7.1, each shown with one decimal and the default
                        // locale's separator.
                        val maxMmol = sugars.maxOf { it.valueMmol }
                        val averageMmol = sugars.map { it.valueMmol.toDouble() }.average()
                        val unit = fragment.getString(2131953034)
                        fragment.binding!!.averageValueText.text = String.format("%.1f", averageMmol)
                        fragment.binding!!.maxValueText.text = String.format("%.1f", maxMmol)
                        fragment.binding!!.averageUnitText.text = unit
                        fragment.binding!!.maxUnitText.text = unit
                    }
                    if (sugars.isNotEmpty()) {
                        // Status label follows the most recent measurement
                        val latest = sugars.maxByOrNull { it.createTime }
                        if (latest != null) {
                            // The first matching bound wins: a valueMgDl of 110 fails < 70 and <
                            // 100 and gets the third string, and 126 or more falls through to the
                            // last one.
                            fragment.binding!!.statusText.text = when {
                                latest.valueMgDl < 70 -> fragment.getString(2131953059)
                                latest.valueMgDl < 100 -> fragment.getString(2131953060)
                                latest.valueMgDl < 126 -> fragment.getString(2131953061)
                                else -> fragment.getString(2131953058)
                            }
                        }
                    }
                    val historyContainer = fragment.binding!!.historyContainer
                    // Clearing first keeps repeated calls from stacking rows.
                    historyContainer.removeAllViews()
                    // asReversed().take(2) gives the last two list entries with the last one
                    // first, so for [a, b, c] the rows are c then b. This depends on list order,
                    // not on createTime.
                    val recent = sugars.asReversed().take(2)
                    val spacing = dpToPx(12, fragment.requireContext())
                    recent.forEachIndexed { index, sugar ->
                        val itemBinding = ItemCaptureBloodSugarContentBinding.inflate(
                            LayoutInflater.from(fragment.requireContext()),
                            historyContainer,
                            false
                        )
                        itemBinding.valueText.text = sugar.formatMmol()
                        itemBinding.timeText.text = DateUtil.formatDate(sugar.createTime, "MM.dd HH:mm")
                        val levelText = itemBinding.levelText
                        levelText.text = fragment.getRangeLabel(HealthLevels.getBloodSugarLevel(sugar.valueMgDl))
                        levelText.setTextColor(fragment.getGlucoseColor(sugar.valueMgDl))
                        historyContainer.addView(itemBinding.root)
                        // Two rows get one spacer between them and a single row gets none. The
                        // spacer fills the container's width (-1) and is 12 dp tall.
                        if (index < recent.lastIndex) {
                            // Spacer between history rows
                            val spacer = View(fragment.requireContext())
                            spacer.layoutParams = ViewGroup.LayoutParams(-1, spacing)
                            historyContainer.addView(spacer)
                        }
                    }
                }
            }

            else -> {
                val data = param as BloodSugar?
                if (data != null) {
                    fragment.binding!!.emptyText.text = data.formatMmol().toString()
                    fragment.binding!!.dateText.setTextColor(fragment.getGlucoseColor(data.valueMgDl))
                    fragment.binding!!.dateText.text = fragment.getRangeLabel(HealthLevels.getBloodSugarLevel(data.valueMgDl))
                }
                val sugars = fragment.viewModel.glucoseRecordsView.value
                // The chart is redrawn only when the view model holds a non-empty list.
                if (!sugars.isNullOrEmpty()) {
                    fragment.updateChart(sugars)
                }
            }
        }
    }
}
