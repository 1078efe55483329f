/*
 * Shows a bottom sheet dialog whose inflated layout is checked view by view before it is wrapped
 * in a binding. onCreateView builds the binding, and onViewCreated makes the icon dismiss the
 * sheet. onStart runs once the dialog exists: it clears the backgrounds and sizes the sheet to 80%
 * of the screen height, expanded. The binding is held only between onCreateView and onDestroyView.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvatro.scanner.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvatro.scanner.databinding.AiMeasureBottomSheetPatentBinding

class PatentBottomSheet : BottomSheetDialogFragment(){

    var binding: AiMeasureBottomSheetPatentBinding? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return BottomSheetDialog(requireContext(), 2132017463)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131493069, container, false)
        // Starts as the icon's ID so that, if the icon itself is absent, the exception below names
        // it.
        var missingId = 2131296657
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (iconImage != null) {
            // Every other view the layout must contain, checked in layout order
            val requiredViewIds = intArrayOf(
                2131296666, 2131297425, 2131297426, 2131297427, 2131297429,
                2131297430, 2131297431, 2131297496, 2131297497, 2131297498,
                2131297499, 2131297500, 2131297501, 2131297502, 2131297503,
                2131297504, 2131297505, 2131297506, 2131297507, 2131297508,
                2131297509, 2131297510, 2131297511, 2131297512, 2131297513,
                2131297514, 2131297515, 2131298135, 2131298136, R.id.title,
                2131298241, 2131298258, 2131298259, 2131298766, 2131298767
            )
            // The first ID with no matching view becomes missingId. If none is missing, the return
            // inside run exits onCreateView with the root, so the throw below is reached only when
            // a view is missing.
            missingId = requiredViewIds.firstOrNull { ViewBindings.findChildViewById<View>(view, it) == null }
                ?: run {
                    val root = view as ConstraintLayout
                    binding = AiMeasureBottomSheetPatentBinding(root, iconImage)
                    return root
                }
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Both the sheet container and the window are cleared, so only the inflated layout draws a
        // background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.let { dlg ->
            val bottomSheet = dlg.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenHeight = displayMetrics.heightPixels
                // The sheet height is 80% of the display height, truncated: a 2400-pixel display
                // gives 1920 pixels.
                val desiredHeight = (screenHeight * 0.8f).toInt()
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = desiredHeight
                // The new height only takes effect after this new layout pass.
                bottomSheet.requestLayout()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, hiding the sheet goes straight from expanded to hidden,
                // without stopping at a collapsed height.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging is turned off, so the sheet cannot be swiped down; the icon's click
            // listener below dismisses it instead.
            isDraggable = false
            skipCollapsed = true
        }

        // The !! relies on onCreateView having set binding, since that method throws rather than
        // return without one.
        binding!!.iconImage.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
