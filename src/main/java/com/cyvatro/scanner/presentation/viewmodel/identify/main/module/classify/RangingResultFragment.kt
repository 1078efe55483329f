/*
 * Computes a distance and a height from tilt angles passed as fragment arguments and shows them.
 * onCreate reads the landing flag and the ground, bottom and top angles. It then derives both
 * values from the camera height given by MeasuringDistance and records one free use. onViewCreated
 * shows both values divided by 100 with an "m" unit and reports them with the stored user height.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentRangingResultBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReportData
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.reportAll
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.MeasuringDistance.Companion.roundToHundredths
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.tan

@AndroidEntryPoint
class RangingResultFragment : Hilt_RangingResultFragment {

    constructor() : super()
    @Inject lateinit var identifyConfig : AIIdentifyConfig
    /**
     * Angles in degrees; they stay 0 until onCreate reads them.
     */
    private var groundDegree = 0f
    private var bottomDegree = 0f
    private var topDegree = 0f

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Stays null without arguments; then the result texts stay unset and nothing is reported.
     */
    private var measurement: Pair<Float, Float>? = null
    private lateinit var binding: AiMeasureFragmentRangingResultBinding
    /** 是否落地状态，否则抛落 */
    private var landing  = true

    /**
     * Built from the user height in the config (165 cm when none is stored).
     */
    private val measuringDistance by lazy {
        MeasuringDistance(identifyConfig.getPreferences().getInt("ai_wnsmw_key_rangint_user_height", 165).toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This block, including the free-use record at its end, runs on every onCreate that has
        // arguments.
        arguments?.let {
            // Missing keys read as false and 0f, so a bundle without "landing" takes the falling
            // branch.
            landing = it.getBoolean("landing")
            groundDegree = it.getFloat("ground_degree")
            bottomDegree = it.getFloat("bottom_degree")
            topDegree = it.getFloat("top_degree")
            // first 为水平距离，second 为物体高度
            measurement = if (landing) {
                // The formulas measure angles from straight down. Example: camera height 150,
                // bottom 60°, top 80° gives distance = tan 60° × 150 ≈ 259.81 and height = 150 −
                // tan 10° × 259.81 ≈ 104.19.
                val bottomP = TakePoint.POINT_BOTTOM to Parameter(bottomDegree)
                val topP = TakePoint.POINT_TOP to Parameter(topDegree)
                val cameraHeight = measuringDistance.scaledHeight
                val distance = tan(Math.toRadians(bottomP.second.degree.toDouble().roundToHundredths())) * cameraHeight
                val objectHeight = cameraHeight -
                        tan(Math.toRadians(90 - topP.second.degree.toDouble().roundToHundredths())) * distance
                // The angles pass through roundToHundredths before conversion to radians, and both
                // results pass through it again before becoming floats.
                distance.roundToHundredths().toFloat() to objectHeight.roundToHundredths().toFloat()
            } else {
                // The ground angle sets the distance, and bottomHeight cancels the shared camera
                // height, so the object height is the gap between the bottom and top sight lines.
                // Example: camera height 150, ground 60°, bottom 70°, top 85° gives distance ≈
                // 259.81, bottomHeight ≈ 55.44 and height ≈ 71.83.
                val groundP = TakePoint.POINT_GROUND to Parameter(groundDegree)
                val bottomP = TakePoint.POINT_BOTTOM to Parameter(bottomDegree)
                val topP = TakePoint.POINT_TOP to Parameter(topDegree)
                val cameraHeight = measuringDistance.scaledHeight
                val distance = tan(Math.toRadians(groundP.second.degree.toDouble().roundToHundredths())) * cameraHeight
                val right = 90.0
                val bottomHeight = cameraHeight -
                        tan(Math.toRadians(right - bottomP.second.degree.toDouble().roundToHundredths())) * distance
                val objectHeight = cameraHeight -
                        tan(Math.toRadians(right - topP.second.degree.toDouble().roundToHundredths())) * distance -
                        bottomHeight
                distance.roundToHundredths().toFloat() to objectHeight.roundToHundredths().toFloat()
            }
            //扣除工具免费使用次数
            FreeUseManager.recordFreeUse()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AiMeasureFragmentRangingResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        // Runs on every start, so returning to this page reports the display again.
        super.onStart()
        // 结果页展示上报
        reportAll(
            ReportData("page", "ranging_result_page"),
            "show"
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolBar.adjustStatusBarHeight()
            toolBar.setTitle(R.string.ai_measure_ranging_result)
            toolBar.setBackListener { toolBar.findNavController().popBackStack() }
            // abs turns a negative result into its size; example: 259.81 shows as "2.60".
            measurement?.let {
                // 物体高度
                val height = abs(it.second) / 100f
                // 物体距离你的距离
                val distance = abs(it.first) / 100f
                distanceText.text = String.format("%.2f", height)
                widthText.text = "m"
                heightText.text = String.format("%.2f", distance)
                angleText.text = "m"
                
                // 获取用户身高
                val heightStr = identifyConfig.getPreferences().getInt("ai_wnsmw_key_rangint_user_height",165)
                // 上报param测距参数
                ReporterHelper.report(
                    "ai_distance",
                    mapOf(
                        "objectType" to if(landing) "landing" else "falling",
                        "height" to heightStr.toString(),
                        "objectHeight" to height.toString(),
                        "distance" to distance.toString(),
                    ),
                    ReporterHelper.Type.BIGDATA
                )
            }
        }
    }
}
