/*
 * Home screen that shows the latest pulse measurement as a grid of warning items and three
 * progress bars. In onViewCreated it registers two observers on the shared pulseFaceViewModel
 * LiveData: one passes each face to HomeDataObserver with 3, and the other passes it to
 * updateProgress. onResume calls loadPulseFaceData, so both observers get fresh data.
 * filterWarningData picks the adapter's item source from trial status, membership and validity.
 * The binding and the health-manage binder exist only between onCreateView and onDestroyView.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ai.dordevik.anurasdk.output.home.HomeDataObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.cyvatro.kitcommon.utils.singleClick
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.app.viewmodel.PulseFaceViewModel
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.databinding.AiMeasureFragmentHomeNewBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageHomeBinder
import com.cyvatro.scanner.presentation.ui.pulse.home.model.PulseIndexWarningLocalDataManager
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.adapter.PulseIndexWarningAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager

class HomeFragmentWithData : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view tree alive.
     */
    private var _binding: AiMeasureFragmentHomeNewBinding? = null

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so callers such as
     * filterWarningData and updateProgress must only run while the view exists.
     */
    val binding get() = _binding!!

    /**
     * 健康管理总分区块绑定器
     */
    private var healthManageBinder: HealthManageHomeBinder? = null

    /**
     * Replaced by a new instance on every filterWarningData call.
     */
    private var warningAdapter: PulseIndexWarningAdapter? = null

    /**
     * The lazy delegate builds this once, so every call reuses the same instance.
     * removeItemDecoration depends on that to find and remove it. The first access needs an
     * attached context.
     */
    private val itemDecoration: BaseDividerItemDecoration by lazy {
        requireContext().dividerBuilder()
            .asSpace()
            .showFirstDivider()
            .showLastDivider()
            .size(requireContext().resources.getDimension(R.dimen.x6).toInt())
            .build()
    }

    /**
     * Picks the item source for the warning grid, then attaches a new adapter to the recycler
     * view.
     */
    fun filterWarningData(face: PulseFace) {
        //判断有没有交费
        val payVip = PayHelper.isVipActive() || HeartUserManager.isMembershipActive()
        // The trial branch ignores payVip and shows the face's own items. It is the only branch
        // that passes the trial flag to the adapter.
        if (face.trial) {
            //试用用户，查看上一条测量记录
            val lastMeasuredBean = PulseFaceViewModel.allItems(face)
            warningAdapter =
                PulseIndexWarningAdapter(
                    lastMeasuredBean.sortedBy { it.getWarningType().ordinal },
                    face.valid,
                    face.trial,
                    onUpgradeClick = {
                    })

        } else {
            // Real items need both membership and a valid face. For example, payVip true with
            // valid false falls through to the local warningItems list.
            warningAdapter = if (payVip && face.valid) {
                //vip用户，判断上一次测量是否成功过,成功过显示上一次测量记录
                val lastMeasuredBean = PulseFaceViewModel.allItems(face)
                PulseIndexWarningAdapter(
                    lastMeasuredBean.sortedBy { it.getWarningType().ordinal },
                    face.valid,
                    onUpgradeClick = {
                    }
                )
            } else {
                //非会员 或者vip用户没有成功测量过，显示点他看到的结果
                PulseIndexWarningAdapter(
                    PulseIndexWarningLocalDataManager.warningItems, face.valid
                )
            }
        }
        binding.apply {
            recyclerView.apply {
                // A new three-column grid manager is created on each call.
                layoutManager = GridLayoutManager(requireContext(), 3)
                // Removing first keeps repeated calls from stacking the same spacing decoration
                // and doubling the gaps.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
                adapter = warningAdapter
            }
        }

    }

    /**
     * Each bar shows how many items of one warning type there are, out of a shared maximum.
     */
    fun updateProgress(face: PulseFace) {
        if (face.trial || face.valid) {
            val lastMeasuredBean = PulseFaceViewModel.allItems(face)
            // The full item count is the denominator for all three bars.
            val maxSize = lastMeasuredBean.size

            // Bar 3 shows EXCEPTION, bar 1 shows RISK and bar 2 shows NORMAL. The numbering does
            // not follow type order.
            binding.indexProgress3.apply {
                progress =
                    lastMeasuredBean.filter { it.getWarningType() == HealthIndexWarningType.EXCEPTION}.size
                maxProgress = maxSize
            }

            binding.indexProgress1.apply {
                progress = lastMeasuredBean.filter { it.getWarningType() == HealthIndexWarningType.RISK }.size
                maxProgress = maxSize
            }

            binding.indexProgress2.apply {
                progress = lastMeasuredBean.filter { it.getWarningType() == HealthIndexWarningType.NORMAL }.size
                maxProgress = maxSize
            }
        } else {
            // This branch runs when the face is neither trial nor valid, so counts come from
            // stored preferences. With no stored values, the defaults 8, 14 and 10 give a max of
            // 32, so the bars show 8/32, 10/32 and 14/32.
            val exceptionCount = PulsePreferences.getIntPreference(
                "key_last_measured_pulse_exception_count",
                8
            )
            val normalCount = PulsePreferences.getIntPreference(
                "key_last_measured_pulse_normal_count",
                14
            )
            val riskCount = PulsePreferences.getIntPreference(
                "key_last_measured_pulse_risk_count",
                10
            )
            // If all three stored counts are zero, every bar gets a max of 0.
            val maxCount = exceptionCount + normalCount + riskCount
            binding.indexProgress3.apply {
                progress = exceptionCount
                maxProgress = maxCount
            }

            binding.indexProgress1.apply {
                progress = riskCount
                maxProgress = maxCount
            }

            binding.indexProgress2.apply {
                progress = normalCount
                maxProgress = maxCount
            }
        }
    }

    /**
     * 打开结果报告界面
     */
    fun openResultReport() {
        PulseResultReportActivityNew.start(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding =
            AiMeasureFragmentHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the LiveData observers are already registered when
        // this load runs.
        ScannerApp.pulseFaceViewModel.loadPulseFaceData()
        // Safe-call because the binder only exists while the view does.
        healthManageBinder?.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission sets a fixed x84 height whatever inset value arrives, and hides
        // statusBar1.
        SafeArea.topInset.observe(viewLifecycleOwner) {
            with(binding.statusBar) {
                statusBarHeight = requireContext().resources.getDimensionPixelSize(R.dimen.x84)
                requestLayout()
            }
            with(binding.statusBar1) {
                visibility = View.GONE
            }
        }

        SafeArea.spareLiveData.observe(viewLifecycleOwner) {
        }

        // Both observers on this LiveData run for every emitted face. This one creates a new
        // HomeDataObserver each time.
        ScannerApp.pulseFaceViewModel.pulseFaceLiveData.observe(viewLifecycleOwner) { face ->
            HomeDataObserver(this, 3).invoke(face)
        }

        ScannerApp.pulseFaceViewModel.pulseFaceLiveData.observe(viewLifecycleOwner) { face ->
            updateProgress(face)
        }

        binding.apply {
            title2.setOnClickListener {
            }
            shareIcon.setOnClickListener {
            }
            titleNeed1.setOnClickListener {
            }
            statusBar1.setOnClickListener {
                openResultReport()
            }
            statusBar.setOnClickListener {
                openResultReport()
            }
            scoreLayout.setOnClickListener {
            }
            bottomLayout.setOnClickListener {
            }
            bottomLine.setOnClickListener {
            }
            homeIvVip.singleClick {
            }
            // The measure button reuses HomeDataObserver with 0 and no face.
            goMeasure.singleClick { HomeDataObserver(this@HomeFragmentWithData, 0).invoke(null) }
        }

        /*健康管理*/
        healthManageBinder = HealthManageHomeBinder(
            binding.healthManage,
            viewLifecycleOwner
        ).apply {
            // Created after the binding exists and tied to viewLifecycleOwner, so it follows the
            // view's lifecycle.
            setClickListeners()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so nothing touches the destroyed views after this point.
        healthManageBinder = null
        _binding = null
    }


}
