/*
 * Builds one block per vital index of a pulse face record and redraws the list whenever the
 * activity-scoped report view model or the app-wide pulse face view model publishes data. Both
 * observers in onViewCreated call populateIndexes. onResume asks the app-wide model to reload, and
 * the result arrives through its LiveData observer. Access to each block depends on the trial,
 * valid and VIP flags read when the list is built.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.app.viewmodel.PulseFaceViewModel
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.databinding.AiMeasureFragmentPulsePrimaryIndexListBinding
import com.cyvatro.scanner.databinding.AiMeasureItemPulseIndexContainerBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel.PulseNewReportViewModel
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager

class PulsePrimaryIndexListFragment : Fragment() {

    /**
     * Scoped to the host activity, so it shares report data with the other fragments of that
     * activity.
     */
    val viewModel: PulseNewReportViewModel by activityViewModels()
    /**
     * The binding is inflated once per fragment instance, and its root is what onCreateView
     * returns.
     */
    private val binding by lazy {
        AiMeasureFragmentPulsePrimaryIndexListBinding.inflate(layoutInflater)
    }
    companion object {
        /**
         * Page that a VIP user is sent to on the parent report pager when tapping a masked block.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.rootLayout

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and the new data reaches populateIndexes through the
        // pulseFaceLiveData observer.
        ScannerApp.pulseFaceViewModel.loadPulseFaceData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only PulseFace values are drawn; any other reportData value is ignored.
        viewModel.reportData.observe(viewLifecycleOwner) { (it as? PulseFace)?.let { face -> populateIndexes(face) } }

        ScannerApp.pulseFaceViewModel.pulseFaceLiveData.observe(viewLifecycleOwner) {
            populateIndexes(it)
        }
    }


    fun populateIndexes(face: PulseFace) {
        val models = PulseFaceViewModel.vitalItems(face)
        val isTrial = face.trial
        val isValidate = face.valid
        // Either an active pay VIP or an active membership counts as VIP.
        val isVip = PayHelper.isVipActive() || HeartUserManager.isMembershipActive()

        // Clearing first keeps one block per model, even though two observers can call this
        // repeatedly.
        binding.rootLayout.removeAllViews()

        models.forEach { model ->
            val blockView = AiMeasureItemPulseIndexContainerBinding.inflate(layoutInflater, binding.rootLayout, false)

            blockView.apply {
                tvTitle.setText(model.getTitleRes())
                tvLevel.setText(model.getLevelRes())

                // 风险类指标特殊格式化
                if (model.isRiskIndex()) {
                    // The value is scaled by 100 and truncated, so 0.1234 becomes 12.34 and then
                    // 12.
                    val percentage = model.value.toBigDecimal().movePointRight(2).toInt()
                    tvValue.text = KitCommManager.context.getString(2131952385, percentage)
                } else {
                    tvValue.text = model.formatValue()
                    // Advice text is set only for non-risk indexes.
                    tvAdvice.setText(model.getAdviceRes())
                }

                // 状态颜色设置
                when (model.getWarningType()) {
                    // Any warning type other than RISK or EXCEPTION falls to the third background.
                    HealthIndexWarningType.RISK -> tvStatus.setBackgroundResource(2131231609)
                    HealthIndexWarningType.EXCEPTION -> tvStatus.setBackgroundResource(2131231608)
                    else -> tvStatus.setBackgroundResource(2131231610)
                }

                tvRange.text = model.getRangeText()
                segProgress.setIndex(model)

                icon.setImageResource(model.getIconRes())
                title.text = KitCommManager.context.getString(
                    2131952373,
                    KitCommManager.context.getString(model.getDescriptionRes())
                )
                tvStatus.setText(model.getStatusRes())
                tvDesc.setText(model.getDescriptionRes())

                //展示高级可点击或更多指标
                mask.setVisibility(if (isTrial || (isVip && isValidate)) View.GONE else View.VISIBLE)
                // Mask and content always show opposite states: a trial record, or a VIP user with
                // a valid record, sees the content. A VIP user with an invalid record still sees
                // the mask.
                contentContainer.setVisibility(if (isTrial || (isVip && isValidate)) View.VISIBLE else View.GONE)

                // 点击事件处理
                mask.setOnClickListener {
                    // isVip was captured when the list was built, not when the tap happens.
                    if (isVip) {
                        (parentFragment as? PulseResultReportFragmentNew)?.binding?.reportPager?.currentItem = DEFAULT_INDEX
                    }else{
                        // A non-VIP user is taken to the payment page.
                        PayHelper.openPayPage(requireActivity())
                    }
                }
            }

            binding.rootLayout.addView(blockView.root)
        }
    }
}
