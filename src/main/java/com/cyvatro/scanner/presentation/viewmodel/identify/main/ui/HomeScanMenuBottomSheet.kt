package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui

import ai.dordevik.anurasdk.output.listeners2.ActionLambda
import ai.dordevik.anurasdk.output.tasks2.BackgroundTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvatro.scanner.databinding.AiMeasureBottomSheetHomeScanMenuBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.adapter.HomeFeatureAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean.HomeFeatureBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 首页扫描菜单底部弹窗：点选功能后打开对应页面并关闭弹窗。
 */
class HomeScanMenuBottomSheet : BottomSheetDialogFragment() {

    var binding: AiMeasureBottomSheetHomeScanMenuBinding? = null

    /** The entries shown in the menu, opened through HomeScanMenuProvider. */
    var features: List<HomeFeatureBean> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = AiMeasureBottomSheetHomeScanMenuBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        viewBinding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.menuRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        val openFeature = ActionLambda(this, 2)
        viewBinding.menuRecycler.adapter = HomeFeatureAdapter(features) { openFeature(it) }
        // Rounds the top corners once the container has been laid out.
        viewBinding.contentFrame.post(BackgroundTask(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
