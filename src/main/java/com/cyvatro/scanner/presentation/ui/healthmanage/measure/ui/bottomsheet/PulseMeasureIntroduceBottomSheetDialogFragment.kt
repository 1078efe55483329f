/*
 * A bottom sheet that introduces pulse measurement. It checks its two required views the same way
 * the instruction sheet does and keeps only the text view in its binding. It locks itself
 * expanded, and when the text is tapped it opens the instruction sheet and dismisses itself.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvatro.scanner.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvatro.scanner.databinding.FragmentBottomSheetPulseMeasureIntroduceBinding

/**
 * 测量脉率介绍界面
 */
class PulseMeasureIntroduceBottomSheetDialogFragment: BottomSheetDialogFragment() {

    var binding: FragmentBottomSheetPulseMeasureIntroduceBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131493225, container, false)
        // 记录当前检查的视图ID，缺失时用于报错
        var missingId = 2131296946
        run check@{
            // Only this text view is kept in the binding, and the title lookup below just confirms
            // that the view exists.
            val introduceText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = R.id.title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            val root = view as ConstraintLayout
            binding = FragmentBottomSheetPulseMeasureIntroduceBinding(root, introduceText)
            return root
        }
        // missingId names whichever of the two views was absent first.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 禁用滑动收缩，并强制最大化界面
        (view.parent as View)
            .let {
                BottomSheetBehavior.from(it)
                    .apply {
                        isDraggable = false
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }

        // The instruction sheet is shown through the same parentFragmentManager under this
        // fragment's tag before this sheet is dismissed. Dismissing with state loss allowed avoids
        // an exception if state was already saved.
        binding!!.introduceText.setOnClickListener {
            PulseMeasureInstructionBottomSheetDialogFragment().show(parentFragmentManager, tag)
            dismissAllowingStateLoss()
        }
    }
}
