/*
 * Shows a report for one pulse measurement: it builds the view binding by hand, takes the
 * measurement from the activity-scoped MeasurePulseViewModel or from the fragment arguments, asks
 * the view model to save it, and fills each card. Heart age, energy, vitality and nervous scores
 * come from small weighted formulas over heart rate, SDNN or HRV, RMSSD, stress index and the
 * sample list, with BMI from a fixed height and weight. Status text, backgrounds, icons and colors
 * all follow one low/middle/high threshold scheme. The pulse samples feed a line chart, and each
 * bar chart gets a single bar for this measurement. Cards are covered by blurred lock overlays
 * unless PayHelper reports an active VIP, and initData must run after onCreateView has set the
 * binding, which onViewCreated ensures.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.Utils
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.databinding.FragmentHealthReportBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.chart.RoundedTopBarChartRenderer
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.BmiSegmentProgressBar
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.HeartAgeProgressBar
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.SemiCircleProgressView
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.viewmodel.MeasurePulseViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import com.cyvatro.scanner.R
import kotlin.math.pow
import kotlin.math.roundToInt

class HealthReportFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window, so the coroutine in loadHistoryForCharts reads
     * _binding instead.
     */
    private var _binding: FragmentHealthReportBinding? = null
    val binding get() = _binding!!

    /**
     * Scoped to the host activity, so pendingPulse and saveJob are shared with anything else using
     * that activity's MeasurePulseViewModel, and they outlive this fragment's view.
     */
    private val viewModel: MeasurePulseViewModel by activityViewModels()

    /**
     * hourMinuteFormat labels the single bar in each bar chart, and dateTimeFormat stamps the
     * stress, energy and nervous cards. SimpleDateFormat is not thread-safe. Here both are used
     * only on the main thread, including inside lifecycleScope coroutines, which default to the
     * main dispatcher.
     */
    private val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())

    /**
     * A locked card whose overlay hides its values. The container is what the BlurView samples,
     * and the lock icon and unlock button are shown or removed together with the blur.
     */
    private data class FullLockedCard(val container: ViewGroup, val blur: BlurView, val lockIcon: View, val unlockBtn: View)
    /**
     * Like FullLockedCard but without an unlock button. radiusDp is the corner radius in dp,
     * converted to pixels in setupBlurView so the blur outline matches the card shape.
     */
    private data class MiniLockedCard(val container: ViewGroup, val blur: BlurView, val lockIcon: View, val radiusDp: Float)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework attaches the returned root itself.
        val view = inflater.inflate(2131493232, container, false)
        // Bind every required child view; the first missing one is reported by its ID.
        var id = 0
        // Each lookup stores its ID in id before searching. When a view is missing, the non-local
        // return leaves this block with id still naming that view, and the code after the block
        // turns it into a resource name for the exception. Lookups whose result is not stored only
        // check that the view exists.
        run bind@{
            id = 2131296344; val actualAge = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.back; val back = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131296525; val bmiArrow = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131296526; val bmiDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296527; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296528; val bmiProgress = ViewBindings.findChildViewById<BmiSegmentProgressBar>(view, id) ?: return@bind
            id = 2131296529; val bmiStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296530; val bmiStatusContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131296531; val bmiStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131296532; val bmiValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296566; val actionButton = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296628; val chartEnergy = ViewBindings.findChildViewById<BarChart>(view, id) ?: return@bind
            id = 2131296631; val chartNervous = ViewBindings.findChildViewById<BarChart>(view, id) ?: return@bind
            id = 2131296632; val chartPulse = ViewBindings.findChildViewById<LineChart>(view, id) ?: return@bind
            id = 2131296633; val chartStress = ViewBindings.findChildViewById<BarChart>(view, id) ?: return@bind
            id = 2131296859; val energyBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131296860; val energyContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131296861; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131296862; val energyDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296863; val energyLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131296864; val energyStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296865; val energyStatusContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131296866; val energyStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131296867; val energyTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296868; val energyUnlock = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131296869; val energyValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297006; val heartAgeDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297007; ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131297008; val heartAgeHrValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297009; val heartAgeHrvBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131297010; val heartAgeHrvContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297011; val heartAgeHrvLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297012; ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131297013; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297014; val heartAgeHrvValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297015; val heartAgeIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297016; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297017; val heartAgeProgress = ViewBindings.findChildViewById<HeartAgeProgressBar>(view, id) ?: return@bind
            id = 2131297018; val heartAgeResult = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131297019; val heartAgeStressBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131297020; val heartAgeStressContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297021; val heartAgeStressLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297022; ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131297023; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297024; val heartAgeStressValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297025; val heartAgeSuggestionContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297026; val heartAgeSuggestionIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297027; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297028; val heartAgeValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297082; val hrAdvice = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297086; val hrMoodIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297087; ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297094; val hrStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297095; val hrStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297097; val hrSuggestionIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297098; val hrSummary = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297099; val hrLevel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297100; val hrValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297104; val hrvBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131297105; val hrvContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297106; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297107; val hrvDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297109; val hrvLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297110; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297113; val hrvStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297114; val hrvStatusContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297115; val hrvStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297116; val hrvUnlock = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297117; val hrvValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297582; val nervousBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131297583; val nervousContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297584; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297585; val nervousDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297586; val nervousLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297587; val nervousStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297588; val nervousStatusContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297589; val nervousStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297590; val nervousTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297591; val nervousUnlock = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297592; val nervousValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297775; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297777; val pulseAnalysis = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297889; val rmssdProgress = ViewBindings.findChildViewById<SemiCircleProgressView>(view, id) ?: return@bind
            id = 2131297890; val rmssdBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131297891; val rmssdContent = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297892; val rmssdLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297893; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297894; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297895; val rmssdValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297937; val sdnnProgress = ViewBindings.findChildViewById<SemiCircleProgressView>(view, id) ?: return@bind
            id = 2131297938; val sdnnBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131297939; val sdnnContent = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297940; val sdnnLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131297941; ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131297942; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131297943; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297944; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297945; val sdnnValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131297996; val space = ViewBindings.findChildViewById<Space>(view, id) ?: return@bind
            id = 2131298075; val stressBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131298076; val stressContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131298077; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131298078; val stressDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298080; val stressLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131298081; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298082; val stressStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298083; val stressStatusContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131298084; val stressStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131298085; val stressTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298086; val stressUnlock = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298087; val stressValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298146; val summaryHrStatus = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131298147; val summaryHrvStatus = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131298148; val summaryStressStatus = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = 2131298241; ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131298243; ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298753; val vitalityBlur = ViewBindings.findChildViewById<BlurView>(view, id) ?: return@bind
            id = 2131298754; val vitalityContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = 2131298755; ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131298756; val vitalityDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298757; val vitalityLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131298758; val vitalityStatus = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = 2131298759; val vitalityStatusContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = 2131298760; val vitalityStatusIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = 2131298761; val vitalityValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so a
            // layout with another root type fails here with a ClassCastException.
            _binding = FragmentHealthReportBinding(
                view as ConstraintLayout,
                actualAge, back, bmiArrow, bmiDesc, bmiProgress, bmiStatus,
                bmiStatusContainer, bmiStatusIcon, bmiValue, actionButton, chartEnergy,
                chartNervous, chartPulse, chartStress, energyBlur, energyContainer,
                energyDesc, energyLock, energyStatus, energyStatusContainer, energyStatusIcon,
                energyTime, energyUnlock, energyValue, heartAgeDesc, heartAgeHrValue,
                heartAgeHrvBlur, heartAgeHrvContainer, heartAgeHrvLock, heartAgeHrvValue, heartAgeIcon,
                heartAgeProgress, heartAgeResult, heartAgeStressBlur, heartAgeStressContainer, heartAgeStressLock,
                heartAgeStressValue, heartAgeSuggestionContainer, heartAgeSuggestionIcon, heartAgeValue, hrAdvice,
                hrMoodIcon, hrStatus, hrStatusIcon, hrSuggestionIcon, hrSummary,
                hrLevel, hrValue, hrvBlur, hrvContainer, hrvDesc,
                hrvLock, hrvStatus, hrvStatusContainer, hrvStatusIcon, hrvUnlock,
                hrvValue, nervousBlur, nervousContainer, nervousDesc, nervousLock,
                nervousStatus, nervousStatusContainer, nervousStatusIcon, nervousTime, nervousUnlock,
                nervousValue, pulseAnalysis, rmssdProgress, rmssdBlur, rmssdContent,
                rmssdLock, rmssdValue, sdnnProgress, sdnnBlur, sdnnContent,
                sdnnLock, sdnnValue, space, stressBlur, stressContainer,
                stressDesc, stressLock, stressStatus, stressStatusContainer, stressStatusIcon,
                stressTime, stressUnlock, stressValue, summaryHrStatus, summaryHrvStatus,
                summaryStressStatus, vitalityBlur, vitalityContainer, vitalityDesc, vitalityLock,
                vitalityStatus, vitalityStatusContainer, vitalityStatusIcon, vitalityValue
            )
            // Returning from onCreateView inside the block skips the error path below.
            return binding.root
        }
        // Only reached after a failed lookup; getResourceName throws its own exception if the ID
        // has no resource entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment itself
        // may live on. Any later access through binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches listeners before initData fills values; both rely on the binding
        // created in onCreateView.
        initView()
        initData()
    }


    private fun initView() {
        // The observer is tied to the view lifecycle, so it stops with the view. A null inset is
        // treated as zero, so the root always gets a defined top padding.
        SafeArea.spareLiveData.observe(viewLifecycleOwner) {
            val statusBarHeight = it ?: 0
            _binding?.root?.setPadding(0, statusBarHeight, 0, 0)
        }
        binding.back.checkImageView()
        // The integer passed to HealthReportClickListener picks the action: 0 for the back icon, 1
        // for the action button and 2 for the lock overlays set up in setupLockedCards.
        binding.back.setOnClickListener(HealthReportClickListener(this, 0))
        binding.actionButton.setOnClickListener(HealthReportClickListener(this, 1))
    }

    /** Saves the pending measurement (if not saved yet), waits for the write and closes the screen. */
    suspend fun finishAfterSave() {
        // initData also calls saveResultAsync, so a save may already be running when this is
        // reached. Joining saveJob waits for whichever job the view model holds at that moment.
        viewModel.saveResultAsync()
        // If saveJob is null, the join is skipped and the activity finishes at once.
        viewModel.saveJob?.join()
        // A detached fragment has no activity, so nothing is finished in that case.
        activity?.finish()
    }

    private fun initData() {
        // The view model's pendingPulse wins over the arguments, which are read only when no
        // pending measurement exists.
        val pulse = viewModel.pendingPulse ?: run {
            val args = arguments
            // Without a pulse value there is nothing to show. The method returns, and every view
            // keeps its layout default, including the lock overlays, which are then not set up.
            if (args == null || !args.containsKey("arg_pulse_value")) return
            // Missing keys fall back to zero or an empty list. Those zeros steer the scores below
            // into their no-data branches; for example, a zero heart rate gives an energy score of
            // 0.
            Pulse(
                id = args.getLong("arg_pulse_id", 0L),
                pulse = args.getInt("arg_pulse_value", 0),
                hrv = args.getInt("arg_hrv", 0),
                sdnn = args.getFloat("arg_sdnn", 0f),
                rmssd = args.getFloat("arg_rmssd", 0f),
                stressIndex = args.getFloat("arg_stress", 0f),
                pulseList = args.getIntArray("arg_pulse_list")?.toList() ?: emptyList(),
                createTime = args.getLong("arg_create_time", 0L)
            )
        }
        // Requested on every initData call, that is, each time the view is created;
        // finishAfterSave then joins the resulting saveJob.
        viewModel.saveResultAsync()

        // Fixed height (cm) and weight (kg) are used for the BMI estimate.
        val hr = pulse.pulse
        val bpm = hr
        // With these constants the BMI is 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.49. That puts
        // bmiAdjust at 0 and, in the later float copy, the BMI stage at 1.
        val heightInMeters = 170 / 100.0
        val bodyWeightKg = 65.0
        val bmi = if (heightInMeters > 0) bodyWeightKg / (heightInMeters * heightInMeters) else 22.0

        // Estimated heart age.
        // Use a simple heuristic from BMI + heart-rate + HRV. Clamp to a stable range.
        val baseAge = 30
        // From BMI 27 up, the adjustment is 3 plus the amount above 27; for example, BMI 29 gives
        // 2 + 3 = 5. From 24 to under 27 it is a flat 1.
        val bmiAdjust = when {
            bmi >= 27.0 -> (bmi - 27.0) + 3.0
            bmi >= 24.0 -> 1.0
            else -> 0.0
        }
        // Each beat above 74 adds half a year. For example, 80 bpm adds 3.0, 54 bpm subtracts 1,
        // and 60 to 74 bpm add nothing.
        val hrAdjust = when {
            bpm > 74 -> (bpm - 74) * 0.5
            bpm < 60 -> -1.0
            else -> 0.0
        }
        // A missing or non-positive RMSSD becomes 0.0, which lands in the under-20 case and adds 3
        // years.
        val hrvForAge = if (pulse.rmssd > 0f) pulse.rmssd.toDouble() else 0.0
        // RMSSD above 30 subtracts a year, below 20 adds 3, and 20 to 30 inclusive adds 1.
        val hrvAdjust = if (hrvForAge > 30.0) -1.0 else if (hrvForAge < 20.0) 3.0 else 1.0
        // Worked example: 80 bpm and RMSSD 25 give 30 + 0 + 3.0 + 1.0 = 34. bmiAdjust is never
        // negative and the other two adjustments are at least -1, so the sum is at least 28. Only
        // the upper clamp of 40 can change the result, for example at very high heart rates.
        val heartAge = (baseAge + bmiAdjust + hrAdjust + hrvAdjust).roundToInt()
            .coerceIn(25, 40)
        // A positive value means the estimated heart age is above the fixed base age of 30.
        val heartAgeDiff = heartAge - baseAge
        binding.heartAgeValue.text = "$heartAge"
        // The shown actual age is the constant baseAge inserted into a format string, not a value
        // from the measurement.
        binding.actualAge.text = getString(2131953274, baseAge)
        // Fraction for the progress bar: a diff above 5 gives 0.25, a diff from 1 to 5 gives 0.5,
        // and 0 or below gives 1.0. In the example above, diff 4 gives 0.5.
        val heartAgeProgress = when {
            heartAgeDiff > 5 -> 0.25f
            heartAgeDiff > 0 -> 0.5f
            else -> 1.0f
        }
        binding.heartAgeProgress.let {
            it.setFraction(heartAgeProgress.coerceIn(0f, 1f))
            it.setScore(heartAgeDiff)
            it.invalidate()
        }
        binding.heartAgeHrValue.text = "$hr"
        // SDNN is used when positive, otherwise the stored hrv value. The score functions make the
        // same choice, so the summary and the scores agree.
        val hrv = if (pulse.sdnn > 0f) pulse.sdnn else pulse.hrv.toFloat()
        binding.heartAgeHrvValue.text = hrv.roundToInt().toString()
        // Formatted with no decimals in the default locale, rounding half up, so 45.5 is shown as
        // 46.
        binding.heartAgeStressValue.text = String.format("%.0f", pulse.stressIndex)
        val stressVal = pulse.stressIndex

        // Each badge has its own low and high bounds: heart rate 60/100, HRV 20/50 and stress
        // 40/60. A value equal to the high bound still counts as the middle state.
        binding.summaryHrStatus.let { applyStatusBadge(it, hr.toFloat(), 60f, 100f) }
        binding.summaryHrvStatus.let { applyStatusBadge(it, hrv, 20f, 50f) }
        binding.summaryStressStatus.let { applyStatusBadge(it, stressVal, 40f, 60f) }

        // Heart age result and suggestion
        when {
            // A negative diff (heart age below 30) selects the first set of text, color and icons.
            // Its text color is the same resource statusColor uses for the in-range state.
            heartAgeDiff < 0 -> {
                binding.heartAgeResult.text = getString(2131954077)
                binding.heartAgeResult.setTextColor(ContextCompat.getColor(requireContext(), 2131101060))
                binding.heartAgeIcon.setImageResource(2131231897)
                binding.heartAgeDesc.text = getString(2131953302)
                binding.heartAgeSuggestionIcon.setImageResource(2131231905)
                binding.heartAgeSuggestionContainer.setBackgroundResource(2131232121)
            }
            // Covers diffs from 0 to 5 inclusive. A heart age of exactly 30 therefore uses this
            // set, while its progress fraction above is 1.0.
            heartAgeDiff <= 5 -> {
                binding.heartAgeResult.text = getString(2131954076)
                binding.heartAgeResult.setTextColor(ContextCompat.getColor(requireContext(), 2131101059))
                binding.heartAgeIcon.setImageResource(2131231898)
                binding.heartAgeDesc.text = getString(2131953299)
                binding.heartAgeSuggestionIcon.setImageResource(2131231906)
                binding.heartAgeSuggestionContainer.setBackgroundResource(2131232120)
            }
            else -> {
                binding.heartAgeResult.text = getString(2131954078)
                binding.heartAgeResult.setTextColor(ContextCompat.getColor(requireContext(), 2131101058))
                binding.heartAgeIcon.setImageResource(2131231899)
                binding.heartAgeDesc.text = getString(2131953298)
                binding.heartAgeSuggestionIcon.setImageResource(2131231907)
                binding.heartAgeSuggestionContainer.setBackgroundResource(2131232122)
            }
        }

        // Heart rate status
        binding.hrValue.text = "$hr"
        setStatusText(binding.hrStatus, hr.toFloat(), 60f, 100f)
        // The heart-rate status has no separate container binding, so the background goes on the
        // status text's parent; the cast requires that parent to be a View.
        applyStatusStyle(binding.hrStatus.parent as View, binding.hrStatusIcon, hr.toFloat(), 60f, 100f)
        binding.hrLevel.let {
            // Same split as setStatusText: below 60, above 100, otherwise normal. Exactly 60 and
            // exactly 100 both count as normal.
            val hrStatus = when {
                hr < 60 -> 2131953317
                hr > 100 -> 2131953316
                else -> 2131953318
            }
            it.text = getString(hrStatus)
            it.setTextColor(statusColor(hr.toFloat(), 60f, 100f))
        }
        // Heart rate advice (simplified)
        when {
            hr < 60 -> {
                binding.hrAdvice.text = getString(2131953307)
                binding.hrMoodIcon.setImageResource(2131231910)
                binding.hrSuggestionIcon.setImageResource(2131231913)
            }
            hr > 100 -> {
                binding.hrAdvice.text = getString(2131953306)
                binding.hrMoodIcon.setImageResource(2131231909)
                binding.hrSuggestionIcon.setImageResource(2131231912)
            }
            else -> {
                binding.hrAdvice.text = getString(2131953308)
                binding.hrMoodIcon.setImageResource(2131231911)
                binding.hrSuggestionIcon.setImageResource(2131231914)
            }
        }
        // A float copy of the fixed BMI (≈22.49), used for the summary, the BMI card and the
        // line-chart analysis. The double bmi above only feeds the heart-age estimate.
        val bmiHeight = 170 / 100f
        val bmiValue = 65 / (bmiHeight * bmiHeight)
        // A non-positive heart rate gets a fixed fallback text with no number; the formats below
        // are filled with hr.
        binding.hrSummary.text = if (hr <= 0) {
            getString(2131953309)
        } else {
            // ageStage is picked from BMI bands: below 18.5 gives 0, below 24 gives 1, below 28
            // gives 2, and 28 or more gives 3. With the fixed BMI it is 1.
            val ageStage = when {
                bmiValue < 18.5f -> 0
                bmiValue < 24.0f -> 1
                bmiValue < 28.0f -> 2
                else -> 3
            }
            // Text depends on the BMI stage and the heart rate range
            val format = when (ageStage) {
                0 -> when {
                    hr < 60 -> 2131953323
                    hr <= 100 -> 2131953324
                    else -> 2131953322
                }
                1 -> when {
                    hr < 60 -> 2131953314
                    hr <= 100 -> 2131953315
                    else -> 2131953313
                }
                2 -> when {
                    hr < 60 -> 2131953311
                    hr <= 100 -> 2131953312
                    else -> 2131953310
                }
                else -> when {
                    hr < 60 -> 2131953320
                    hr <= 100 -> 2131953321
                    else -> 2131953319
                }
            }
            // The chosen format string receives hr as its argument; for example, 72 bpm at stage 1
            // uses the middle format of that stage.
            getString(format, hr)
        }
        setupBmiSection(bmiValue)
        // Line chart
        if (pulse.pulseList.isNotEmpty()) {
            setupLineChart(pulse, bmiValue)
        }

        // Stress
        binding.stressValue.text = String.format("%.0f", stressVal)
        // createTime is read as epoch milliseconds; a missing value of 0 is formatted as the epoch
        // in the device's time zone.
        binding.stressTime.text = dateTimeFormat.format(Date(pulse.createTime))
        setStatusText(binding.stressStatus, stressVal, 40f, 60f)
        applyStatusStyle(binding.stressStatusContainer, binding.stressStatusIcon, stressVal, 40f, 60f)
        // Same bands as the stress status text: under 40, 40 to 60 inclusive, and above 60.
        binding.stressDesc.text = when {
            stressVal < 40 -> getString(2131953362)
            stressVal <= 60 -> getString(2131953363)
            else -> getString(2131953361)
        }
        // Only styles the chart; its single bar is added later by loadHistoryForCharts, as for the
        // energy and nervous charts.
        styleBarChart(binding.chartStress)

        // Vitality
        val vitalityScore = computeVitalityScore(pulse)
        // Worked example for computeVitalityScore: 70 bpm, at least five samples with variance at
        // most 25, SDNN 40, RMSSD 35 and stress 40 give 0.35 + 0.1 + 0.4·0.6 + 0.15·0.724 ≈ 0.799,
        // shown as 80.
        binding.vitalityValue.text = "$vitalityScore"
        // The description bands are under 40, 40 to under 60, and 60 or more. The status text
        // below counts 60 as middle, so a score of exactly 60 gets the top description but the
        // middle status.
        binding.vitalityDesc.text = getString(
            when {
                vitalityScore < 40 -> 2131953374
                vitalityScore < 60 -> 2131953375
                else -> 2131953373
            }
        )

        val vm = vitalityScore.toFloat()
        val vitalityLow = 40f
        val vitalityHigh = 60f
        setStatusText(binding.vitalityStatus, vm, vitalityLow, vitalityHigh)
        applyStatusStyle(binding.vitalityStatusContainer, binding.vitalityStatusIcon, vm, vitalityLow, vitalityHigh)

        // HRV / SDNN / RMSSD
        val sdnn = if (pulse.sdnn > 0f) pulse.sdnn else pulse.hrv.toFloat()
        val rmssd = pulse.rmssd
        // The HRV card shows RMSSD, while the heart-age card's HRV value above shows SDNN or hrv.
        binding.hrvValue.text = rmssd.roundToInt().toString()
        binding.hrvDesc.text = getString(
            when {
                // A non-positive RMSSD has its own description, separate from the low band under
                // 20.
                rmssd <= 0f -> 2131953327
                rmssd < 20f -> 2131953328
                rmssd < 50f -> 2131953329
                else -> 2131953326
            }
        )
        setStatusText(binding.hrvStatus, rmssd, 20f, 50f)
        applyStatusStyle(binding.hrvStatusContainer, binding.hrvStatusIcon, rmssd, 20f, 50f)
        binding.sdnnValue.text = sdnn.roundToInt().toString()
        // Progress is SDNN as a fraction of 100, clamped: SDNN 40 fills 0.4, and anything from 100
        // up fills the whole arc. Its color uses the 50/100 bounds, unlike the 20/50 bounds for
        // RMSSD below.
        binding.sdnnProgress.setProgress((sdnn / 100f).coerceIn(0f, 1f))
        binding.sdnnProgress.setProgressColor(statusColor(sdnn, 50f, 100f))
        binding.rmssdValue.text = rmssd.roundToInt().toString()
        binding.rmssdProgress.setProgress((rmssd / 100f).coerceIn(0f, 1f))
        binding.rmssdProgress.setProgressColor(statusColor(rmssd, 20f, 50f))

        // Energy
        val updateTime = dateTimeFormat.format(Date(pulse.createTime))
        // With the example values from above (70 bpm, regular samples, SDNN 40, RMSSD 35, stress
        // 40), the energy score is 75.
        val energyScore = computeEnergyScore(pulse)
        binding.energyValue.text = "$energyScore"
        binding.energyTime.text = updateTime
        binding.energyDesc.text = getString(
            when {
                energyScore < 40 -> 2131953293
                energyScore < 60 -> 2131953294
                else -> 2131953292
            }
        )
        setStatusText(binding.energyStatus, energyScore.toFloat(), 40f, 60f)
        applyStatusStyle(binding.energyStatusContainer, binding.energyStatusIcon, energyScore.toFloat(), 40f, 60f)
        styleBarChart(binding.chartEnergy)

        // The nervous card computes its own score from the same pulse through computeNervousScore.
        setupNervousCard(pulse, updateTime)
        // Fills the three bar charts after the styleBarChart calls above have set their axes and
        // renderer.
        loadHistoryForCharts(pulse)
        // Any exception while building the overlays is swallowed, so the report stays shown. Cards
        // processed before a failure keep their overlays.
        runCatching { setupLockedCards() }
    }

    /**
     * Fills the bar charts from the report's measurement (the pending one or the one in the arguments).
     */
    private fun loadHistoryForCharts(pending: Pulse) {
        // Launched on the fragment's lifecycleScope, which can outlive the view. The binding is
        // therefore re-read, and the block exits if the view is already gone.
        lifecycleScope.launch {
            val current = _binding ?: return@launch
            // A single HH:mm label from the measurement time, for the single bar at x = 0.
            val labels = listOf(hourMinuteFormat.format(Date(pending.createTime)))
            val stress = pending.stressIndex
            val energy = computeEnergyScore(pending).toFloat()
            val nervous = computeNervousScore(pending).toFloat()
            // Each chart has its own low bound for the bar color: 40 for stress and energy, 26 for
            // nervous, with 60 as the fixed upper bound in statusGradientColor. For example, the
            // nervous score 37 from the earlier example lies between 26 and 60, so it takes the
            // middle gradient.
            applyBarData(current.chartStress, arrayListOf(BarEntry(0f, stress)), arrayListOf(statusGradientColor(stress, 40f)), labels)
            applyBarData(current.chartEnergy, arrayListOf(BarEntry(0f, energy)), arrayListOf(statusGradientColor(energy, 40f)), labels)
            applyBarData(current.chartNervous, arrayListOf(BarEntry(0f, nervous)), arrayListOf(statusGradientColor(nervous, 26f)), labels)
        }
    }
    /**
     * Replaces the chart's data with one data set. Gradients apply to bars in order, and labels
     * are indexed by x value.
     */
    private fun applyBarData(chart: BarChart, data: ArrayList<BarEntry>, gradients: ArrayList<GradientColor>, labels: List<String>) {
        val dataSet = BarDataSet(data, "").apply {
            setGradientColors(gradients)
            setDrawValues(false)  // 关闭柱上文本值
            // A highlight color of 0 is fully transparent, so a highlighted bar shows no visible
            // highlight.
            highLightColor = 0
        }
        val barData = BarData(dataSet).apply {
            // Bar width is in x-axis units, so each bar covers half of the one-unit slot between x
            // positions.
            barWidth = 0.5f
        }
        // X 轴配置
        chart.xAxis.apply {
            // Maps an x value to a label by truncating it to an index. Positions with no label,
            // such as negative or past-the-end values, show an empty string.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return labels.getOrElse(index) { "" }
                }
            }
            setDrawLabels(true)
            granularity = 1f
            // One label per bar; false lets the chart place them instead of forcing exact spacing.
            setLabelCount(labels.size, false)
        }
        chart.data = barData
        chart.invalidate()
    }

    /**
     * 设置折线图
     *
     */
    private fun setupLineChart(pulse: Pulse, bmi: Float) {
        val lineChart = binding.chartPulse
        val context = requireContext()
        // Hide description and legend
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false

        // Set background color to white
        lineChart.setBackgroundColor(Color.WHITE)

        // Disable zoom
        lineChart.setScaleEnabled(false)
        lineChart.setDoubleTapToZoomEnabled(false)

        // Disable touch
        lineChart.setTouchEnabled(false)

        // X-axis configuration
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        xAxis.axisLineColor = ContextCompat.getColor(context, 2131100007)
        xAxis.textColor = ContextCompat.getColor(context, 2131100052)

        // Y-axis configuration
        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false

        val leftAxis = lineChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(context, 2131101022)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.axisMinimum = 0f
        // Leaves 20 of headroom above the highest sample. A peak of 95 gives an axis of 0 to 115,
        // whose four forced labels are about 38.3 apart.
        leftAxis.axisMaximum = (pulse.pulseList.max() + 20).toFloat()
        leftAxis.setLabelCount(4, true)
        leftAxis.textColor = ContextCompat.getColor(context, 2131100052)

        // Prepare data
        val entries = pulse.pulseList.mapIndexed { index, value -> Entry(index.toFloat(), value.toFloat()) }

        // teal Color
        val themeColor = ContextCompat.getColor(context, 2131100291)

        // x is the sample index and y the sample value, drawn as straight segments with
        // white-centered points in the theme color.
        val dataSet = LineDataSet(entries, "").apply {
            // Appearance
            mode = LineDataSet.Mode.LINEAR
            color = themeColor
            lineWidth = 2f

            // Points
            setDrawCircles(true)
            circleRadius = 3f

            circleHoleRadius = 1.5f
            setCircleColor(themeColor)
            circleHoleColor = Color.WHITE

            setDrawCircleHole(true)

            // Disable values
            setDrawValues(false)

            // No area fill
            setDrawFilled(false)

            // Highlight
            setDrawHighlightIndicators(false)
        }
        // entries is non-empty because initData only calls this method when pulseList has items.
        val lastEntry = listOf(entries.last())
        // An overlay data set holding only the last sample. It draws a solid dot with no hole and
        // a transparent zero-width line, so the newest reading stands out from the hollow points
        // of the main line.
        val lastPointDataSet = LineDataSet(lastEntry, "").apply {
            setDrawCircles(true) // 只显示这一个点
            circleRadius = 3f
            setCircleColor(themeColor)
            setDrawCircleHole(false)
            setDrawValues(false)       // 不显示数值
            color = Color.TRANSPARENT
            lineWidth = 0f
            setDrawHighlightIndicators(false) // 點擊該點時不出現輔助線
        }

        // Apply data
        lineChart.data = LineData(dataSet, lastPointDataSet)
        val hr = pulse.pulse
        // Regular only when the regularity score is 1.0, which needs at least five samples with
        // variance at most 25. Shorter lists score 0.7 and count as irregular.
        val isRegular = pulseRegularityScore(pulse.pulseList) >= 1.0

        // Same BMI bands as in initData; with the fixed BMI of about 22.49 the stage is 1.
        val ageStage = when {
            bmi < 18.5f -> 0
            bmi < 24.0f -> 1
            bmi < 28.0f -> 2
            else -> 3
        }
        binding.pulseAnalysis.text = getString(
            when {
                // The first three branches are for regular pulses and the last three for irregular
                // ones. Each picks a text by heart-rate band, then by BMI stage. A heart rate of 0
                // or below falls into the under-60 branches.
                hr < 60 && isRegular -> when (ageStage) {
                    0 -> 2131953345
                    1 -> 2131953343
                    2 -> 2131953342
                    else -> 2131953344
                }

                // Both 60 and 100 are inside this range; for example, 72 bpm with a regular pulse
                // at stage 1 selects the second entry of this group.
                hr in 60..100 && isRegular -> when (ageStage) {
                    0 -> 2131953354
                    1 -> 2131953352
                    2 -> 2131953351
                    else -> 2131953353
                }

                hr > 100 && isRegular -> when (ageStage) {
                    0 -> 2131953337
                    1 -> 2131953335
                    2 -> 2131953334
                    else -> 2131953336
                }

                hr < 60 -> when (ageStage) {
                    0 -> 2131953349
                    1 -> 2131953347
                    2 -> 2131953346
                    else -> 2131953348
                }

                hr in 60..100 -> when (ageStage) {
                    0 -> 2131953358
                    1 -> 2131953356
                    2 -> 2131953355
                    else -> 2131953357
                }

                else -> when (ageStage) {
                    0 -> 2131953341
                    1 -> 2131953339
                    2 -> 2131953338
                    else -> 2131953340
                }
            }
        )

        // Force refresh
        lineChart.invalidate()
    }

    /**
     * Returns 0.7 for fewer than five samples; otherwise returns 1.0 or 0.5 depending on the
     * population variance around the mean.
     */
    private fun pulseRegularityScore(values: List<Int>): Double {
        if (values.size < 5) return 0.7
        val avg = values.average()
        // Population variance example: 70, 72, 68, 71 and 69 have mean 70 and squared deviations
        // 0, 4, 4, 1 and 1. That gives 10 / 5 = 2, which is within 25 and scores 1.0.
        val variance = values.map { (it - avg).pow(2.0) }.sum() / values.size
        // A variance above 25, meaning a standard deviation above 5 beats, lowers the score to
        // 0.5.
        return if (variance <= 25.0) 1.0 else 0.5
    }


    /**
     * Fills the BMI card from one band lookup: status text, background color and analysis text all
     * come from the same band (below 18.5, below 24, below 28, or otherwise).
     */
    private fun setupBmiSection(bmi: Float) {
        val (bmiStatusText, bmiColor, bmiAnalysisRes) = when {
            bmi < 18.5f -> Triple(getString(2131954065), 2131100029, 2131953279)
            bmi < 24.0f -> Triple(getString(2131954064), 2131100028, 2131953278)
            bmi < 28.0f -> Triple(getString(2131954062), 2131100026, 2131953276)
            else -> Triple(getString(2131954063), 2131100027, 2131953277)
        }

        // Shown with one decimal in the default locale, so the fixed BMI appears as 22.5.
        binding.bmiValue.text = String.format("%.1f", bmi)
        binding.bmiProgress.setBmi(bmi)

        // Set arrow icon
        val arrowRes = if (bmi >= 24.0f) 2131231891 else 2131231892
        binding.bmiArrow.setImageResource(arrowRes)

        // Set status
        binding.bmiStatus.text = bmiStatusText
        binding.bmiDesc.text = getString(bmiAnalysisRes)

        val bmiBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 6 dp converted to pixels with the screen density, for example 18 px at density 3.
            cornerRadius = 6f * resources.displayMetrics.density
            setColor(ContextCompat.getColor(requireContext(), bmiColor))
        }
        binding.bmiStatusContainer.background = bmiBackground

        // Set bottom status icon
        val bottomIcon = if (bmi >= 18.5f && bmi <= 23.9f) 2131231895 else 2131231894
        binding.bmiStatusIcon.setImageResource(bottomIcon)
    }

    /**
     * Energy = 能量代谢能力
     */
    private fun computeEnergyScore(pulse: Pulse): Int {
        // A non-positive heart rate returns 0 directly, before any component is computed.
        val hr = pulse.pulse.takeIf { it > 0 } ?: return 0
        val pulseSamples = pulse.pulseList
        // SDNN when positive, else the stored hrv; this value is only used through combinedScore.
        val hrv = (if (pulse.sdnn > 0f) pulse.sdnn.toDouble() else pulse.hrv.toDouble())
        val rmssd = pulse.rmssd.toDouble()

        val hrScore = heartRateScore(hr)
        val regularityScore = pulseRegularityScore(pulseSamples)
        // The base weights are 0.2 for heart rate and 0.1 for regularity. With RMSSD present, two
        // more terms bring the total to 1.0. Without it the total stays 0.3, and dividing by it
        // rescales the blend.
        val components = mutableListOf(0.2 to hrScore, 0.1 to regularityScore)

        if (rmssd > 0) {
            val vascularScore = combinedScore(hrv, rmssd, pulse.stressIndex)
            components.add(0.45 to rmssdScore(rmssd))
            // combinedScore grows as readings get poorer and reaches at most 2.4. Halving and
            // clamping maps it to 0..1, and subtracting from 1 turns it into a goodness score; in
            // the example, 0.552 becomes 1 − 0.276 = 0.724.
            components.add(0.25 to clamp01(1.0 - clamp01(vascularScore / 2.0)))
        }

        val totalWeight = components.sumOf { it.first }
        if (totalWeight <= 0.0) return 0

        // Worked example: 0.2·1.0 + 0.1·1.0 + 0.45·0.6 + 0.25·0.724 = 0.751, so the score is 75.
        // Without RMSSD, 70 bpm and a short sample list give (0.2·1.0 + 0.1·0.7) / 0.3 = 0.9, so
        // 90.
        val blended = components.sumOf { (weight, score) -> weight * score } / totalWeight
        return (clamp01(blended) * 100).roundToInt()
    }

    /**
     * 活力评分 (0~100)
     */
    private fun computeVitalityScore(pulse: Pulse): Int {
        // Same structure as computeEnergyScore with more weight on heart rate: 0.35 for heart rate
        // and 0.1 for regularity. When RMSSD is positive it adds 0.4 for RMSSD and 0.15 for the
        // inverted combined score.
        val hr = pulse.pulse.takeIf { it > 0 } ?: return 0
        val hrScore = heartRateScore(hr)
        val regularityScore = pulseRegularityScore(pulse.pulseList)
        val components = mutableListOf(0.35 to hrScore, 0.1 to regularityScore)
        val hrv = (if (pulse.sdnn > 0f) pulse.sdnn.toDouble() else pulse.hrv.toDouble())
        val rmssd = pulse.rmssd.toDouble()

        if (rmssd > 0) {
            val vascularScore = combinedScore(hrv, rmssd, pulse.stressIndex)
            components.add(0.4 to rmssdScore(rmssd))
            components.add(0.15 to clamp01(1.0 - clamp01(vascularScore / 2.0)))
        }

        val totalWeight = components.sumOf { it.first }
        if (totalWeight <= 0.0) return 0

        val blended = components.sumOf { (weight, score) -> weight * score } / totalWeight
        return (clamp01(blended) * 100).roundToInt().coerceIn(0, 100)
    }

    /**
     * Nervous System = 自主神经调节能力
     */

    private fun setupNervousCard(pulse: Pulse, updateTime: String) {
        // Description and status share the bounds 26 and 60. The description puts exactly 60 in
        // the top band, while setStatusText treats 60 as middle.
        val level = computeNervousScore(pulse)
        val suggestionRes = when {
            level < 26 -> 2131953369
            level < 60 -> 2131953370
            else -> 2131953368
        }

        // 更新文字和本地化字段
        binding.nervousValue.text = "$level"
        // 更新时间（以 Pulse 的 createTime 为准）
        binding.nervousTime.text = updateTime
        binding.nervousDesc.text = getString(suggestionRes)

        // 更新样式状态

        val nervousMid = 26f
        val nervousMax = 60f
        setStatusText(binding.nervousStatus, level.toFloat(), nervousMid, nervousMax)
        applyStatusStyle(binding.nervousStatusContainer, binding.nervousStatusIcon, level.toFloat(), nervousMid, nervousMax)

        // 显示图表
        styleBarChart(binding.chartNervous)

    }


    /**
     * 自主神经评分 (0~100)
     * - 综合评分 权重 0.7
     * - 心率 权重 0.3
     */
    private fun computeNervousScore(pulse: Pulse): Int {
        // A non-positive heart rate scores 0. Otherwise the result blends a combined-reading part
        // weighted 0.7 and a heart-rate part weighted 0.3.
        val hr = pulse.pulse.takeIf { it > 0 } ?: return 0
        val hrv = (if (pulse.sdnn > 0f) pulse.sdnn.toDouble() else pulse.hrv.toDouble())
        val rmssd = pulse.rmssd.toDouble()

        // --- 综合得分 ---
        val vascularScore = if (rmssd > 0) {
            // combinedScore ranges from 0 to 2.4, and halving and clamping gives 0..1. Unlike in
            // the energy and vitality scores, it is not inverted here, so higher stress and lower
            // HRV raise this score.
            clamp01(combinedScore(hrv, rmssd, pulse.stressIndex) / 2.0)   // 统一 [0,1]
        } else {
            0.5 // RMSSD 缺失时中等分
        }

        // --- 心率得分 ---
        val hrScore = when {
            hr < 40 -> 0.2
            // The ranges are in whole bpm, and the score steps between bands. For example, 59 bpm
            // scores 0.39 but 60 scores 0.5, and 119 scores about 0.99 while 120 or more scores
            // 1.0.
            hr in 40..59 -> 0.2 + clamp01((hr - 40) / 20.0) * 0.2   // 心率较低 0.2~0.4
            hr in 60..89 -> 0.5 + clamp01((hr - 60) / 30.0) * 0.25  // 正常
            hr in 90..119 -> 0.75 + clamp01((hr - 90) / 30.0) * 0.25 // 偏高
            else -> 1.0 // hr >= 120
        }

        // --- 加权：综合 0.7，HR 0.3 ---
        val total = vascularScore * 0.7 + hrScore * 0.3
        // Worked example: the combined 0.552 halves to 0.276, and 70 bpm scores 0.5 + 10/30·0.25 ≈
        // 0.583. That gives 0.276·0.7 + 0.583·0.3 ≈ 0.368, shown as 37.
        return (clamp01(total) * 100).roundToInt().coerceIn(0, 100)
    }

    /**
     * A higher result means lower HRV, lower RMSSD and higher stress. The stress part is capped at
     * 3 before its 0.4 weight, and each other part at 2 before its 0.3 weight, so the result lies
     * in 0..2.4.
     */
    private fun combinedScore(hrv: Double, rmssd: Double, stressIndex: Float): Double {
        // HRV of 100 or more gives 0, and HRV 0 gives 2; for example, HRV 40 gives (1 − 0.4)·2 =
        // 1.2.
        val hrvPart = ((1.0 - hrv / 100.0) * 2.0).coerceIn(0.0, 2.0)
        // Only RMSSD below 20 contributes: RMSSD 10 gives 1.0, and 20 or more gives 0.
        val rmssdPart = ((1.0 - rmssd / 20.0) * 2.0).coerceIn(0.0, 2.0)
        // Example with HRV 40, RMSSD 35 and stress 40: 0.48·0.4 + 0·0.3 + 1.2·0.3 = 0.192 + 0.36 =
        // 0.552. A stress index of 250 or more reaches the cap of 3.
        return (stressIndex / 100.0 * 1.2).coerceIn(0.0, 3.0) * 0.4 + (rmssdPart * 0.3 + hrvPart * 0.3)
    }

    private fun clamp01(value: Double): Double = value.coerceIn(0.0, 1.0)

    /**
     * Scores 0 outside 40..120, ramps up from 40 to 55, stays at 1.0 from 55 to 75, then ramps
     * down to 0 at 120. For example, 100 bpm gives 20/45 ≈ 0.44, and 50 bpm gives 10/15 ≈ 0.67.
     */
    private fun heartRateScore(hr: Int): Double {
        if (hr < 40 || hr > 120) return 0.0
        return when {
            hr < 55 -> clamp01((hr - 40) / 15.0)
            hr <= 75 -> 1.0
            else -> clamp01((120 - hr) / 45.0)
        }
    }

    /**
     * Piecewise linear: up to 10 scores 0, then 0.2 to 0.4 up to 20, 0.4 to 0.8 up to 50, 0.8 to
     * 1.0 up to 90, and 1.0 beyond. The score jumps just above 10, where it starts at 0.2. RMSSD
     * 35 gives 0.4 + 15/30·0.4 = 0.6.
     */
    private fun rmssdScore(rmssd: Double): Double {
        return when {
            rmssd <= 10.0 -> 0.0
            rmssd < 20.0 -> clamp01((rmssd - 10) / 10) * 0.2 + 0.2
            rmssd < 50.0 -> clamp01((rmssd - 20) / 30) * 0.4 + 0.4
            rmssd < 90.0 -> clamp01((rmssd - 50) / 40) * 0.2 + 0.8
            else -> 1.0
        }
    }

    /**
     * radius is in dp. The outline clips the blur to a rounded rectangle of the view's current
     * size, recomputed whenever the outline is requested.
     */
    private fun setupBlurView(blurView: BlurView, container: ViewGroup, radius: Float) {
        val radiusPx = radius * resources.displayMetrics.density
        blurView.setClipToOutline(true)
        blurView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
        // Uses the BlurView library's RenderScript blur. setupWith makes the overlay blur what is
        // drawn in container, and auto update keeps the blur in step as that content changes.
        val algorithm = RenderScriptBlur(requireContext())
        blurView.setupWith(container, algorithm)
            .setBlurRadius(4f)
            .setBlurAutoUpdate(true)
    }

    /**
     * Shows overlays when PayHelper reports no active VIP and hides them otherwise. The values are
     * already filled when this runs, and the overlays are drawn over them.
     */
    private fun setupLockedCards() {
        val isVipActive = PayHelper.isVipActive()
        val shouldShowLocks = !(isVipActive || PayHelper.isVipActive())
        // One listener instance, with action 2, is shared by every overlay.
        val lockListener = HealthReportClickListener(this, 2)

        val fullCards = listOf(
            FullLockedCard(binding.stressContainer, binding.stressBlur, binding.stressLock, binding.stressUnlock),
            FullLockedCard(binding.hrvContainer, binding.hrvBlur, binding.hrvLock, binding.hrvUnlock),
            FullLockedCard(binding.energyContainer, binding.energyBlur, binding.energyLock, binding.energyUnlock),
            FullLockedCard(binding.nervousContainer, binding.nervousBlur, binding.nervousLock, binding.nervousUnlock)
        )
        // Full cards show or hide the blur, lock icon and unlock button together. The listener and
        // the blur are set up only when the card is locked.
        fullCards.forEach { card ->
            val visibility = if (shouldShowLocks) View.VISIBLE else View.GONE
            card.blur.visibility = visibility
            card.lockIcon.visibility = visibility
            card.unlockBtn.visibility = visibility
            if (shouldShowLocks) {
                card.blur.setOnClickListener(lockListener)
                // If the blur cannot be set up, the overlay is made opaque so the values stay
                // hidden, and the remaining cards are still locked.
                runCatching { setupBlurView(card.blur, card.container, 16f) }
                    .onFailure { card.blur.setBackgroundColor(Color.WHITE) }
            }
        }

        // Smaller cards have no unlock button and use their own corner radius: 12 dp for the two
        // heart-age tiles and 16 dp for the rest.
        val miniCards = listOf(
            MiniLockedCard(binding.heartAgeHrvContainer, binding.heartAgeHrvBlur, binding.heartAgeHrvLock, 12f),
            MiniLockedCard(binding.heartAgeStressContainer, binding.heartAgeStressBlur, binding.heartAgeStressLock, 12f),
            MiniLockedCard(binding.vitalityContainer, binding.vitalityBlur, binding.vitalityLock, 16f),
            MiniLockedCard(binding.sdnnContent, binding.sdnnBlur, binding.sdnnLock, 16f),
            MiniLockedCard(binding.rmssdContent, binding.rmssdBlur, binding.rmssdLock, 16f)
        )
        miniCards.forEach { card ->
            val visibility = if (shouldShowLocks) View.VISIBLE else View.GONE
            card.blur.visibility = visibility
            card.lockIcon.visibility = visibility
            if (shouldShowLocks) {
                // The overlay takes the click, so the whole locked area leads to the same action.
                // A failed blur falls back to an opaque white background, as for full cards.
                card.blur.setOnClickListener(lockListener)
                runCatching { setupBlurView(card.blur, card.container, card.radiusDp) }
                    .onFailure { card.blur.setBackgroundColor(Color.WHITE) }
            }
        }
    }
    /**
     * 设置状态文本（根据范围自动匹配）
     */
    private fun setStatusText(textView: TextView, value: Float, lowMax: Float, midMax: Float) {
        // Delegates to statusTextFor, so labels and badges use identical bounds.
        textView.text = statusTextFor(value, lowMax, midMax)
    }

    /**
     * 设置状态背景（根据范围动态更新）
     */
    private fun applyStatusStyle(container: View, icon: ImageView, value: Float, low: Float, high: Float) {
        // Both bounds are inclusive for the middle state. Values below and above share the same
        // icon and differ only in background, and the three backgrounds are the same ones
        // applyStatusBadge uses.
        val (bgRes, iconRes) = when {
            value < low -> 2131232157 to 2131231894
            value in low..high -> 2131232158 to 2131231895
            else -> 2131232156 to 2131231894
        }
        container.setBackgroundResource(bgRes)
        icon.setImageResource(iconRes)
    }

    /**
     * 柱形渐变色（根据范围匹配）
     */
    private fun statusGradientColor(value: Float, low: Float): GradientColor {
        // Only the lower bound varies by chart; 60 is always the upper bound, and a value of
        // exactly 60 still gets the middle gradient.
        return when {
            value < low -> GradientColor(Color.parseColor("#FFCD41"), Color.parseColor("#FFB13C"))
            value <= 60f -> GradientColor(Color.parseColor("#7ADA70"), Color.parseColor("#59C352"))
            else -> GradientColor(Color.parseColor("#FF6F6F"), Color.parseColor("#FF3C3C"))
        }
    }

    /**
     * 设置柱状图的通用样式
     */
    private fun styleBarChart(chart: BarChart) {
        // Applies shared styling only; data is set separately by applyBarData.
        val context = requireContext()
        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        // 禁用缩放
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        // 禁用 BarChart 中柱形上方的阴影
        chart.setDrawBarShadow(false)
        // 数值不绘制在柱形上方
        chart.setDrawValueAboveBar(false)
        // 去掉底部色块
        chart.legend.isEnabled = false
        chart.setTouchEnabled(false)
        // 让 X 轴与第一个 bar 有间距
        chart.setExtraBottomOffset(4f)  // 调整底部偏移量来控制间距
        val density = resources.displayMetrics.density           // 1dp 换算
        // Replaces the default renderer so each bar gets a rounded top with a 2 dp radius, passing
        // 6 dp in pixels as the half bar width.
        chart.renderer = RoundedTopBarChartRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler,
            density * 2f,
            halfBarWidth = Utils.convertDpToPixel(6f)
        )
        // === X 轴 ===
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        xAxis.axisLineColor = ContextCompat.getColor(context, 2131100007)
        xAxis.textColor = ContextCompat.getColor(context, 2131100052)
        xAxis.textSize = 10f
        // === Y 轴（左）===
        val leftAxis = chart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(context, 2131101022)
        leftAxis.gridLineWidth = 0.5f
        leftAxis.textColor = ContextCompat.getColor(context, 2131100052)
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 100f
        // A fixed 0..100 scale with five forced labels at 0, 25, 50, 75 and 100, matching the
        // 0..100 range of the energy and nervous scores.
        leftAxis.setLabelCount(5, true)
        // === Y 轴（右）隐藏 ===
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }

    /**
     * Three states: below lowMax, up to and including midMax, and above midMax. For example, with
     * bounds 40/60, both 40 and 60 are middle, while 39.9 is low.
     */
    private fun statusTextFor(value: Float, lowMax: Float, midMax: Float): String {
        return when {
            value < lowMax -> getString(2131954070)
            value <= midMax -> getString(2131954071)
            else -> getString(2131954069)
        }
    }

    /**
     * Same three bands as statusTextFor, returning a color instead of text. The in-range color is
     * the same resource used for the below-30 heart-age result.
     */
    private fun statusColor(value: Float, lowMax: Float, midMax: Float): Int {
        return when {
            value < lowMax -> ContextCompat.getColor(requireContext(), 2131101059)
            value <= midMax -> ContextCompat.getColor(requireContext(), 2131101060)
            else -> ContextCompat.getColor(requireContext(), 2131101058)
        }
    }

    /**
     * Sets the text and background on one view using the same bands as statusTextFor; the
     * background resources match those of applyStatusStyle.
     */
    private fun applyStatusBadge(view: AppCompatTextView, value: Float, lowMax: Float, midMax: Float) {
        view.text = statusTextFor(value, lowMax, midMax)
        val bg = when {
            value < lowMax -> 2131232157
            value <= midMax -> 2131232158
            else -> 2131232156
        }
        view.setBackgroundResource(bg)
    }

}
