/*
 * Drives the inline feedback panel. Choosing a sentiment resets the panel and builds a reason
 * binder for that sentiment's labels. It then renders each label as a tappable tag in the flexbox.
 * A tap updates the binder's single selection, restyles every tag and reports isOtherSelected to
 * the binder callback. That callback shows or hides the free-text container and switches the hint.
 * The icons and hint are refreshed at the end of each bind, after the tags and the initial
 * selection exist.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.databinding.AiMeasureIncludeMeasureInlineFeedbackBinding

class MeasureInlineFeedbackController(
    val binding: AiMeasureIncludeMeasureInlineFeedbackBinding,
    val host: Fragment
) {

    /**
     * Null until the first bindSentiment call.
     */
    var sentiment: MeasureFeedbackSentiment? = null
    var reasonBinder: MeasureFeedbackReasonBinder? = null
    var otherInputShown = false
    var reasonSelected = false

    fun updateSubmitText() {
        val hasInput = otherInputShown || reasonSelected
        // Either flag being true picks the second hint resource; both false pick the first.
        binding.hintView.setText(if (hasInput) 2131952241 else 2131952240)
    }

    fun updateSentimentButtons() {
        // iconEnd marks SATISFIED and iconStart marks DISSATISFIED; null leaves both unselected.
        binding.iconEnd.isSelected = sentiment == MeasureFeedbackSentiment.SATISFIED
        binding.iconStart.isSelected = sentiment == MeasureFeedbackSentiment.DISSATISFIED
    }


    fun bindSentiment(s: MeasureFeedbackSentiment) {
        sentiment = s

        // Reset before the new tags exist; the callback at the end of the bind sets it again from
        // the new selection.
        otherInputShown = false
        binding.apply {
            tagsLayout.visibility = View.VISIBLE
            unitView.visibility = View.VISIBLE
            valueView.visibility = View.GONE
            inlineOtherContainer.visibility = View.GONE

            inputView.text?.clear()
        }

        val chipsLayout = binding.inlineReasonChips
        val reasonResIds = MeasureFeedbackReasons.reasonResIdsFor(s)
        // Each bind creates a new binder, replacing the previous one in reasonBinder at the end.
        val binder = MeasureFeedbackReasonBinder(
            chipsLayout,
            reasonResIds
        ) { selected ->
            otherInputShown = selected
            binding.inlineOtherContainer.visibility = if (selected) View.VISIBLE else View.GONE
            updateSubmitText()
        }

        // Render the reason labels as selectable tags
        chipsLayout.removeAllViews()
        val context: Context = binder.context
        binder.labels = reasonResIds.map { context.getString(it) }
        val selectedIndices = binder.selectedIndices
        selectedIndices.clear()
        if (binder.includeOther && binder.labels.isNotEmpty()) {
            // Because includeOther is true, the first label starts selected whenever there is at
            // least one label.
            selectedIndices.add(0)
        }
        binder.labels.forEachIndexed { index, label ->
            val tagView = TextView(context)
            tagView.text = label
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tagView.setPadding(dpToPx(14), dpToPx(8), dpToPx(14), dpToPx(8))
            tagView.background = ContextCompat.getDrawable(tagView.context, 2131231539)
            tagView.setTextColor(ContextCompat.getColorStateList(tagView.context, 2131099974))
            tagView.isSelected = selectedIndices.contains(index)
            tagView.setOnClickListener {
                // Toggle this tag; in single-select mode other tags are cleared
                if (!binder.selectedIndices.remove(index)) {
                    // Reached only when the tapped tag was not selected. Single-select clears the
                    // others first, so tapping tag 2 with {0} gives {2}. Tapping tag 2 again
                    // removes it and leaves nothing selected.
                    if (!binder.multiSelect) {
                        binder.selectedIndices.clear()
                    }
                    binder.selectedIndices.add(index)
                }
                // Child i matches label i only because the layout was emptied before the tags were
                // added in order.
                for (i in 0 until binder.container.childCount) {
                    binder.container.getChildAt(i).isSelected = binder.selectedIndices.contains(i)
                }
                binder.onOtherSelectionChanged(binder.isOtherSelected())
            }
            val params: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, dpToPx(8), dpToPx(8))
            tagView.layoutParams = params
            chipsLayout.addView(tagView)
        }
        // Fires once with the initial selection, so the free-text container and the hint match the
        // preselected tag before any tap.
        binder.onOtherSelectionChanged(binder.isOtherSelected())
        reasonBinder = binder

        // Runs after sentiment holds the new value, so the icons reflect the current choice.
        updateSentimentButtons()
        updateSubmitText()
    }

}
