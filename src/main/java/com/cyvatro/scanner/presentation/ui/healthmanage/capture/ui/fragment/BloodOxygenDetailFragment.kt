/*
 * Shows a blood oxygen detail screen with a summary of the selected record, a history list and a
 * trend chart of up to seven points. The view model is shared with the activity: onResume asks it
 * to load data, and its records and latestRecord LiveData drive what is shown. Records go to
 * BloodOxygenLambda with code 1, and renderTrendChart draws them on the chart. Tapping a chart
 * point writes that record into mutableLatestRecord, which then updates the summary. The binding
 * is only usable between onCreateView and onDestroyView.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.cyvatro.scanner.R
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.databinding.FragmentCaptureBloodOxygenDetailBinding
import ai.dordevik.anurasdk.output.bloodmeasure.BloodOxygenClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodOxygenLambda
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.BloodOxygenHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.BloodOxygenTrendMarkerView
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodOxygenDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class BloodOxygenDetailFragment : Fragment() {

    private var _binding: FragmentCaptureBloodOxygenDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment shares the same view model instance with the
     * activity and its other fragments.
     */
    val viewModel: BloodOxygenDetailViewModel by activityViewModels()
    val historyAdapter by lazy { BloodOxygenHistoryAdapter() }
    /**
     * Time labels for chart entries follow the device locale, while the month/day axis labels
     * below use a fixed US locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MM/dd", Locale.US)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        this._binding = FragmentCaptureBloodOxygenDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // old view hierarchy.
        this._binding = null
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded every time the fragment returns to the foreground, not only on first
        // creation.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding is reapplied whenever the insets change, but only while the view's lifecycle is
        // active.
        SafeArea.insets.observe(viewLifecycleOwner) {
            SafeArea.setAdjustPadding(view, it)
        }
        binding.back.checkImageView()
        binding.historyNext.checkImageView()
        binding.trendChart.apply {
            description.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            setExtraTopOffset(52f)
            setExtraBottomOffset(4f)
            val markerView = BloodOxygenTrendMarkerView(requireContext())
            markerView.setChartView(this)
            marker = markerView

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // Turns the tapped x back into a record index. Points sit at x = 7 - size + index
                // + 1, so with 3 records the offset is 4 and x = 5, 6, 7 map to indices 0, 1, 2.
                // The index is clamped into the list before use.
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Only points of the trend line select a record, not the highlight point
                    if (h.dataSetIndex != 0) return
                    viewModel.records.value?.let {
                        val offset = 7 - it.size
                        val index = ((e.x.toInt() - offset - 1))
                            .coerceIn(0, it.lastIndex.coerceAtLeast(0))
                        if (index >= 0 && index < it.size) {
                            viewModel.records.value?.let { data ->
                                if (index >= 0 && index < data.size) {
                                    viewModel.mutableLatestRecord.value = data[index]
                                }
                            }
                        }
                    }

                }

                override fun onNothingSelected() {
                }
            })

            // Before data arrives, the range 0.5 to 7.5 centres seven slots on x = 1 to 7.
            // renderTrendChart narrows this range once records exist.
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            xAxis.axisMinimum = 0.5f
            xAxis.axisMaximum = 7.5f
            xAxis.setLabelCount(defaultCount, false)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawLabels(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), 0x7F060167)
            xAxis.yOffset = 8f
            axisRight.isEnabled = false
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(true)
            axisLeft.gridColor = ContextCompat.getColor(requireContext(), 0x7F06055E)
            axisLeft.gridLineWidth = 0.8f
            // The Y range is fixed at 50 to 100, and six forced labels give steps of 10.
            axisLeft.axisMinimum = 50f
            axisLeft.axisMaximum = 100f
            axisLeft.setLabelCount(6, true)
            legend.isEnabled = false
            invalidate()
        }
        binding.recordList.setAdapter(historyAdapter)
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        binding.recordList.addItemDecoration(VerticalSpaceDecoration(12))
        // Back and history-next are handled by BloodOxygenClickListener with codes 0 and 2.
        // Tapping the title reloads the data.
        binding.back.setOnClickListener(BloodOxygenClickListener(this, 0))
        binding.titleText.setOnClickListener {
            viewModel.loadData()
        }
        binding.historyNext.setOnClickListener(BloodOxygenClickListener(this, 2))
        viewModel.records.observe(viewLifecycleOwner) { records -> BloodOxygenLambda(this, 1).invoke(records) }
        // A null record shows "--" with the no-data text. Otherwise the value and the "%" suffix
        // are both tinted by the same percentage band.
        viewModel.latestRecord.observe(viewLifecycleOwner) { record ->
            BloodOxygenLambda(this, 2).invoke(record)
            if (record == null) {
                binding.summaryValue.text = "--"
                binding.summarySuffix.text = getString(R.string.status_no_data)
                return@observe
            }
            val valuePercent = record.valuePercent
            binding.summaryValue.text = valuePercent.toString()
            binding.summarySuffix.text = "%"
            binding.summarySuffix.setTextColor(colorForPercent(valuePercent))
            binding.summaryValue.setTextColor(colorForPercent(valuePercent))
        }
    }

    /**
     * Right-aligns the points in the seven slots: startIndex = 7 - size, so 3 records land at x =
     * 5, 6, 7. The list must not be empty, because records[activePoint] reads index 0 even when
     * there are no records.
     */
    fun renderTrendChart(records: List<BloodOxygen>) {
        val startIndex = defaultCount - records.size
        val entries = records.mapIndexed { index, record ->
            Entry(
                (startIndex + index + 1).toFloat(),
                record.valuePercent.toFloat(),
                timeFormat.format(Date(record.createTime))
            )
        }
        val valueColors = records.map { colorForPercent(it.valuePercent) }
        val lineColor = ContextCompat.getColor(requireContext(), 0x7F06016C)
        val dataSet = LineDataSet(
            entries,
            "",
        ).apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.18f
            color = lineColor
            lineWidth = 2f
            setDrawCircles(true)
            circleRadius = 6f
            circleHoleRadius = 3.5f
            setDrawCircleHole(true)
            circleHoleColor = Color.WHITE
            setCircleColors(valueColors)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            // The library's own highlight draws nothing, with both indicators off and a zero
            // colour. The selection is shown by the second data set instead.
            highLightColor = 0
            axisDependency = YAxis.AxisDependency.LEFT
        }
        // Selected record: by id when it has one, else by time and value, else the last record
        val activePoint = viewModel.latestRecord.value
            ?.let { latest ->
                records.takeIf { latest.id != 0L }
                    ?.indexOfFirst { it.id == latest.id }
                    ?.takeIf { it >= 0 }
                    ?: records.indexOfFirst { record ->
                        record.createTime == latest.createTime && record.valuePercent == latest.valuePercent
                    }
            }
            ?.takeIf { it >= 0 }
            ?: records.lastIndex.coerceAtLeast(0)
        // Example: if latestRecord has id 0, it is matched by createTime and valuePercent. If
        // nothing matches, or there is no latestRecord, the last record is highlighted.
        val highlightedRecord = records[activePoint]
        val highlightX = (startIndex + activePoint + 1).toFloat()
        val highlightY = highlightedRecord.valuePercent.toFloat()
        val highlightEntry = Entry(
            highlightX,
            highlightY,
            timeFormat.format(Date(highlightedRecord.createTime))
        )
        val highlightColor = colorForPercent(highlightedRecord.valuePercent)
        // A single-point set draws a larger solid dot over the selected record. Highlighting is
        // disabled on it, and onValueSelected also ignores any data set other than 0.
        val highlightDataSet = LineDataSet(
            listOf(
                highlightEntry
            ),
            "",
        ).apply {
            lineWidth = 0f
            color = lineColor
            setDrawCircles(true)
            setDrawCircleHole(false)
            circleRadius = 7f
            setCircleColor(highlightColor)
            setDrawValues(false)
            isHighlightEnabled = false
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val lineData = LineData(dataSet, highlightDataSet)
        binding.trendChart.apply {
            // The label array is indexed by x. Index 0 is empty. Then comes one back-filled date
            // per empty slot, counting one day back per slot from the first record. Then one date
            // per record, then today at index 8, which lies past the visible range. With 3
            // records, x = 1 to 4 show the days 4 to 1 before the first record.
            xAxis.valueFormatter = BloodOxygenTrendXFormatter(
                records.map { it.createTime }.run {
                    val missingDayCount = defaultCount - size
                    val startTime = firstOrNull() ?: 0L
                    val labels = mutableListOf<String>()

                    labels.add("")

                    for (i in 1..missingDayCount) {
                        // The day product is computed as Int, which fits because missingDayCount
                        // is at most 7. It is then subtracted from the Long start time.
                        labels.add(dateFormat.format(Date(startTime - (missingDayCount - i + 1)  * 24 * 60 * 60 *1000)))
                    }

                    labels.addAll(map { dateFormat.format(Date(it)) })
                    labels.add(dateFormat.format(Date(System.currentTimeMillis())))
                    labels.toTypedArray()
                }
            )
            data = lineData
            val dataPointCount = records.size
            if (dataPointCount > 0) {
                xAxis.isGranularityEnabled = true
                xAxis.granularity = 1f
                // This equals startIndex + 0.5, so with 3 records the range is 4.5 to 7.5 and only
                // the occupied slots are visible.
                xAxis.axisMinimum = 8 - records.size - 0.5f
                xAxis.axisMaximum = startIndex + dataPointCount + 0.5f
                xAxis.setLabelCount(dataPointCount, false)
            }
            notifyDataSetChanged()
            // Both phases are set to 1 so the whole line is drawn at once, without a partial
            // animation state.
            animator.phaseX = 1f
            animator.phaseY = 1f
            // The last argument false means onValueSelected is not called, so redrawing does not
            // write back into mutableLatestRecord.
            highlightValue(highlightX, highlightY, 0, false)
            invalidate()
        }
    }

    private class BloodOxygenTrendXFormatter(
        private val labels: Array<String>,
    ) : ValueFormatter() {
        /**
         * The x value is rounded to the nearest slot and clamped into the array, so out-of-range
         * axis values reuse the first or last label.
         */
        override fun getFormattedValue(value: Float): String {
            if (labels.isEmpty()) return ""
            val labelIndex = value.roundToInt()
                .coerceIn(0, labels.lastIndex)
            return labels[labelIndex]
        }
    }

    /**
     * Four bands: 95 and up, 91 to 94, 80 to 90, and below 80. For example, 93 gets the second
     * colour. The same colour is used for chart circles and the summary text.
     */
    private fun colorForPercent(valuePercent: Int): Int {
        val colorRes = when {
            valuePercent >= 95 -> 0x7F06016A
            valuePercent >= 91 -> 0x7F060168
            valuePercent >= 80 -> 0x7F060169
            else -> 0x7F06016B
        }
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    companion object {
        /**
         * This is the number of slots on the chart's x axis; the point positions and the
         * back-filled date labels are both derived from it.
         */
        private const val defaultCount = 7
    }

}
