/*
 * Builds one illness-risk card per index of a PulseFace record and rebuilds the list whenever
 * either of two LiveData sources emits. Data comes from the activity-scoped report view model,
 * used only when its value is a PulseFace, and from the app-wide pulse face view model, which is
 * asked to reload on every resume. Both paths call bindRiskItems. It clears the container first,
 * so a new emission replaces the cards rather than adding to them. A card shows its values only
 * for an active member with valid data; otherwise a mask covers it.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.app.viewmodel.PulseFaceViewModel
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.databinding.AiMeasureFragmentPulsePrimaryIndexListBinding
import com.cyvatro.scanner.databinding.AiMeasureItemIllnessRiskContainerBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel.PulseNewReportViewModel
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager
import com.cyvatro.scanner.R

/**
 * 疾病风险列表 Fragment
 *
 * 展示所有疾病风险指标及其值与风险等级，非VIP用户或数据无效时显示遮罩
 */
class PulseIllnessRiskListFragment : Fragment() {

    val reportViewModel: PulseNewReportViewModel by activityViewModels()
    /**
     * The binding is created on first access and then kept for the life of the fragment instance,
     * not made anew for each view.
     */
    private val binding by lazy { AiMeasureFragmentPulsePrimaryIndexListBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast ignores any report value that is not a PulseFace, so the list stays as it
        // was.
        reportViewModel.reportData.observe(viewLifecycleOwner) {
            (it as? PulseFace)?.let { face -> bindRiskItems(face) }
        }

        ScannerApp.pulseFaceViewModel.pulseFaceLiveData.observe(viewLifecycleOwner) {
            bindRiskItems(it)
        }

    }

    override fun onResume() {
        super.onResume()

        // Asks for fresh pulse face data each time the fragment resumes.
        ScannerApp.pulseFaceViewModel.loadPulseFaceData()

    }

    /**
     * 绑定风险指标项
     */
    fun bindRiskItems(report: PulseFace) {
        val beans = PulseFaceViewModel.riskItems(report)
        val valid = report.valid
        // 是否 vip
        val isVip = PayHelper.isVipActive() || HeartUserManager.isMembershipActive()
        // Clearing first keeps one card per index even when both observers deliver data.
        binding.rootLayout.removeAllViews()
        beans.forEach { indexs ->
            val currBinding = AiMeasureItemIllnessRiskContainerBinding.inflate(
                layoutInflater,
                binding.rootLayout,
                false
            )

            val value = indexs.value
            // Risk indexes hold a fraction. movePointRight(2) turns 0.357 into 35.7, and toInt
            // truncates that to 35 for the percent string.
            if (indexs.isRiskIndex()) {
                currBinding.valueText.text = KitCommManager.appContext().getString(
                    R.string.base_pulse_report_item_illness_risk_per,
                    value.toBigDecimal().movePointRight(2).toInt()
                )
            } else {
                currBinding.valueText.text = value.toString()
            }

            currBinding.icon.setImageResource(indexs.getIconRes())
            currBinding.title.text =
                KitCommManager.appContext().getString(
                    R.string.base_pulse_common_index_title_content,
                    KitCommManager.appContext().getString(indexs.getDescriptionRes())
                )
            // 风险等级
            currBinding.riskLevel.run {
                setText(indexs.getStatusRes())
                // RISK and EXCEPTION each have their own background. Any other warning type gets
                // the safe background.
                when (indexs.getWarningType()) {
                    HealthIndexWarningType.RISK -> {
                        setBackgroundResource(R.drawable.ai_measure_bg_risk_level_sugges)
                    }
                    HealthIndexWarningType.EXCEPTION -> {
                        setBackgroundResource(R.drawable.ai_measure_bg_risk_level_warning)
                    }
                    else -> {
                        setBackgroundResource(R.drawable.ai_measure_bg_risk_level_safe)
                    }
                }
            }

            // The same scaled value is passed twice to fill two format arguments of the level
            // string.
            currBinding.levelText.text = KitCommManager.appContext().getString(
                indexs.getLevelRes(),
                value.toBigDecimal().movePointRight(2).toInt(),
                value.toBigDecimal().movePointRight(2).toInt()
            )

            currBinding.progress.setIndex(indexs)
            currBinding.descriptionText.setText(indexs.getDescriptionRes())
            // 数据展示
            currBinding.contentContainer.isVisible = isVip && valid
            // 遮罩
            currBinding.mask.isVisible = !isVip || !valid
            currBinding.mask.setOnClickListener {
                // For a member whose data is invalid, the mask stays visible but a tap on it does
                // nothing.
                if (!isVip) {
                    PayHelper.openPayPage(requireActivity())
                }
            }
            binding.rootLayout.addView(currBinding.root)
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
