/*
 * Shows the result screen of a self-test and reads its state from a view model shared with the
 * host activity. Once the view is created, it pads the header by the top safe-area inset and adds
 * the bottom inset to the title's margin. It finishes the activity when the icon or the title is
 * clicked. Each state the view model emits sets the title and is then passed to
 * SelfTestResultObserver.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment

import ai.dordevik.anurasdk.output.selftest.SelfTestResultObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentSelfTestResultBinding
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestViewModel

import java.text.SimpleDateFormat
import java.util.Locale

class SelfTestResultFragment : Fragment() {
    var binding: AiMeasureFragmentSelfTestResultBinding? = null
    /**
     * Scoped to the activity, so this fragment reads the same state instance that other screens of
     * the flow update.
     */
    val viewModel: SelfTestViewModel by activityViewModels()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.ai_measure_fragment_self_test_result, container, false)
        binding = AiMeasureFragmentSelfTestResultBinding.bind(root)
        return root
    }
    /**
     * Dropping the binding stops the fragment from holding the view hierarchy after it is
     * destroyed; the safe calls in the observers below rely on this.
     */
    override fun onDestroyView() { super.onDestroyView(); binding = null }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SafeArea.topInset.observe(viewLifecycleOwner) { top ->
            binding?.headerSpace?.setPadding(0, top, 0, 0)
        }
        // The layout's margin is read once, so each inset update replaces the extra space instead
        // of adding to it: with 16 and an inset of 24 the margin is 40, and a later inset of 30
        // gives 46, not 70.
        val originalBottomMargin = (binding!!.titleView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        SafeArea.bottomInset.observe(viewLifecycleOwner) { bottom ->
            binding?.titleView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = originalBottomMargin + bottom
            }
        }
        binding!!.iconView.setOnClickListener {
            requireActivity().finish()
        }
        binding!!.titleView.setOnClickListener {
            requireActivity().finish()
        }

        viewModel.uiStateData.observe(viewLifecycleOwner) { state ->
            render(state)
            SelfTestResultObserver(this, 1).invoke(state)
        }
    }
    /**
     * 数据渲染
     */
    private fun render(state: SelfTestUiState) {
        // The default state has no test info, so the title keeps its layout text until a test is
        // loaded.
        val info = state.testInfo ?: return
        binding!!.titleView.text = info.title
    }


}
