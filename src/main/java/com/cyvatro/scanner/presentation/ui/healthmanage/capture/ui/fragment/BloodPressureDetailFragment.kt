/*
 * Shows a blood pressure summary page backed by BloodPressureDetailViewModel, which is shared with
 * the host activity. onViewCreated wires the back and next buttons, the record list and its
 * adapter, and the bar chart's fixed axes and renderer. It then observes the view model, so each
 * new record list or latest record is pushed into the views, while onResume asks the view model to
 * reload. showChart turns a record list into at most seven bars with date labels and a marker on
 * the newest.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.bloodmeasure.BloodPressureDetailClickListener
import ai.dordevik.anurasdk.output.bloodmeasure.BloodPressureDetailUpdater
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.databinding.FragmentCaptureBloodPressureDetailBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.ui.adapter.BloodPressureHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.BloodPressureTrendMarkerPayload
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.BloodPressureTrendMarkerView
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.RoundedRangeBarChartRenderer
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodPressureDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Blood pressure detail: latest reading and level, average and maximum, a 7-slot range-bar trend
 * (diastolic to systolic) and the two newest records. The view updates are done by
 * [BloodPressureDetailUpdater]: 0 top inset, 1 record list, 2 latest record.
 */
class BloodPressureDetailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; showChart returns early when it is
     * null, so data arriving after the view is gone is dropped.
     */
    var binding: FragmentCaptureBloodPressureDetailBinding? = null
        private set
    /**
     * activityViewModels gives the activity-scoped instance, so it and its loaded data outlive
     * this fragment's view.
     */
    private val viewModel: BloodPressureDetailViewModel by activityViewModels()
    /**
     * The adapter belongs to the fragment, not the view, so after the view is recreated the same
     * adapter is set on the new list.
     */
    val historyAdapterLazy = lazy { BloodPressureHistoryAdapter() }
    /**
     * timeFormat uses the device locale for the marker time; dateFormat uses a fixed US locale for
     * the MM/dd axis labels.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MM/dd", Locale.US)

    companion object {
        const val DEFAULT_INDEX = 0
        private const val SLOT_COUNT = 7
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCaptureBloodPressureDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the page comes back to the foreground, so records added elsewhere show
        // up on return.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forcing non-null is sound here because onCreateView has just set binding.
        val binding = binding!!
        SafeArea.topInset.observe(viewLifecycleOwner) { BloodPressureDetailUpdater(this, 0).invoke(it) }
        binding.back.checkImageView()
        binding.historyNext.checkImageView()
        binding.back.setOnClickListener(BloodPressureDetailClickListener(this, 0))
        binding.historyNext.setOnClickListener(BloodPressureDetailClickListener(this, 2))
        binding.recordList.adapter = historyAdapterLazy.value
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        binding.recordList.addItemDecoration(VerticalSpaceDecoration(12))

        binding.chartView.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            setDrawBarShadow(false)
            setExtraTopOffset(52f)
            setExtraBottomOffset(4f)
            renderer = RoundedRangeBarChartRenderer(
                this,
                animator,
                viewPortHandler,
                Utils.convertDpToPixel(5f),
                Utils.convertDpToPixel(5f)
            )
            val markerView = BloodPressureTrendMarkerView(requireContext())
            markerView.chartView = this
            marker = markerView
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            // With granularity 1 and the range 0.5 to 7.5, the seven slots sit at x = 1 to 7 with
            // half a slot of margin on each side, so the outer bars stay fully inside.
            xAxis.axisMinimum = 0.5f
            xAxis.axisMaximum = SLOT_COUNT + 0.5f
            xAxis.setLabelCount(SLOT_COUNT, false)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.chart_axis)
            axisRight.isEnabled = false
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(true)
            axisLeft.gridColor = ContextCompat.getColor(requireContext(), R.color.pulse_chart_grid)
            axisLeft.gridLineWidth = 0.8f
            // Fixed 40 to 200 scale; setLabelCount(5, true) forces five evenly spaced labels: 40,
            // 80, 120, 160 and 200.
            axisLeft.axisMinimum = 40f
            axisLeft.axisMaximum = 200f
            axisLeft.setLabelCount(5, true)
        }

        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        viewModel.records.observe(viewLifecycleOwner) { BloodPressureDetailUpdater(this, 1).invoke(it) }
        viewModel.latestRecord.observe(viewLifecycleOwner) { BloodPressureDetailUpdater(this, 2).invoke(it) }
    }

    /** Draws the newest 7 records as bars from diastolic to systolic; the newest sits at x = 7. */
    fun showChart(records: List<BloodPressure>) {
        val chart = binding?.chartView ?: return
        // Sorts oldest first and keeps the newest seven, so ten records leave the last seven;
        // fewer than seven are pushed to the right.
        val recent = records.sortedBy { it.createTime }.takeLast(SLOT_COUNT)
        // Example: three records give emptySlots 4, so their bars land at x = 5, 6 and 7 and slots
        // 1 to 4 stay empty.
        val emptySlots = SLOT_COUNT - recent.size
        val entries = recent.mapIndexed { index, record ->
            val payload = BloodPressureTrendMarkerPayload(
                timeFormat.format(Date(record.createTime)),
                record.sys.toString(),
                record.dia.toString(),
                record.sys.toFloat(),
                record.dia.toFloat()
            )
            // The bar's y is the systolic value; the payload carries the time and both readings
            // for the marker.
            BarEntry(emptySlots + index + 1f, record.sys.toFloat(), payload)
        }
        val dataSet = BarDataSet(entries, "").apply {
            color = ContextCompat.getColor(requireContext(), R.color.chart_line)
            setDrawValues(false)
            // A colour of 0 is fully transparent, so a selected bar gets no visible highlight
            // overlay; the marker still shows.
            highLightColor = 0
        }
        // Eight labels with indices 0 to 7, so each index equals an x value; index 0 and empty
        // slots stay blank.
        val labels = MutableList(SLOT_COUNT + 1) { "" }
        recent.forEachIndexed { index, record -> labels[emptySlots + index + 1] = dateFormat.format(Date(record.createTime)) }
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            // The axis value is rounded, then clamped into 0 to 7, so 7.5 rounds to 8 and is
            // clamped back to label 7 instead of going out of range.
            override fun getFormattedValue(value: Float): String =
                labels[value.roundToInt().coerceIn(0, labels.lastIndex)]
        }
        // A bar width of 0.42 of a slot leaves a gap of 0.58 between neighbouring bars.
        chart.data = BarData(dataSet).apply { barWidth = 0.42f }
        chart.notifyDataSetChanged()
        // Highlights the newest bar without calling the selection listener, so its marker shows at
        // once; with no records nothing is highlighted.
        if (entries.isNotEmpty()) {
            chart.highlightValue(entries.last().x, entries.last().y, 0, false)
        }
        chart.invalidate()
    }
}
