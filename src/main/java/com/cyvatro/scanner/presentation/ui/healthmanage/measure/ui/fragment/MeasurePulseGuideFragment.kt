/*
 * Shows the pulse measurement guide before a measurement. It pads the top for the safe-area inset,
 * plays the heart GIF, and routes taps: both image views go back, and textView opens the
 * measurement screen through a global navigation action.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.FragmentMeasurePulseGuideBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView

class MeasurePulseGuideFragment : Fragment() {
    /**
     * Assigned in onCreateView; lateinit, so it must not be touched before then.
     */
    lateinit var binding: FragmentMeasurePulseGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeasurePulseGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The spacer's height follows each inset value; observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        SafeArea.topInset.observe(viewLifecycleOwner) {
            binding.spaceTop.layoutParams.height = it as Int
        }
        Glide.with(this).asGif().load(R.drawable.meas_heart).into(binding.imageView3)
        val data = HealthAppBridge.healthInstance
        binding.imageView.checkImageView()
        binding.imageView.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.imageView2.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.textView2.setOnClickListener {
        }

        binding.textView.setOnClickListener {
            // A global action, so this works no matter which destination the guide was reached
            // from.
            findNavController().navigate(R.id.action_global_measurePulseFragment)
        }
    }
}
