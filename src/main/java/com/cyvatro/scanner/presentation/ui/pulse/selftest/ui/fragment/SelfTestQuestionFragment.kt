/*
 * Shows the question stage of a self-test as a pager with one page per question, plus a counter, a
 * percent progress bar and back and exit taps. State comes from the activity-scoped
 * SelfTestViewModel: onUiStateChanged applies the observed UI state to the page, counter and
 * progress, while page changes and option taps write back into viewModel.uiState. A tap highlights
 * the option on the adapter at once, then hands it to selectOption after 300 ms. The binding
 * exists only between onCreateView and onDestroyView, so every observer is tied to
 * viewLifecycleOwner.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateMargins
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.AiMeasureFragmentSelfTestQuestionBinding
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.adapter.SelfTestQuestionPagerAdapter
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestViewModel

import kotlin.math.floor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelfTestQuestionFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep
     * the old view hierarchy.
     */
    var binding: AiMeasureFragmentSelfTestQuestionBinding? = null

    /**
     * Scoped to the hosting activity, so answers and stage outlive this fragment's view.
     */
    val viewModel: SelfTestViewModel by activityViewModels()

    /**
     * Option picked on the current page, or -1 for none; handleOptionTap checks it to drop
     * repeated taps.
     */
    var selectedIndex: Int = -1

    /**
     * The callback ignores its first argument and passes only the option index on.
     */
    val adapter = SelfTestQuestionPagerAdapter { _, optionIndex -> handleOptionTap(optionIndex) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding by hand: inflates the layout unattached, then looks up each required
        // child by id.
        val view = inflater.inflate(2131493124, container, false)
        // Every view the binding needs must be present; a missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131296658) ?: missingView(2131296658)
        val counterView = ViewBindings.findChildViewById<TextView>(view, 2131297604) ?: missingView(2131297604)
        val titleView = ViewBindings.findChildViewById<TextView>(view, 2131297745) ?: missingView(2131297745)
        val progressIndicator =
            ViewBindings.findChildViewById<LinearProgressIndicator>(view, 2131297768) ?: missingView(2131297768)
        val progressLabel = ViewBindings.findChildViewById<TextView>(view, 2131297769) ?: missingView(2131297769)
        val optionsLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131297781) ?: missingView(2131297781)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131297783) ?: missingView(2131297783)
        val divider = ViewBindings.findChildViewById<View>(view, 2131297784) ?: missingView(2131297784)
        // This view is only checked for presence and is not passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, 2131297786) ?: missingView(2131297786)
        val root = view as ConstraintLayout
        binding = AiMeasureFragmentSelfTestQuestionBinding(
            root,
            imageView,
            counterView,
            titleView,
            progressIndicator,
            progressLabel,
            optionsLayout,
            viewPager,
            divider
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top inset becomes the root's top padding, and the current bottom padding is kept.
        SafeArea.topInset.observe(viewLifecycleOwner) { topInset ->
            binding!!.root.setPadding(0, topInset, 0, binding!!.root.paddingBottom)
        }
        // Read once before any inset arrives, so each bottom inset is added to the layout's own
        // margin instead of stacking on earlier insets.
        val bottomMargin =
            (binding!!.optionsLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        SafeArea.bottomInset.observe(viewLifecycleOwner) { bottomInset ->
            (binding!!.optionsLayout.layoutParams as ViewGroup.MarginLayoutParams).updateMargins(
                bottom = bottomInset + bottomMargin
            )
            // Changing the margin on existing layout params takes effect only after a new layout
            // pass.
            binding!!.optionsLayout.requestLayout()
        }
        binding!!.imageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding!!.viewPager.adapter = adapter
        // Swiping is off, so pages change only through setCurrentItem, which the state drives.
        binding!!.viewPager.isUserInputEnabled = false
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                syncCurrentPage(position)
            }
        })
        binding!!.titleView.setOnClickListener {
            // Title taps call previousPage and counter taps call exitCurrentFlow.
            viewModel.previousPage()
        }
        binding!!.counterView.setOnClickListener {
            viewModel.exitCurrentFlow()
        }
        viewModel.uiStateData.observe(viewLifecycleOwner) { state ->
            onUiStateChanged(state)
        }
    }

    /**
     * Copies the pager position into the question state, clamped to the question range. It adds
     * that question's stored answer and the count of non-null answers; for example, answers [1,
     * null, 3] give answeredCount 2. It does nothing outside the QUESTION stage or when there are
     * no questions.
     */
    private fun syncCurrentPage(index: Int) {
        val uiState = viewModel.uiState
        val state = uiState.value ?: return
        if (state.stage != SelfTestStage.QUESTION) {
            return
        }
        val questions = state.testInfo?.questions ?: return
        val currentIndex = index.coerceIn(0, questions.lastIndex)
        val selectedOption = viewModel.answers[currentIndex]
        val answeredCount = viewModel.answers.count { it != null }
        uiState.value = state.copy(
            currentIndex = currentIndex,
            selectedAnswerIndex = selectedOption,
            answeredCount = answeredCount
        )
    }

    private fun onUiStateChanged(state: SelfTestUiState) {
        if (state.stage != SelfTestStage.QUESTION) {
            return
        }
        val currentIndex = state.currentIndex
        // An index of -1 resets progress to 0% and pops the back stack through the entry named
        // SelfTestFlow, inclusive, which leaves the flow.
        if (currentIndex == -1) {
            binding?.progressIndicator?.progress = 0
            binding?.progressLabel?.text = "0%"
            requireActivity().supportFragmentManager.popBackStack(
                "SelfTestFlow",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            binding?.titleView?.text = "Question"
            val counterText = "${currentIndex + 1} / ${state.testInfo?.questions?.size ?: 0}"
            binding?.counterView?.text = counterText
            // The adapter is reloaded only when the question list differs, so plain index changes
            // don't rebind every page; its selections start as a copy of the stored answers.
            if (adapter.questions != state.testInfo!!.questions) {
                adapter.questions = state.testInfo!!.questions
                adapter.selectedOptions = viewModel.answers.toMutableList()
                adapter.notifyDataSetChanged()
            }
            // The jump is not animated, and a real page change comes back through onPageSelected
            // into syncCurrentPage.
            binding?.viewPager?.setCurrentItem(currentIndex, false)
            selectedIndex = state.selectedAnswerIndex ?: -1
            if (state.testInfo!!.questions.isNotEmpty()) {
                // The current question counts as reached: question 3 of 5 gives 3.0 / 5 = 60%, and
                // question 1 of 3 floors 33.3 to 33%.
                val progress = (currentIndex + 1.0) / (state.testInfo!!.questions.size.toDouble())
                val progressPercent = floor(progress * 100.0).toInt()
                binding?.progressIndicator?.progress = progressPercent
                binding?.progressLabel?.text = "$progressPercent%"
            }
        }
    }

    private fun handleOptionTap(optionIndex: Int) {
        // Ignores repeated taps while a picked option is pending, so selectOption runs at most once
        // per pick; a question gone back to (its answer kept) takes a new pick.
        if (selectedIndex != -1 && selectedIndex != viewModel.answers.getOrNull(viewModel.uiState.value?.currentIndex ?: -1)) {
            return
        }
        val currentState = viewModel.uiState.value?.takeIf { it.stage == SelfTestStage.QUESTION }
            ?: return
        selectedIndex = optionIndex
        // The state shows the pick at once; the view model's selectOption is called only after the
        // delay below.
        viewModel.uiState.value = currentState.copy(selectedAnswerIndex = optionIndex)
        // Highlights the choice on the current page.
        if (currentState.currentIndex in adapter.selectedOptions.indices) {
            adapter.selectedOptions[currentState.currentIndex] = optionIndex
            adapter.notifyItemChanged(currentState.currentIndex, SelfTestQuestionPagerAdapter.PAYLOAD_SELECTION)
        }
        // The 300 ms pause leaves the highlight visible before selectOption runs; the job runs in
        // the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(300L)
            viewModel.selectOption(optionIndex)
        }
    }
}
