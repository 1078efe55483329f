/*
 * Shows a finished pulse measurement held by the activity-scoped MeasurePulseViewModel: the pulse
 * value, two texts chosen by bands of its ratio to an estimated maximum heart rate, and an arc
 * progress derived from that ratio. Both click targets save the result through the view model,
 * wait for the save job, then close the activity.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.FragmentMeasureFinishBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.viewmodel.MeasurePulseViewModel
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.min

class MeasureFinishFragment : Fragment() {

    lateinit var binding: FragmentMeasureFinishBinding
    /**
     * Scoped to the activity, so state set elsewhere in that activity, such as pendingPulse, is
     * read here.
     */
    private val viewModel: MeasurePulseViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMeasureFinishBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no pending pulse is set, the texts and arc keep their layout defaults.
        viewModel.pendingPulse?.apply {
            binding.textView2.text = pulse.toString()
            // Ratio of the pulse to the estimated maximum heart rate, kept below 1
            val maxHFS = ceil(205.8 - 30 * 0.685).toInt()
            val p = min(pulse / maxHFS.toFloat(), 0.99f)
            // Each band includes its lower bound: a pulse of 93 gives p = 0.5 and takes the second
            // branch, while the 0.99 cap always lands in the else branch.
            val score = when {
                p < 0.5 -> getString(2131954110)
                p < 0.6 -> getString(2131954112)
                p < 0.7 -> getString(2131954104)
                p < 0.8 -> getString(2131954106)
                p < 0.9 -> getString(2131954102)
                else -> getString(2131954108)
            }
            binding.textView4.text = score
            val label = when {
                p < 0.5 -> getString(2131954109)
                p < 0.6 -> getString(2131954111)
                p < 0.7 -> getString(2131954103)
                p < 0.8 -> getString(2131954105)
                p < 0.9 -> getString(2131954101)
                else -> getString(2131954107)
            }
            binding.textView3.text = label
            // Maps p to progress units, for example 0.5 gives 100 and the 0.99 cap gives about
            // 590.
            val fields = (p - 0.4f) * 1000
            binding.arcProgressBar.setProgress(fields)
        }
        // Pads the root by the top and bottom insets whenever they change; null values are
        // skipped.
        SafeArea.insets.observe(viewLifecycleOwner) {
            it?.run {
                val top = it.top
                val bottom = it.bottom
                binding.root.updatePadding(top = top, bottom = bottom)
            }
        }
        binding.imageView.setOnClickListener {
            // Joining the save job, when there is one, keeps the activity open until the save
            // finishes.
            lifecycleScope.launch {
                viewModel.saveResultAsync()
                viewModel.saveJob?.join()
                requireActivity().finish()
            }
        }
        binding.textView.setOnClickListener {
            lifecycleScope.launch {
                viewModel.saveResultAsync()
                viewModel.saveJob?.join()
                requireActivity().finish()
            }
        }
        Glide.with(this)
            .load(2131231854)
            .into(binding.imageView2)

    }
}
