/*
 * Shows a blood sugar detail screen whose main part is a seven-slot line chart of glucose records
 * held in an activity-scoped view model. The view model is refreshed on each resume, and its
 * record list and latest-record LiveData are handed to BloodSugarDetailCallback objects.
 * updateChart draws a list of records as a curve, plus a separate one-point data set marking the
 * selected record. Tapping a point maps its x slot back to a record index and stores that record
 * in latestGlucose, while updateChart reads latestGlucoseView to pick its highlight. X positions
 * and axis labels share one layout: slot 0 is blank, empty slots fill the left, and records are
 * right-aligned so the last one sits at slot 7.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.bloodmeasure.BloodSugarDetailClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodSugarDetailCallback
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.databinding.FragmentCaptureBloodSugarDetailBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.CaptureTrendTimeValueMarkerView
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.TrendMarkerPayload
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodSugarDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class BloodSugarDetailFragment : Fragment() {

    private var _binding: FragmentCaptureBloodSugarDetailBinding? = null
    /**
     * Non-null view of _binding. It is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    val binding get() = _binding!!
    val viewModel: BloodSugarDetailViewModel by activityViewModels()
    /**
     * Day labels use a fixed US locale, while marker times follow the device locale.
     */
    private val dayFormat = SimpleDateFormat("MM/dd", Locale.US)
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCaptureBloodSugarDetailBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only when the fragment is first created.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding tracks the safe-area inset, observed only for the view's lifetime.
        SafeArea.topInset.observe(viewLifecycleOwner) { topInset ->
            binding.root.updatePadding(top = topInset)
        }

        binding.back.checkImageView()
        binding.historyNext.checkImageView()
        binding.trendChart.apply {
            description.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            setDoubleTapToZoomEnabled(false)
            extraTopOffset = 52f
            extraBottomOffset = 4f
            marker = CaptureTrendTimeValueMarkerView(requireContext()).also { markerView ->
                markerView.chartView = this
            }
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Only taps on the curve, data set 0, count; the single-point highlight data
                    // set has highlighting turned off.
                    if (h.dataSetIndex != ZERO_INDEX) return
                    val records = viewModel.glucoseRecordsView.value ?: return
                    val emptySlots = 7 - records.size
                    // Chart x positions are shifted right by the empty leading slots.
                    val selectedIndex = (e.x.toInt() - emptySlots - 1)
                        .coerceIn(0, records.lastIndex.coerceAtLeast(0))
                    if (selectedIndex in records.indices) {
                        val model = viewModel
                        // Stores the tapped record as the latest; updateChart later reads
                        // latestGlucoseView to choose which point to highlight.
                        model.latestGlucose.value = model.glucoseRecordsView.value?.getOrNull(selectedIndex)
                    }
                }

                override fun onNothingSelected() = Unit
            })
        }

        binding.trendChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            // Half-slot margins keep slots 1 through 7 off the chart edges. updateChart raises the
            // minimum once records exist.
            axisMinimum = 0.5f
            axisMaximum = 7.5f
            setLabelCount(7, false)
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setDrawLabels(true)
            textColor = ContextCompat.getColor(requireContext(), 2131100007)
        }
        binding.trendChart.axisRight.isEnabled = false
        binding.trendChart.axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(true)
            gridColor = ContextCompat.getColor(requireContext(), 2131101022)
            gridLineWidth = 0.8f
            axisMinimum = 0f
            axisMaximum = 25f
            // Forced label count over a fixed 0 to 25 range gives evenly spaced labels at 0, 5,
            // 10, 15, 20 and 25.
            setLabelCount(6, true)
        }
        binding.trendChart.legend.isEnabled = false
        binding.trendChart.invalidate()

        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.titleText.setOnClickListener(BloodSugarDetailClickListener(this, 0))
        binding.historyNext.setOnClickListener(BloodSugarDetailClickListener(this, 2))

        // Every new record list is passed to BloodSugarDetailCallback with selector 1, and every
        // latest record with selector 2.
        viewModel.glucoseRecordsView.observe(viewLifecycleOwner) {
            BloodSugarDetailCallback(this, 1).invoke(it)
        }

        viewModel.latestGlucoseView.observe(viewLifecycleOwner) {
            BloodSugarDetailCallback(this, 2).invoke(it)
        }
    }

    /**
     * Labels assume the items are oldest first, because missing days are counted back from the
     * first record. The y values come from valueMmol, but the colors come from valueMgDl.
     */
    fun updateChart(items: List<BloodSugar>) {
        // The trend always spans 7 slots; missing records leave empty slots on the left.
        val emptySlots = 7 - items.size
        val entries = items.mapIndexed { index, item ->
            Entry(
                emptySlots + index + 1f,
                item.valueMmol,
                TrendMarkerPayload(
                    timeFormat.format(Date(item.createTime)),
                    item.formatMmol()
                )
            )
        }
        val colors = items.map { getGlucoseColor(it.valueMgDl) }
        val primaryColor = ContextCompat.getColor(requireContext(), 2131100012)
        val primaryDataSet = LineDataSet(entries, "").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.18f
            color = primaryColor
            lineWidth = 2f
            setDrawCircles(true)
            circleRadius = 6f
            circleHoleRadius = 3.5f
            setDrawCircleHole(true)
            circleHoleColor = Color.WHITE
            circleColors = colors
            setDrawValues(false)
            setDrawHighlightIndicators(false)
            highLightColor = 0
            axisDependency = YAxis.AxisDependency.LEFT
        }
        // Prefer a match by id, then by time and value, else the newest record.
        val latest = viewModel.latestGlucoseView.value
        // An id of 0 skips the id match. The time-and-value match then applies, and the last index
        // is the fallback.
        val selectedIndex = if (latest != null) {
            (if (latest.id != 0L) items.indexOfFirst { it.id == latest.id } else -1)
                .takeIf { it >= 0 }
                ?: items.indexOfFirst {
                    it.createTime == latest.createTime &&
                        it.valueMgDl == latest.valueMgDl
                }.takeIf { it >= 0 }
                ?: items.lastIndex.coerceAtLeast(0)
        } else {
            items.lastIndex.coerceAtLeast(0)
        }
        // The chosen record gets a second, single-entry data set drawn over the curve, colored by
        // that record's own glucose band.
        val highlightItem = items[selectedIndex]
        val highlightEntry = Entry(
            (emptySlots + selectedIndex + 1f),
            highlightItem.valueMmol,
            TrendMarkerPayload(
                timeFormat.format(Date(highlightItem.createTime)),
                highlightItem.formatMmol()
            )
        )
        val highlightColor = getGlucoseColor(highlightItem.valueMgDl)
        val highlightDataSet = LineDataSet(listOf(highlightEntry), "").apply {
            color = primaryColor
            // Zero line width, so only the dot of this one-point set is drawn.
            lineWidth = 0f
            setDrawCircles(true)
            circleRadius = 7f
            setCircleColor(highlightColor)
            setDrawCircleHole(false)
            setDrawValues(false)
            isHighlightEnabled = false
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val chart = binding.trendChart
        // Labels: a blank first slot, days before the first record, one per record, then today.
        val createTimes = items.map(BloodSugar::createTime)
        val labels = ArrayList<String>()
        labels.add("")
        val missingDays = 7 - createTimes.size
        val firstTime = createTimes.firstOrNull() ?: 0L
        for (day in 1..missingDays) {
            // Example: 3 records with the first on day D leave 4 missing days. They are labeled
            // D-4 to D-1 at label indices 1 to 4, so the record labels land at 5 to 7, matching
            // the entry x values.
            labels.add(dayFormat.format(Date(firstTime - 86400000L * (missingDays - day + 1))))
        }
        for (createTime in createTimes) {
            labels.add(dayFormat.format(Date(createTime)))
        }
        labels.add(dayFormat.format(Date(System.currentTimeMillis())))
        chart.xAxis.valueFormatter = BloodSugarTrendXFormatter(labels.toTypedArray())
        chart.data = LineData(primaryDataSet, highlightDataSet)
        chart.xAxis.apply {
            if (items.isNotEmpty()) {
                isGranularityEnabled = true
                granularity = 1f
                val minimum = emptySlots.toFloat()
                val maximum = 7 + 0.5f
                // With 3 records the axis spans 4.5 to 7.5, so the empty slots are hidden and the
                // records fill the width.
                axisMinimum = minimum + 0.5f
                axisMaximum = maximum
                setLabelCount(items.size, false)
            }
        }
        chart.notifyDataSetChanged()
        // Setting both phases to 1 draws the full data at once instead of waiting on an animation.
        chart.animator.phaseX = 1f
        chart.animator.phaseY = 1f
        // Highlights data set 0 at the chosen point without calling the listener, so a redraw does
        // not write latestGlucose again.
        chart.highlightValue(highlightEntry.x, highlightEntry.y, 0, false)
        chart.invalidate()
    }

    /**
     * Range types 0, 1 and 2 map to their own strings, and any other value falls back to a default
     * string.
     */
    fun getRangeLabel(rangeType: Int): String {
        return when (rangeType) {
            0 -> getString(2131954124)
            1 -> getString(2131954125)
            2 -> getString(2131954126)
            else -> getString(2131954123)
        }
    }

    // Color by glucose value in mg/dL.
    fun getGlucoseColor(value: Int): Int {
        // Thresholds split the values into below 70, 70 to 99, 100 to 125, and 126 or above. For
        // example, 110 takes the third color.
        val color = when {
            value < 70 -> 2131100023
            value < 100 -> 2131100024
            value < 126 -> 2131100025
            else -> 2131100022
        }
        return ContextCompat.getColor(requireContext(), color)
    }

    companion object {
        /**
         * Data set index of the curve; selections on any other data set are ignored.
         */
        const val ZERO_INDEX = 0
    }

    class BloodSugarTrendXFormatter(private val labels: Array<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            if (labels.isEmpty()) return ""
            // Rounds x to the nearest label index and clamps it. For example, 5.0 shows labels[5],
            // and out-of-range values reuse the first or last label.
            val index = value.roundToInt().coerceIn(0, labels.lastIndex)
            return labels[index]
        }
    }
}
