/*
 * Shows a grid of scan features in a bottom-sheet dialog and passes each tapped entry to an action
 * object built from this fragment. The view binding exists only between onCreateView and
 * onDestroyView, so onViewCreated can read it with !!, but any later code must allow for null.
 * Tapping the top icon closes the sheet even if the state was already saved.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui

import ai.dordevik.anurasdk.output.listeners2.ActionLambda
import ai.dordevik.anurasdk.output.tasks2.BackgroundTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureBottomSheetHomeScanMenuBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.adapter.HomeFeatureAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean.HomeFeatureBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 首页扫描菜单底部弹窗：点选功能后打开对应页面并关闭弹窗。
 */
class HomeScanMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView, so
     * the fragment does not keep destroyed views alive.
     */
    var binding: AiMeasureBottomSheetHomeScanMenuBinding? = null

    /** The entries shown in the menu, opened through HomeScanMenuProvider (card types 1–9). */
    var features: List<HomeFeatureBean> = listOf(
        HomeFeatureBean(1, R.drawable.ai_measure_ic_home_recog_certificate_round, R.string.aiscan_id_card),
        HomeFeatureBean(2, R.drawable.ai_measure_ic_home_recog_excel_round, R.string.ai_measure_str_guide_table_title),
        HomeFeatureBean(3, R.drawable.ai_measure_ic_home_health_scan_round, R.string.ai_measure_home_health_scan),
        HomeFeatureBean(4, R.drawable.ai_measure_ic_home_distance_round, R.string.ai_measure_camera_measures_distance),
        HomeFeatureBean(5, R.drawable.ai_measure_ic_home_recog_object_round, R.string.ai_measure_camera_recognise_obj),
        HomeFeatureBean(6, R.drawable.ai_measure_ic_home_recog_plant_round, R.string.ai_measure_camera_recognise_plant),
        HomeFeatureBean(7, R.drawable.ai_measure_ic_home_recog_animal_round, R.string.ai_measure_camera_recognise_animal),
        HomeFeatureBean(8, R.drawable.ai_measure_ic_home_recog_fruit_round, R.string.ai_measure_camera_recognise_fruit),
        HomeFeatureBean(9, R.drawable.ai_measure_ic_home_recog_dish_round, R.string.ai_measure_camera_recognise_dish)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        val viewBinding = AiMeasureBottomSheetHomeScanMenuBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not null here, because onCreateView has just stored it.
        val viewBinding = binding!!
        // dismissAllowingStateLoss also works after onSaveInstanceState, where dismiss would throw
        // IllegalStateException.
        viewBinding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
        // Three columns, so the default nine features fill three rows.
        viewBinding.menuRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        val openFeature = ActionLambda(this, 2)
        // The adapter forwards each tapped feature to openFeature.
        viewBinding.menuRecycler.adapter = HomeFeatureAdapter(features) { openFeature(it) }
        // Rounds the top corners once the container has been laid out.
        viewBinding.contentFrame.post(BackgroundTask(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
