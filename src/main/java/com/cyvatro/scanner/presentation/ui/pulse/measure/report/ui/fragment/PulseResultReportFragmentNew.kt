/*
 * Builds the pulse measurement report screen: a score header, three warning-type counts, an
 * upgrade button and a ViewPager2 of report pages driven by two synchronized tab bars. The host
 * PulseResultReportActivityNew supplies the flags at view creation, and a non-null historyFace
 * means a saved record is shown instead of the latest measurement. Face data either comes from
 * that record or from ScannerApp.pulseFaceViewModel live data, and every path ends in
 * bindPulseFace. That method also forwards the face to the activity-scoped
 * PulseNewReportViewModel. All view access goes through the nullable binding, which is valid only
 * between onCreateView and onDestroyView.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment

import ai.dordevik.anurasdk.output.dialogshow.MultiTaskRunnable
import ai.dordevik.anurasdk.output.feedback.InlineFeedbackClickListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.app.viewmodel.PulseFaceViewModel
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.databinding.AiMeasureFragmentPulseResultReportNewBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureInlineFeedbackController
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.adapter.ViewPager2FragmentsAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.MeasureFeedbackBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel.PulseNewReportViewModel
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager

class PulseResultReportFragmentNew : Fragment() {

    /**
     * Scoped to the activity, so pageIndex and the posted report outlive this fragment's view and
     * survive view recreation.
     */
    val viewModel: PulseNewReportViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so posted callbacks check it with ?.
     * instead of !!.
     */
    var binding: AiMeasureFragmentPulseResultReportNewBinding? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabMediator: TabLayoutMediator? = null
    private var fullTabMediator: TabLayoutMediator? = null
    private var pulseAnimator: AnimatorSet? = null
    /**
     * Non-null only when the activity was opened on a saved history record; it hides the history
     * entry, skips live data observation and disables inline feedback and exit retention.
     */
    private var pulseFace: PulseFace? = null

    // 是否由测后流程进入报告页，决定是否显示内联反馈与退出挽留弹窗
    private var canRetainExit = false
    /**
     * Stays null unless inline feedback is shown, so handleExit's reasonSelected check treats a
     * missing controller as no reason selected.
     */
    private var inlineFeedbackController: MeasureInlineFeedbackController? = null
    private var pagerAdapter: ViewPager2FragmentsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = AiMeasureFragmentPulseResultReportNewBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    /**
     * Tears down in dependency order: the animator and mediators are released first, and the page
     * callback is unregistered while binding is still non-null, because binding is cleared last.
     */
    override fun onDestroyView() {
        // 先停止动画
        pulseAnimator?.cancel()
        pulseAnimator = null

        // 分离 TabLayout Mediator
        tabMediator?.detach()
        tabMediator = null
        fullTabMediator?.detach()
        fullTabMediator = null

        // 移除页面回调
        pageChangeCallback?.let {
            binding!!.reportPager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null

        // 清理适配器引用
        pagerAdapter = null
        inlineFeedbackController = null
        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only the live-measurement path reloads on resume; a history record is already fully
        // bound in onViewCreated.
        if (pulseFace == null) {
            ScannerApp.pulseFaceViewModel.loadPulseFaceData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four flags fall back to false when the host is not PulseResultReportActivityNew,
        // which hides the back button and inline feedback and lets back presses exit directly.
        viewModel.isUploading = (requireActivity() as? PulseResultReportActivityNew)?.reportEnabled ?: false
        viewModel.isReady = (requireActivity() as? PulseResultReportActivityNew)?.fromGuide ?: false

        pulseFace = (requireActivity() as? PulseResultReportActivityNew)?.historyFace
        canRetainExit = (requireActivity() as? PulseResultReportActivityNew)?.freshMeasure ?: false

        // 查看历史记录时隐藏历史入口
        if (pulseFace != null) {
            binding!!.historyEnter.visibility = View.GONE
        } else {
            binding!!.historyEnter.visibility = View.VISIBLE
        }

        // 监听安全区域
        SafeArea.topInset.observe(viewLifecycleOwner) { top ->
            val root = binding!!.root
            root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
        }
        // The bottom inset goes on different views depending on isUploading; only one of the two
        // observers is ever registered for a given view.
        if (viewModel.isUploading) {
            SafeArea.bottomInset.observe(viewLifecycleOwner) { height ->
                binding!!.tabContainer.layoutParams =
                    (binding!!.tabContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = height
                    }
            }
        } else {
            SafeArea.spareLiveData.observe(viewLifecycleOwner) { height ->
                binding!!.space.layoutParams =
                    (binding!!.space.layoutParams as LinearLayout.LayoutParams).apply {
                        bottomMargin = height
                    }
            }
        }
        updateUpgradeButton()

        binding!!.scoreText.setOnClickListener {
            binding!!.scrollView.smoothScrollTo(0, binding!!.secondTabLayout.top)
        }

        binding!!.back.visibility = if (viewModel.isUploading) View.VISIBLE else View.GONE

        // Kept in a field because both tab mediators read page names from it.
        pagerAdapter = ViewPager2FragmentsAdapter(this)

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollReportToPage(position)
                // 保存当前页码到 viewModel
                viewModel.pageIndex = position
            }
        }
        // The callback is registered before the adapter and restored item are set, so page
        // selection while the fragment is running keeps viewModel.pageIndex current for the next
        // view recreation.
        binding!!.reportPager.apply {
            registerOnPageChangeCallback(pageChangeCallback!!)
            adapter = pagerAdapter
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // 恢复之前保存的页码（smoothScroll = false，瞬间恢复）
            setCurrentItem(viewModel.pageIndex, false)
        }

        // Posted so the scroll runs after the pager's inner RecyclerView has laid out the restored
        // page; binding?.let skips it if the view was destroyed first.
        binding!!.reportPager.post {
            binding?.let { scrollReportToPage(it.reportPager.currentItem) }
        }

        // Two mediators attach two TabLayouts to one pager, so selecting a tab in either bar
        // changes the page and both bars follow it.
        TabLayoutMediator(
            binding!!.secondTabLayout,
            binding!!.reportPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = pagerAdapter!!.getPageName(position) }
            .also {
                it.attach()
                tabMediator = it
            }

        TabLayoutMediator(
            binding!!.fullTabLayout,
            binding!!.reportPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = pagerAdapter!!.getPageName(position) }
            .also {
                it.attach()
                fullTabMediator = it
            }

        binding!!.historyEnter.setOnClickListener(ai.dordevik.anurasdk.output.report.ReportClickListener(this, 0))

        binding!!.dateText.setOnClickListener {
            PayHelper.runIfVipOrPay(requireActivity(), null)
        }

        binding!!.back.setOnClickListener {
            handleExit()
        }

        // The pinned tab bar starts invisible, and only updateFullTabAlpha reveals it as the
        // inline tab bar scrolls past the top.
        binding!!.fullTabLayout.alpha = 0f
        binding!!.fullTabLayout.visibility = View.GONE

        binding!!.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateFullTabAlpha(scrollY)
        })
        // Runs once after layout so the pinned bar matches a restored scroll position without
        // waiting for a scroll event.
        binding!!.scrollView.post {
            binding?.let { updateFullTabAlpha(it.scrollView.scrollY) }
        }

        // Pulses the upgrade button between 1x and 1.05x scale on both axes without end, reversing
        // each cycle; it is cancelled in onDestroyView.
        pulseAnimator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(binding!!.dateText, "scaleX", 1f, 1.05f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding!!.dateText, "scaleY", 1f, 1.05f, 1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatMode = ValueAnimator.REVERSE
        pulseAnimator?.playTogether(scaleX, scaleY)
        pulseAnimator?.duration = 1000
        pulseAnimator?.start()

        // Inline feedback is shown only for a fresh measurement that is not a history record, the
        // same base condition handleExit uses for the retention sheet.
        val showFeedback = canRetainExit && pulseFace == null
        if (!showFeedback) {
            binding!!.measureInlineFeedback.root.visibility = View.GONE
            inlineFeedbackController = null
        } else {
            binding!!.measureInlineFeedback.root.visibility = View.VISIBLE
            val controller = MeasureInlineFeedbackController(binding!!.measureInlineFeedback, this)
            controller.updateSubmitText()
            // 0/1 choose the sentiment, 2 submits the chosen reasons, 3 opens online customer service.
            binding!!.measureInlineFeedback.iconEnd.setOnClickListener(InlineFeedbackClickListener(controller, 0))
            binding!!.measureInlineFeedback.iconStart.setOnClickListener(InlineFeedbackClickListener(controller, 1))
            binding!!.measureInlineFeedback.unitView.setOnClickListener(InlineFeedbackClickListener(controller, 2))
            binding!!.measureInlineFeedback.labelView.setOnClickListener(InlineFeedbackClickListener(controller, 3))
            controller.updateSentimentButtons()
            inlineFeedbackController = controller
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view; when isReady is
        // true, back opens the pay flow and never exits.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.isReady) {
                    PayHelper.runIfVipOrPay(requireActivity(), null)
                    return
                }
                handleExit()
            }
        })

        // A history record is bound directly and the method returns early, so the face and
        // membership observers below are never registered in that mode.
        if (pulseFace != null) {
            bindPulseFace(pulseFace!!)
            return
        }

        ScannerApp.pulseFaceViewModel.pulseFaceLiveData.observe(viewLifecycleOwner) { face ->
            face?.let { bindPulseFace(it) }
        }

        ScannerApp.pulseFaceViewModel.membershipLiveData.observe(viewLifecycleOwner) {
            updateUpgradeButton()
        }
    }

    /**
     * Fades the pinned tab bar in as the inline bar scrolls past the top, for example top 800,
     * scrollY 830 and pinned height 120 give offset 30 and alpha 0.25, and scrollY 1000 gives
     * 200/120, clamped to 1.
     */
    fun updateFullTabAlpha(scrollY: Int) {
        val secondTabHeight = binding!!.secondTabLayout.height
        // Nothing changes before the inline tab bar has been measured, which avoids dividing by a
        // zero range.
        if (secondTabHeight > 0) {
            // TabLayout 绝对位置
            val secondTabPosition = binding!!.secondTabLayout.top - scrollY
            // 滚到顶部显示固定 tab
            if (secondTabPosition <= 0) {
                val fullTabHeight = binding!!.fullTabLayout.height
                // Uses the inline bar's height as the fade range until the pinned bar has a
                // measured height.
                val totalScrollRange = if (fullTabHeight > 0) fullTabHeight else secondTabHeight
                val offset = -secondTabPosition
                val alpha = (offset.toFloat() / totalScrollRange).coerceIn(0f, 1f)
                binding!!.fullTabLayout.alpha = alpha
                binding!!.fullTabLayout.visibility = View.VISIBLE
            } else {
                binding!!.fullTabLayout.alpha = 0f
                binding!!.fullTabLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 更新升级按钮状态：会员或已付费时隐藏
     */
    fun updateUpgradeButton() {
        val isVipActive = PayHelper.isVipActive()
        val isPay = isVipActive || HeartUserManager.isMembershipActive()
        // Visible only when isUploading is true and neither PayHelper nor HeartUserManager reports
        // active membership.
        binding!!.dateText.visibility = if (viewModel.isUploading && !isPay) View.VISIBLE else View.GONE
    }

    fun scrollReportToPage(position: Int) {
        // ViewPager2's first child is its internal RecyclerView; if it is not present yet, no
        // scroll is scheduled.
        val rv = binding!!.reportPager.getChildAt(0) as? RecyclerView ?: return
        rv.post(MultiTaskRunnable(position, 3, rv, this))
    }

    fun bindPulseFace(item: PulseFace) {
        // Shows the face's score in the header, then fills the three count labels.
        binding!!.scoreView.currentScore = item.score
        // Trial or valid faces are counted live: each label shows how many of
        // PulseFaceViewModel.allItems have the matching warning type.
        if (item.trial || item.valid) {
            val info = PulseFaceViewModel.allItems(item)
            binding!!.titleText.text = info.filter { it.getWarningType() == HealthIndexWarningType.EXCEPTION }.size.toString()
            binding!!.adviceText.text = info.filter { it.getWarningType() == HealthIndexWarningType.RISK }.size.toString()
            binding!!.summaryText.text = info.filter { it.getWarningType() == HealthIndexWarningType.NORMAL }.size.toString()
        } else {
            // Otherwise the counts come from stored preferences, with the literal second arguments
            // used when nothing has been stored.
            val exception = PulsePreferences.getIntPreference("key_last_measured_pulse_exception_count", 8)
            val normal = PulsePreferences.getIntPreference("key_last_measured_pulse_normal_count", 14)
            val risk = PulsePreferences.getIntPreference("key_last_measured_pulse_risk_count", 10)
            binding!!.titleText.text = exception.toString()
            binding!!.adviceText.text = risk.toString()
            binding!!.summaryText.text = normal.toString()
        }
        // postValue delivers asynchronously on the main thread, and repeated posts before delivery
        // keep only the latest face.
        viewModel.reportLiveData.postValue(item)
    }

    /**
     * 返回键逻辑：
     * - 测后流程进入、内联反馈未选择原因且未展示过挽留弹窗 → 显示反馈弹窗
     * - 否则直接退出
     */
    fun handleExit() {
        // Handed to the bottom sheet as dismissCallback, so dismissing the sheet finishes the
        // activity.
        val action: () -> Unit = { activity?.finish() }
        if (canRetainExit && pulseFace == null &&
            inlineFeedbackController?.reasonSelected != true &&
            !KitCommManager.getContext().getSharedPreferences("measure_feedback_sp", Context.MODE_PRIVATE)
                .getBoolean("key_exit_retain_sheet_shown", false)) {
            // The tag lookup stops repeated back presses from stacking a second sheet while one is
            // already attached.
            if (childFragmentManager.findFragmentByTag("MeasureFeedbackBottomSheet") == null) {
                MeasureFeedbackBottomSheet().apply {
                    dismissCallback = action
                }.show(childFragmentManager, "MeasureFeedbackBottomSheet")
            }
        } else {
            // Any other case, including history records and a stored key_exit_retain_sheet_shown
            // flag, exits at once.
            requireActivity().finish()
        }

    }
}
