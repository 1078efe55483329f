/*
 * Shows a bottom sheet asking the user to rate a measurement as satisfied or dissatisfied and to
 * pick a reason before submitting. onViewCreated marks the sheet as shown in shared preferences,
 * reports a show event and wires the two rating views to setSentiment. setSentiment refills up to
 * five reason chips through MeasureFeedbackSheetReasonBinder and then calls updateViewState.
 * updateViewState derives the visible state from the current sentiment and the checked chip, so it
 * has to run after any change to either. The close, submit and later buttons all leave through
 * dismissWithCallback.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.AiMeasureBottomSheetMeasureFeedbackBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackReasons
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackReporter
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackSentiment
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackSheetReasonBinder
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackStorage
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

class MeasureFeedbackBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until the user taps a rating. While it is null the reason area is hidden and
     * submitting does nothing.
     */
    @JvmField
    var sentiment: MeasureFeedbackSentiment? = null
    /**
     * Assigned in onViewCreated, so calling setSentiment or updateViewState before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reasonBinder: MeasureFeedbackSheetReasonBinder
    /**
     * Cleared after its first call and again in onDestroyView, so it fires at most once per
     * assignment.
     */
    var dismissCallback: (() -> Unit)? = null

    // 关闭弹窗，并触发回调
    fun dismissWithCallback() {
        // Dismisses with state loss allowed, so this also works after onSaveInstanceState. The
        // callback is then nulled so a repeated tap cannot invoke it twice.
        dismissAllowingStateLoss()
        dismissCallback?.invoke()
        dismissCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCanceledOnTouchOutside(false) below, this stops back presses and
        // outside taps from closing the sheet, leaving the buttons as the only way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val defaultDialog = BottomSheetDialog(
            requireContext(),
            2132017463
        ).apply {
            setCanceledOnTouchOutside(false)
        }
        return defaultDialog
    }

    fun updateViewState() {
        val currentSentiment = sentiment
        binding.apply {
            // isSelected lets the two rating layouts show which sentiment is active. With a null
            // sentiment, neither is selected.
            ratingLayout.isSelected = currentSentiment == MeasureFeedbackSentiment.SATISFIED
            contentLayout.isSelected = currentSentiment == MeasureFeedbackSentiment.DISSATISFIED

            reasonContainer.visibility = if (currentSentiment != null) View.VISIBLE else View.GONE

            // Label of the reason chip that opens the free-text input
            val defaultReason = if (currentSentiment != null) {
                reasonBinder.chips.firstOrNull()?.context?.getString(2131952254)
            } else {
                null
            }

            // For example, with no sentiment defaultReason is null and this is false. With a
            // sentiment, it is true only if a visible, checked chip carries exactly that label.
            val showEditTextInput = currentSentiment != null && reasonBinder.chips.any {
                it.visibility == View.VISIBLE && it.isChecked && it.text.toString() == defaultReason
            }
            otherContainer.visibility = if (showEditTextInput) View.VISIBLE else View.GONE

            // The submit view is enabled only after a sentiment is chosen. Its handler still
            // ignores taps until a reason is also selected.
            hintText.isEnabled = currentSentiment != null
        }
    }

    fun setSentiment(nextSentiment: MeasureFeedbackSentiment) {
        // Tapping the already active rating returns here, so the chips and any typed text are kept
        // instead of being reset.
        if (sentiment == nextSentiment) {
            return
        }

        sentiment = nextSentiment
        reasonBinder.titleView.setText(
            when (nextSentiment) {
                MeasureFeedbackSentiment.SATISFIED -> 2131952261
                MeasureFeedbackSentiment.DISSATISFIED -> 2131952260
            }
        )
        val reasons = MeasureFeedbackReasons.reasonResIdsFor(nextSentiment).toList()
        // Suppress selection callbacks while the chips are refilled
        reasonBinder.isUpdating = true
        // For example, three reasons fill chips 0 to 2 and hide chips 3 and 4. Reasons beyond the
        // fifth chip are dropped, and only chip 0 starts checked.
        reasonBinder.chips.forEachIndexed { index, chip ->
            val reason = reasons.getOrNull(index)
            chip.visibility = if (reason != null) View.VISIBLE else View.GONE
            if (reason != null) {
                chip.setText(reason)
            }
            chip.isChecked = reason != null && index == 0
        }
        reasonBinder.isUpdating = false
        // Fired once by hand because the per-chip callbacks were suppressed during the refill.
        reasonBinder.onSelectionChanged()
        // Typed text belongs to the previous sentiment's reasons, so it is cleared.
        binding.feedbackEdit.text?.clear()
        updateViewState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AiMeasureBottomSheetMeasureFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        dismissCallback = null
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            // The container and the window are both made transparent so only the inflated layout's
            // own background is drawn.
            setBackgroundResource(android.R.color.transparent)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KitCommManager.getContext()
            .getSharedPreferences("measure_feedback_sp", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("key_exit_retain_sheet_shown", true)
            .apply()

        BaseReporter.reportEvent("event_measurement_feedback_page_show", null)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down skips the collapsed peek state.
            skipCollapsed = true
        }
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends in
        // onDestroyView.
        SafeArea.spareLiveData.observe(viewLifecycleOwner, ::onWindowSafeAreaInsetsChanged)
        reasonBinder = MeasureFeedbackSheetReasonBinder(
            titleView = binding.reasonTitle,
            chips = listOf(
                binding.chipFirst,
                binding.chipSecond,
                binding.chipThird,
                binding.chipFourth,
                binding.chipFifth
            ),
            onSelectionChanged = ::updateViewState
        )
        binding.ratingLayout.setOnClickListener {
            BaseReporter.reportEvent("event_measurement_feedback_page_satisfied_click")
            setSentiment(MeasureFeedbackSentiment.SATISFIED)
        }
        binding.contentLayout.setOnClickListener {
            BaseReporter.reportEvent("event_measurement_feedback_page_dissatisfied_click")
            setSentiment(MeasureFeedbackSentiment.DISSATISFIED)
        }
        binding.iconImage.setOnClickListener {
            dismissWithCallback()
        }
        // Setting a listener makes these views clickable, so taps on them are consumed there.
        binding.counterText.setOnClickListener {}
        binding.titleText.setOnClickListener {}
        binding.descriptionText.setOnClickListener {}
        binding.hintText.setOnClickListener {
            // Both a sentiment and a selected reason are required. If either is missing, the tap
            // is ignored and the sheet stays open.
            val feedbackLevel = sentiment ?: return@setOnClickListener
            val selectedReason = reasonBinder.selectedReason() ?: return@setOnClickListener
            MeasureFeedbackReporter.reportFeedbackToast(feedbackLevel, selectedReason)
            // SP存储
            MeasureFeedbackStorage.save(selectedReason,feedbackLevel)
            dismissWithCallback()
        }
        binding.cancelText.setOnClickListener {
            // The later-click event is reported after the dismissal has been requested.
            dismissWithCallback()
            BaseReporter.reportEvent("event_measurement_feedback_page_later_click")
        }

        updateViewState()
    }

    // Called whenever the window's safe area changes
    private fun onWindowSafeAreaInsetsChanged(safeArea: Any?) {
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: AiMeasureBottomSheetMeasureFeedbackBinding? = null
    val binding get() = _binding!!

    companion object {
        const val defaultIndex = 0
    }

}
