/*
 * Builds the view for BingronHomeFragment by inflating its home layout binding, and adds no other
 * behaviour.
 */
package com.cyvatro.scanner.presentation.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.scanner.databinding.AiMeasureBingronFragmentHomeBinding

class BingronFragmentView: FragmentView<ViewModel>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AiMeasureBingronFragmentHomeBinding {
        // False leaves attaching the root view to the fragment framework.
        return AiMeasureBingronFragmentHomeBinding.inflate(inflater,container,false)
    }
}
