/*
 * Shows a fully expanded, non-draggable bottom sheet with transparent backgrounds and two tap
 * targets. Both taps close the sheet and call HaopingViewController, and when
 * GrayUtil.isOpenHaopingLimitV1_8_0 is set they first store today's date. The binding exists only
 * between onCreateView and onDestroyView, and onViewCreated wires the taps and reports a show
 * event.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvatro.scanner.databinding.AiMeasureBottomSheetReviewRewardBinding
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import java.time.LocalDate

class ReviewRewardBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; the !! reads in onCreateView and onViewCreated rely on
     * that window.
     */
    private var binding: AiMeasureBottomSheetReviewRewardBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), 2132017463)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AiMeasureBottomSheetReviewRewardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released while the fragment object may live
        // on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // 将BottomSheet 背景透明
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        // 获取 window 并将其背景设置为透明色
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ✅ 设置 Dialog 设置展开，并关闭滑动关闭功能
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opening expanded with dragging off means a swipe down cannot close the sheet; in
            // this code only the two click handlers call dismiss().
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        binding!!.rewardImage.setOnClickListener {
            if(GrayUtil.isOpenHaopingLimitV1_8_0) {
                // 获取当前日期
                val currentDate = LocalDate.now()
                // LocalDate.toString gives the ISO yyyy-MM-dd form, so a second tap on the same
                // day writes the same string again.
                SPUtils.save(SPUtils.KEY_GOOD_RATING_LAST_OPEN_DATE, currentDate.toString())
            }
            // This handler dismisses before the controller call, the reverse order of the message
            // text handler below.
            dismiss()
            HaopingViewController.ensureHaopingPointGiven()
        }
        binding!!.messageText.setOnClickListener {
            if(GrayUtil.isOpenHaopingLimitV1_8_0) {
                // 获取当前日期
                val currentDate = LocalDate.now()
                SPUtils.save(SPUtils.KEY_GOOD_RATING_LAST_OPEN_DATE, currentDate.toString())
            }
            // The host activity is read while this sheet is still showing.
            HaopingViewController.onHaopingPointClick(activity)
            dismiss()
        }

        // Runs on each onViewCreated, so a recreated view reports the show event again.
        BaseReporter.reportEvent("event_positive_review_page_show", null)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
