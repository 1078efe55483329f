/*
 * Hosts the pulse home page, page 1 of BingronHomeAdapter, by giving the base fragment a
 * PulseFragmentView and no view model.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui

import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.scanner.databinding.AiMeasureFragHomeBinding

class PulseHomeFragment : BaseFragment() {

    override fun createFragmentView() = PulseFragmentView()
    override fun createViewModel() = null

}
