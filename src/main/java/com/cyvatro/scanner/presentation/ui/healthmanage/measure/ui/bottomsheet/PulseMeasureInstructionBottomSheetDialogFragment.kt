/*
 * A bottom sheet that explains how to measure pulse. onCreateView inflates the layout and checks
 * that every expected child view is present. If one is absent it throws with that view's resource
 * name, and if all are found it keeps two of them in the binding. onViewCreated then locks the
 * sheet expanded and dismisses it when either kept view is tapped, so it depends on onCreateView
 * having filled the binding first.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvatro.scanner.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvatro.scanner.databinding.FragmentBottomSheetPulseMeasureInstructionBinding

/**
 * 测量脉率说明界面
 */
class PulseMeasureInstructionBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Null until onCreateView finds every view, and onViewCreated reads it with !!, relying on
     * that order.
     */
    var binding: FragmentBottomSheetPulseMeasureInstructionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131493224, container, false)
        // 记录当前检查的视图ID，缺失时用于报错
        var missingId = 2131296657
        // A lookup that returns null leaves the labelled block through return@check and falls
        // through to the throw. Reaching the end returns root straight out of onCreateView. For
        // example, if the view checked third is absent, missingId still holds that third ID when
        // the throw runs.
        run check@{
            val illustrationImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@check
            missingId = 2131296946
            val instructionText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298061
            // From here on, views are only checked for presence and their results are dropped;
            // just the first two go into the binding.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@check
            missingId = 2131298062
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298063
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298064
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@check
            missingId = 2131298065
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298066
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298067
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@check
            missingId = 2131298068
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298069
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298070
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@check
            missingId = 2131298071
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298072
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298135
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = R.id.title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298764
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            missingId = 2131298765
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@check
            // The cast requires the layout root to be a ConstraintLayout.
            val root = view as ConstraintLayout
            binding = FragmentBottomSheetPulseMeasureInstructionBinding(root, illustrationImage, instructionText)
            return root
        }
        // Reached only after a failed lookup, and getResourceName turns the ID into a readable
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 禁用滑动收缩，并强制最大化界面
        (view.parent as View)
            .let {
                // The fragment's view sits inside the sheet container, so its parent is the view
                // that carries the BottomSheetBehavior; from throws if that parent has none.
                BottomSheetBehavior.from(it)
                    .apply {
                        isDraggable = false
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }

        // Tapping the image or the text closes the sheet, which cannot be swiped away.
        binding!!.illustrationImage.setOnClickListener { dismiss() }
        binding!!.instructionText.setOnClickListener { dismiss() }
    }
}
