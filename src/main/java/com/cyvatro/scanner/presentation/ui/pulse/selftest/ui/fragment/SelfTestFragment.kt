/*
 * Hosts the self-test flow in one content frame, replacing the child screen when the stage in the
 * activity-scoped view model's UI state changes. A repeated stage leaves the current screen and
 * its state untouched.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cyvatro.scanner.databinding.AiMeasureFragmentSelfTestBinding
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestViewModel

class SelfTestFragment : Fragment() {

    /**
     * Last stage shown. It is null until the first emission, so the first non-null stage always
     * triggers a replace.
     */
    internal var stage: SelfTestStage? = null

    private var binding: AiMeasureFragmentSelfTestBinding? = null
    private val viewModel: SelfTestViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AiMeasureFragmentSelfTestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerId = binding!!.contentFrame.id
        viewModel.uiStateData.observe(viewLifecycleOwner) { newStage ->
            // The content frame shows the stage's screen: the introduction first, then each change
            if (stage != newStage.stage) {
                // Any stage other than QUESTION or RESULT falls to the intro screen.
                childFragmentManager.beginTransaction()
                    .replace(containerId, when (newStage.stage) { SelfTestStage.QUESTION -> SelfTestQuestionFragment(); SelfTestStage.RESULT -> SelfTestResultFragment(); else -> SelfTestIntroFragment() })
                    .commit()
            }
            // Recorded after the check so the next emission is compared with this one.
            stage = newStage.stage
        }
    }
}
