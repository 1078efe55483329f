/*
 * Shows heart-rate records as three trend charts (a heart-rate line, HRV bars and stress bars),
 * headline figures for each, and a history list, all fed from the pulse list of a view model
 * shared with the host activity. Each list update is sorted by createTime and cut to the newest
 * seven records. Each section then draws the record at its kept index in hrIndex, hrvIndex or
 * stressIndex. Tapping a chart point turns the entry x back into an index using x = index +
 * padding + 1 with padding = 7 − count, stores it, and redraws that chart and its figures. The
 * charts are set up in onViewCreated before any data arrives, and the update methods dereference
 * binding with !!, so they may only run while the view exists.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import ai.dordevik.anurasdk.output.bloodmeasure.HeartRateDetailClickListener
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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.Utils
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.databinding.FragmentHeartRateDetailBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.HeartRateHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.CaptureTrendTimeValueMarkerView
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.RoundedTopBarChartRenderer
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.TrendMarkerPayload
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.HeartRateDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class HeartRateDetailFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every update method uses binding!!, so
     * calling one after the view is destroyed throws.
     */
    var binding: FragmentHeartRateDetailBinding? = null
    private val viewModel: HeartRateDetailViewModel by activityViewModels()
    /**
     * A fragment field rather than a view field, so the same adapter instance is reused when the
     * view is recreated; it is first built when onViewCreated reads adapterLazy.value.
     */
    val adapterLazy = lazy { HeartRateHistoryAdapter() }

    /**
     * Kept selection per chart, an index into the sorted seven-record trend series; −1 means
     * unset, and each update method replaces an unset or out-of-range value with the newest
     * record's index.
     */
    var hrIndex: Int = -1
    var hrvIndex: Int = -1
    var stressIndex: Int = -1

    /**
     * dateFormat gives fixed month/day X-axis labels in Locale.US; timeFormat gives hour:minute
     * marker text in the device locale.
     */
    private val dateFormat = SimpleDateFormat("MM/dd", Locale.US)
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** 日期标签：首部空标签 + 前滚补齐 + 记录日期 + 今日，共 9 个槽位以对齐 X 轴 0..8 */
    private fun buildDateLabels(recent7Timestamps: List<Long>): Array<String> {
        // Slot 0 stays empty because the first plotted entry sits at x = 1. Example: with 4
        // timestamps, missing = 3, so the slots are "", three back-filled days, four record dates
        // and today, 9 in all; with 7 timestamps it is "" + 7 + today, also 9.
        val labels = mutableListOf("")
        val missing = 7 - recent7Timestamps.size
        // Back-filled dates count back from the oldest record in whole days of 86,400,000 ms; with
        // missing = 2 the labels are base − 2 days, then base − 1 day. Every caller returns on an
        // empty list before reaching here.
        val base = recent7Timestamps.firstOrNull() ?: 0L
        repeat(missing) { i ->
            labels.add(dateFormat.format(Date(base - 86_400_000L * (missing - i))))
        }
        recent7Timestamps.forEach { labels.add(dateFormat.format(Date(it))) }
        labels.add(dateFormat.format(Date()))
        return labels.toTypedArray()
    }

    /**
     * Expects recent7 sorted oldest first with at most seven items, as pulseTrendSeries returns.
     */
    private fun updateHrChart(recent7: List<Pulse>) {
        val chart = binding!!.chartHr

        // With no records the chart is cleared and the selection index is left as it is.
        if (recent7.isEmpty()) {
            chart.clear()
            chart.invalidate()
            return
        }

        val values = recent7.map { it.pulse }
        // Pulses of zero or below are left out of the Y-range calculation; if none remain, the
        // axis keeps its earlier range.
        val filtered = values.filter { it > 0 }

        if (filtered.isNotEmpty()) {
            val minVal = filtered.min()
            val maxVal = filtered.max()

            // The fixed 50–150 axis is used unless the readings leave that band or span more than
            // 100. Example: min 80, max 310 gives fallbackMin 50 and fallbackMax 250, which the
            // loop grows to 300 and then 350, so there are (350 − 50) / 50 + 1 = 7 labels. Min 42
            // gives fallbackMin (42 / 50) * 50 = 0 through integer division.
            val needsFallback = (maxVal - minVal) > 100 || maxVal > 150 || minVal < 50

            val yAxis = chart.axisLeft
            if (needsFallback) {
                val fallbackMin = maxOf((minVal / 50) * 50, 0).toFloat()
                var fallbackMax = fallbackMin + 200
                while (fallbackMax < maxVal) {
                    fallbackMax += 50
                }
                yAxis.axisMinimum = fallbackMin
                yAxis.axisMaximum = fallbackMax
                val labelCount = ((fallbackMax - fallbackMin) / 50f).toInt() + 1
                yAxis.setLabelCount(labelCount, true)
            } else {
                yAxis.axisMinimum = 50f
                yAxis.axisMaximum = 150f
                yAxis.setLabelCount(5, true)
            }
        }

        // Right-aligns the points so the newest is always at x = 7; three records get padding 4
        // and sit at x = 5, 6 and 7.
        val padding = 7 - recent7.size
        if (hrIndex < 0 || hrIndex >= recent7.size) {
            hrIndex = recent7.lastIndex
        }
        val point = hrIndex

        val fmt = timeFormat
        val entries = recent7.mapIndexed { index, pulse ->
            val pulseValue = maxOf(pulse.pulse, 0)
            val timeLabel = fmt.format(Date(pulse.createTime))
            val value = getString(R.string.health_template_times_per_minute, pulseValue)
            Entry(index.toFloat() + padding + 1f, pulseValue.toFloat(), TrendMarkerPayload(timeLabel, value))
        }

        // Colours each circle by the pulse bands used for the status text: above 100, below 60
        // (which includes 0), and otherwise.
        val entryColors = recent7.map { pulse ->
            ContextCompat.getColor(
                requireContext(),
                when {
                    pulse.pulse > 100 -> R.color.textColor10Red
                    pulse.pulse < 60 -> R.color.textColor10Orange
                    else -> R.color.textColor10Green
                }
            )
        }

        val ecgColor = ContextCompat.getColor(requireContext(), R.color.home4)
        val lineDataSet = LineDataSet(entries, "").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.18f
            color = ecgColor
            lineWidth = 2f
            setDrawCircles(true)
            circleRadius = 6f
            circleHoleRadius = 3.5f
            setDrawCircleHole(true)
            circleHoleColor = Color.WHITE
            circleColors = entryColors
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            // The highlight colour is the int 0 and both highlight indicators are off, so a tap
            // shows only the marker and the overlay point.
            highLightColor = 0
            axisDependency = YAxis.AxisDependency.LEFT
        }

        // The second data set is a single solid 7-radius circle at the selected x, drawn over the
        // 6-radius hollow circle, with its colour chosen by the same bands; isHighlightEnabled =
        // false keeps taps resolving to data set 0.
        val highlightPoint = recent7[point]
        val highlightPointWithFill = listOf(
            Entry(
                point.toFloat() + padding + 1f,
                maxOf(highlightPoint.pulse, 0).toFloat(),
                TrendMarkerPayload(
                    fmt.format(Date(highlightPoint.createTime)),
                    getString(
                        R.string.health_template_times_per_minute,
                        maxOf(highlightPoint.pulse, 0)
                    )
                )
            )
        )
        val highlightColor = ContextCompat.getColor(
            requireContext(),
            if (highlightPoint.pulse > 100) {
                R.color.textColor10Red
            } else if (highlightPoint.pulse < 60) {
                R.color.textColor10Orange
            } else {
                R.color.textColor10Green
            }
        )
        val highlightDataSet = LineDataSet(highlightPointWithFill, "").apply {
            lineWidth = 0f
            color = ecgColor
            setDrawCircles(true)
            setDrawCircleHole(false)
            circleRadius = 7f
            setCircleColor(highlightColor)
            setDrawValues(false)
            isHighlightEnabled = false
            axisDependency = YAxis.AxisDependency.LEFT
        }

        // The label array has nine slots indexed by x. configureXAxis then narrows the X range to
        // the occupied slots, replacing the 0.5–7.5 range set in onViewCreated.
        chart.xAxis.valueFormatter = HrTrendXFormatter(buildDateLabels(recent7.map { it.createTime }))
        chart.data = LineData(lineDataSet, highlightDataSet)
        configureXAxis(chart.xAxis, padding, recent7.size)

        chart.notifyDataSetChanged()
        // Both animation phases are forced to 1 so the whole line is drawn at once.
        chart.animator.phaseX = 1f
        chart.animator.phaseY = 1f
        // Passing false for callListener stops this programmatic highlight from firing
        // onValueSelected, which would otherwise call back into this method. It also places the
        // marker on the selected point.
        chart.highlightValue(point.toFloat() + padding + 1f, maxOf(highlightPoint.pulse, 0).toFloat(), 0, false)
        chart.invalidate()
    }

    private fun updateHrvChartFromPulse(pulseList: List<Pulse>) {
        val chart = binding!!.chartHrv
        // Sorting and trimming again is harmless when the caller already passes a trend series,
        // since the result is the same.
        val recent7 = pulseList.sortedBy { it.createTime }.takeLast(7)

        if (recent7.isEmpty()) {
            chart.clear()
            chart.invalidate()
            return
        }

        val padding = 7 - recent7.size
        if (hrvIndex < 0 || hrvIndex >= recent7.size) {
            hrvIndex = recent7.lastIndex
        }
        val point = hrvIndex

        val entries = recent7.mapIndexed { index, pulse ->
            val value = (if (pulse.sdnn > 0f) pulse.sdnn else pulse.hrv.toFloat()).coerceIn(0f, 300f)
            BarEntry(index.toFloat() + padding + 1f, value, TrendMarkerPayload(
                timeFormat.format(Date(pulse.createTime)),
                getString(R.string.health_template_ms_value, value)
            ))
        }

        val entryColors = recent7.map { pulse ->
            val value = (if (pulse.sdnn > 0f) pulse.sdnn else pulse.hrv.toFloat()).coerceIn(0f, 300f)
            // The bar gradient comes from three bands: below 20, 20 to 50 inclusive, and above 50,
            // the same split as the HRV status text.
            when {
                value < 20f -> GradientColor(Color.parseColor("#FFCD41"), Color.parseColor("#FFB13C"))
                value <= 50f -> GradientColor(Color.parseColor("#7ADA70"), Color.parseColor("#59C352"))
                else -> GradientColor(Color.parseColor("#FF6F6F"), Color.parseColor("#FF3C3C"))
            }
        }

        val barDataSet = BarDataSet(entries, "").apply {
            gradientColors = entryColors
            setDrawValues(false)
            highLightColor = 0
        }

        val data = BarData(barDataSet).apply {
            // The bar width is in X units; slots are 1 apart, so bars fill less than half of each
            // slot.
            barWidth = 0.42f
        }

        val highlightData = recent7[point]
        // The highlight Y is computed the same way as the bar value, so the highlight lands on the
        // bar top for the stored index.
        val highlightValue = (if (highlightData.sdnn > 0f) highlightData.sdnn else highlightData.hrv.toFloat()).coerceIn(0f, 300f)
        chart.xAxis.valueFormatter = HrTrendXFormatter(buildDateLabels(recent7.map { it.createTime }))
        chart.data = data
        configureXAxis(chart.xAxis, padding, recent7.size)

        chart.notifyDataSetChanged()
        chart.animator.phaseX = 1f
        chart.animator.phaseY = 1f
        chart.highlightValue(point.toFloat() + padding + 1f, highlightValue, 0, false)
    }

    private fun updateStressChartFromPulse(pulseList: List<Pulse>) {
        val chart = binding!!.chartStress
        val recent7 = pulseList.sortedBy { it.createTime }.takeLast(7)

        if (recent7.isEmpty()) {
            chart.clear()
            chart.invalidate()
            return
        }

        val padding = 7 - recent7.size
        if (stressIndex < 0 || stressIndex >= recent7.size) {
            stressIndex = recent7.lastIndex
        }
        val point = stressIndex

        val entries = recent7.mapIndexed { index, pulse ->
            val value = pulse.stressIndex.coerceIn(0f, 100f)
            BarEntry(index.toFloat() + padding + 1f, value, TrendMarkerPayload(
                timeFormat.format(Date(pulse.createTime)),
                getString(R.string.health_template_score_value, value)
            ))
        }

        val entryColors = recent7.map { pulse ->
            val value = pulse.stressIndex.coerceIn(0f, 100f)
            when {
                // Stress bands are below 40, 40 to 60 inclusive, and above 60, the same as in
                // updateStressMetrics.
                value < 40f -> GradientColor(Color.parseColor("#FFCD41"), Color.parseColor("#FFB13C"))
                value <= 60f -> GradientColor(Color.parseColor("#7ADA70"), Color.parseColor("#59C352"))
                else -> GradientColor(Color.parseColor("#FF6F6F"), Color.parseColor("#FF3C3C"))
            }
        }

        val barDataSet = BarDataSet(entries, "").apply {
            gradientColors = entryColors
            setDrawValues(false)
            highLightColor = 0
        }

        val data = BarData(barDataSet).apply {
            barWidth = 0.42f
        }

        val highlightData = recent7[point]
        val highlightValue = highlightData.stressIndex.coerceIn(0f, 100f)
        chart.xAxis.valueFormatter = HrTrendXFormatter(buildDateLabels(recent7.map { it.createTime }))
        chart.data = data
        configureXAxis(chart.xAxis, padding, recent7.size)

        chart.notifyDataSetChanged()
        chart.animator.phaseX = 1f
        chart.animator.phaseY = 1f
        chart.highlightValue(point.toFloat() + padding + 1f, highlightValue, 0, false)
    }

    /**
     * The headline value and status come from selectedPulse. The average, maximum and percentages
     * use every positive pulse in the full pulseList, not only the trend series.
     */
    fun updateHrMetrics(pulseList: List<Pulse>, selectedPulse: Pulse) {
        val recent7 = pulseTrendSeries(pulseList)
        val values = pulseList.map { it.pulse }
        val filtered = values.filter { it > 0 }
        val latestPulse = selectedPulse.pulse

        binding!!.tvHrValue.text = if (latestPulse > 0) {
            latestPulse.toString()
        } else {
            getString(R.string.health_empty_dash)
        }
        binding!!.tvHrUnit.text = getString(R.string.health_template_times_per_minute_unit_text)

        // The status bands are: zero or below shows a dash, above 100, below 60, and 60–100.
        val (statusText, statusColor) = when {
            latestPulse <= 0 -> {
                getString(R.string.health_empty_dash) to R.color.home3
            }
            latestPulse > 100 -> {
                getString(R.string.casual_label_tachycardia) to R.color.textColor3Red
            }
            latestPulse < 60 -> {
                getString(R.string.health_label_bradycardia) to R.color.textColor3Orange
            }
            else -> {
                getString(R.string.health_label_normal_heart_rate) to R.color.textColor3Green
            }
        }

        binding!!.tvHrStatus.text = statusText
        binding!!.tvHrStatus.setTextColor(ContextCompat.getColor(requireContext(), statusColor))

        // If no positive pulses exist, the average, maximum and percentage views keep their
        // previous text.
        if (filtered.isNotEmpty()) {
            val hrAvg = filtered.average().roundToInt()
            val hrMax = filtered.max()

            binding!!.tvHrAvg.text = hrAvg.toString()
            binding!!.tvHrMax.text = hrMax.toString()

            val total = filtered.size.toFloat()
            // Example: 10 positive readings with 2 above 100, 7 in 60..100 and 1 below 60 give
            // 20.0%, 70.0% and 10.0%. String.format uses the default locale, so the decimal
            // separator can vary.
            val highPct = filtered.count { it > 100 } / total * 100
            val normalPct = filtered.count { it in 60..100 } / total * 100
            val lowPct = filtered.count { it < 60 } / total * 100

            binding!!.tvHrHighPercent.text = String.format("%.1f%%", highPct)
            binding!!.tvHrNormalPercent.text = String.format("%.1f%%", normalPct)
            binding!!.tvHrLowPercent.text = String.format("%.1f%%", lowPct)
        }

        // Redraws the HR chart from the trend series using the kept hrIndex, not from
        // selectedPulse.
        updateHrChart(recent7)
    }

    fun updateHrvMetrics(pulseList: List<Pulse>, selectedPulse: Pulse) {
        val recent7 = pulseTrendSeries(pulseList)
        // SDNN falls back to hrv when it is not positive. RMSSD falls back to 1.79 × SDNN; SDNN 30
        // gives 53.7, which toInt truncates to 53 for display.
        val sdnn = if (selectedPulse.sdnn > 0f) selectedPulse.sdnn else selectedPulse.hrv.toFloat()
        val rmssd = when {
            selectedPulse.rmssd > 0f -> selectedPulse.rmssd
            sdnn > 0f -> 1.79f * sdnn
            else -> 0f
        }

        binding!!.tvSdnnValue.text = maxOf(sdnn, 0f).toInt().toString()
        binding!!.tvRmssdValue.text = maxOf(rmssd, 0f).toInt().toString()

        // The HRV status bands are above 50, below 20 and otherwise, and the description text and
        // its colour use the same bands.
        val (statusText, statusColor) = when {
            sdnn > 50 -> getString(R.string.press_label_good) to R.color.textColor3Red
            sdnn < 20 -> getString(R.string.press_label_bad) to R.color.textColor3Orange
            else -> getString(R.string.press_label_normal) to R.color.textColor3Green
        }
        binding!!.tvHrvStatus.text = statusText
        binding!!.tvHrvStatus.setTextColor(ContextCompat.getColor(requireContext(), statusColor))

        binding!!.tvHrvDesc.text = when {
            sdnn > 50 -> getString(R.string.health_template_ms_unit, rmssd)
            sdnn < 20 -> getString(R.string.health_template_ms_value, rmssd) + " " + getString(R.string.press_label_bad)
            else -> getString(R.string.health_template_ms_value, rmssd) + " " + getString(R.string.press_label_normal)
        }
        binding!!.tvHrvDesc.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                when {
                    sdnn > 50 -> R.color.textColor3Red
                    sdnn < 20 -> R.color.textColor3Orange
                    else -> R.color.textColor3Green
                }
            )
        )

        updateHrvChartFromPulse(recent7)
    }

    fun updateStressMetrics(pulseList: List<Pulse>, selectedPulse: Pulse) {
        val recent7 = pulseTrendSeries(pulseList)
        // The score is clamped to 0–100 before being shown and classified, so an out-of-range
        // reading shows as 0 or 100.
        val stress = selectedPulse.stressIndex.coerceIn(0f, 100f)

        binding!!.tvStressValue.text = getString(R.string.health_template_score_value, stress)

        val (statusText, statusColor) = when {
            stress < 40f -> getString(R.string.health_label_stress_low) to R.color.textColor3Orange
            stress <= 60f -> getString(R.string.health_label_stress_medium) to R.color.textColor3Green
            else -> getString(R.string.health_label_stress_high) to R.color.textColor3Red
        }
        binding!!.tvStressStatus.text = statusText
        binding!!.tvStressStatus.setTextColor(ContextCompat.getColor(requireContext(), statusColor))

        updateStressChartFromPulse(recent7)
    }

    /**
     * Rounds an axis value to the nearest slot and clamps it into the label array. 7.0 gives label
     * 7, the newest record's date; an empty array gives an empty label.
     */
    class HrTrendXFormatter(private val labels: Array<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            if (labels.isEmpty()) return ""
            val index = value.roundToInt().coerceIn(0, labels.lastIndex)
            return labels[index]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top safe-area inset becomes top padding of the root. binding? skips the update if
        // the view is already gone.
        SafeArea.topInset.observe(viewLifecycleOwner) { inset ->
            binding?.root?.setPadding(0, inset, 0, 0)
        }

        binding!!.back.checkImageView()
        binding!!.historyNext.checkImageView()

        binding!!.back.setOnClickListener { activity?.onBackPressed() }
        binding!!.add.setOnClickListener(HeartRateDetailClickListener(this, 1))

        // 初始化心率图
        binding!!.chartHr.apply {
            description.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            setExtraTopOffset(52f)
            extraBottomOffset = 4f
            legend.isEnabled = false

            val markerView = CaptureTrendTimeValueMarkerView(requireContext())
            markerView.chartView = this
            marker = markerView

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Only the line data set (index 0) counts as a selection; the overlay point is
                    // ignored.
                    if (h.dataSetIndex != 0) return
                    // Recomputes the series from the view model's current list. Example: 3 records
                    // give padding 4, so a tap at x = 6 gives index 6 − 4 − 1 = 1. The chart is
                    // redrawn directly and again inside updateHrMetrics.
                    val pulseList = viewModel.pulseListView.value ?: return
                    val recent7 = pulseTrendSeries(pulseList)
                    if (recent7.isEmpty()) return

                    val padding = 7 - recent7.size
                    hrIndex = (e.x.toInt() - padding - 1).coerceIn(0, maxOf(recent7.lastIndex, 0))
                    updateHrChart(recent7)
                    updateHrMetrics(pulseList, recent7[hrIndex])
                }

                override fun onNothingSelected() {}
            })

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                isGranularityEnabled = true
                granularity = 1f
                // The starting range of 0.5–7.5 holds seven slots centred on x = 1..7;
                // configureXAxis narrows it once data arrives.
                axisMinimum = 0.5f
                axisMaximum = 7.5f
                setLabelCount(7, false)
                setDrawGridLines(false)
                setDrawAxisLine(true)
                setDrawLabels(true)
                textColor = ContextCompat.getColor(requireContext(), R.color.textColor2)
            }
            axisRight.isEnabled = false
            axisLeft.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(requireContext(), R.color.textColor9)
                gridLineWidth = 0.8f
                // The default heart-rate band; updateHrChart widens it when readings fall outside.
                axisMinimum = 50f
                axisMaximum = 150f
                setLabelCount(5, true)
            }
        }

        // 初始化 HRV 图
        binding!!.chartHrv.apply {
            description.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            legend.isEnabled = false
            setExtraTopOffset(52f)
            extraBottomOffset = 4f
            renderer = RoundedTopBarChartRenderer(
                this,
                animator,
                viewPortHandler,
                this@HeartRateDetailFragment.resources.displayMetrics.density * 5f,
                Utils.convertDpToPixel(10f)
            )

            val markerView = CaptureTrendTimeValueMarkerView(requireContext())
            markerView.chartView = this
            marker = markerView

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // The HRV chart has a single data set, so any selection is used.
                    val pulseList = viewModel.pulseListView.value ?: return
                    val recent7 = pulseTrendSeries(pulseList)
                    if (recent7.isEmpty()) return

                    val padding = 7 - recent7.size
                    hrvIndex = (e.x.toInt() - padding - 1).coerceIn(0, maxOf(recent7.lastIndex, 0))
                    updateHrvChartFromPulse(recent7)
                    updateHrvMetrics(pulseList, recent7[hrvIndex])
                }

                override fun onNothingSelected() {}
            })

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                isGranularityEnabled = true
                granularity = 1f
                axisMinimum = 0.5f
                axisMaximum = 7.5f
                setLabelCount(7, false)
                setDrawGridLines(false)
                setDrawAxisLine(true)
                setDrawLabels(true)
                textColor = ContextCompat.getColor(requireContext(), R.color.textColor2)
            }
            axisRight.isEnabled = false
            axisLeft.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(requireContext(), R.color.textColor9)
                gridLineWidth = 0.8f
                // 0–300 matches the clamp applied to HRV values before plotting.
                axisMinimum = 0f
                axisMaximum = 300f
                setLabelCount(4, true)
            }
        }

        // 初始化压力图
        binding!!.chartStress.apply {
            description.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            legend.isEnabled = false
            setExtraTopOffset(52f)
            extraBottomOffset = 4f
            renderer = RoundedTopBarChartRenderer(
                this,
                animator,
                viewPortHandler,
                this@HeartRateDetailFragment.resources.displayMetrics.density * 5f,
                Utils.convertDpToPixel(10f)
            )

            val markerView = CaptureTrendTimeValueMarkerView(requireContext())
            markerView.chartView = this
            marker = markerView

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    val pulseList = viewModel.pulseListView.value ?: return
                    val recent7 = pulseTrendSeries(pulseList)
                    if (recent7.isEmpty()) return

                    val padding = 7 - recent7.size
                    // Maps the tapped bar's x to a stress index the same way as for the HR chart,
                    // then redraws the chart and the stress figures.
                    stressIndex = (e.x.toInt() - padding - 1).coerceIn(0, maxOf(recent7.lastIndex, 0))
                    updateStressChartFromPulse(recent7)
                    updateStressMetrics(pulseList, recent7[stressIndex])
                }

                override fun onNothingSelected() {}
            })

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                isGranularityEnabled = true
                granularity = 1f
                axisMinimum = 0.5f
                axisMaximum = 7.5f
                setLabelCount(7, false)
                setDrawGridLines(false)
                setDrawAxisLine(true)
                setDrawLabels(true)
                textColor = ContextCompat.getColor(requireContext(), R.color.textColor2)
            }
            axisRight.isEnabled = false
            axisLeft.apply {
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(requireContext(), R.color.textColor9)
                gridLineWidth = 0.8f
                // 0–100 matches the clamp applied to stress values.
                axisMinimum = 0f
                axisMaximum = 100f
                setLabelCount(5, true)
            }
        }

        // 初始化 RecyclerView
        binding!!.historyList.apply {
            adapter = adapterLazy.value
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalSpaceDecoration(6))
        }

        // 历史记录 - 跳转到详情
        binding!!.historyNext.setOnClickListener(HeartRateDetailClickListener(this, 2))

        // 观察数据 - 由 Activity 级别的 VM 提供
        viewModel.pulseListView.observe(viewLifecycleOwner) { pulseList ->
            if (pulseList.isNullOrEmpty()) return@observe
            val recent7 = pulseTrendSeries(pulseList)
            // The selected record on each update is the one at each chart's kept index in the
            // sorted trend series, or the newest record when that index is unset or out of range.
            updateHrMetrics(pulseList, recent7[hrIndex.takeIf { it in recent7.indices } ?: recent7.lastIndex])
            updateHrvMetrics(pulseList, recent7[hrvIndex.takeIf { it in recent7.indices } ?: recent7.lastIndex])
            updateStressMetrics(pulseList, recent7[stressIndex.takeIf { it in recent7.indices } ?: recent7.lastIndex])
            // The history list shows the same seven trend records, newest first.
            adapterLazy.value.replaceItems(recent7.sortedByDescending { it.createTime })
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls refresh on the shared view model on every resume; any new list reaches the screen
        // through the pulseListView observer.
        viewModel.refresh()
    }

    companion object {
        /**
         * Sorts ascending by createTime and keeps the last seven, which are the newest records.
         * Fewer records give a shorter list, and an empty input gives an empty list.
         */
        fun pulseTrendSeries(pulseList: List<Pulse>): List<Pulse> {
            return pulseList.sortedBy { it.createTime }.takeLast(7)
        }

        private fun configureXAxis(xAxis: XAxis, padding: Int, validCount: Int) {
            // A count of zero or less leaves the axis unchanged. Example: padding 4 and 3 records
            // give a range of 4.5–7.5 with 3 labels at x = 5, 6 and 7.
            if (validCount <= 0) return
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            xAxis.axisMinimum = padding + 1f - 0.5f
            xAxis.axisMaximum = padding + validCount + 0.5f
            xAxis.setLabelCount(validCount, false)
        }
    }
}
