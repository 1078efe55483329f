/*
 * Shows the self-test introduction, padding its content clear of the system insets that SafeArea
 * reports. Button clicks and each UI state update are passed to listener and observer classes from
 * the anurasdk library. The binding exists only between onCreateView and onDestroyView, so the
 * observers reach it through safe calls.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment

import ai.dordevik.anurasdk.output.selftest.SelfTestIntroClickListener
import ai.dordevik.anurasdk.output.selftest.SelfTestIntroObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.AiMeasureFragmentSelfTestIntroBinding
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestViewModel

/**
 * This fragment provides the preliminary introduction to the self-test
 */
class SelfTestIntroFragment : Fragment() {

    companion object {

        internal const val DEFAULT_POSITION = 0
    }

    /**
     * Null outside the view's lifetime.
     */
    var binding: AiMeasureFragmentSelfTestIntroBinding? = null
    /**
     * Activity-scoped, so it is the same instance the host fragment observes.
     */
    val viewModel: SelfTestViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AiMeasureFragmentSelfTestIntroBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SafeArea.topInset.observe(viewLifecycleOwner) { inset ->
            binding?.root?.updatePadding(top = inset)
        }
        // Read once, before any inset arrives, so each inset is added to the layout's margin
        // instead of stacking. A margin of 16 with an inset of 24 gives 40, and a later inset of 0
        // gives 16 again.
        val buttonOriginalMt = (binding!!.buttonText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        // Keep the button above the bottom inset, on top of its own margin
        SafeArea.bottomInset.observe(viewLifecycleOwner) { inset ->
            binding?.buttonText?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = buttonOriginalMt + inset
            }
        }
        // The close icon finishes the whole activity, not just the self-test screen.
        binding!!.iconImage.setOnClickListener { requireActivity().finish() }
        binding!!.buttonText.setOnClickListener(SelfTestIntroClickListener(this, 1))
        viewModel.uiStateData.observe(viewLifecycleOwner) {
            // The arrow is made visible on every state update, before the SDK observer handles it.
            binding?.arrowImage?.visibility = View.VISIBLE
            SelfTestIntroObserver(this, 1).invoke(it)
        }
    }
}
