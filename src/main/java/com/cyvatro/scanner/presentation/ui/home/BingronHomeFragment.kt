package com.cyvatro.scanner.presentation.ui.home

import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.scanner.databinding.AiMeasureBingronFragmentHomeBinding

class BingronHomeFragment : BaseFragment<FragmentView<AiMeasureBingronFragmentHomeBinding>, ViewModel>() {
    override fun createFragmentView() = BingronFragmentView()

    /**
     * No ViewModel here; the screen is only the layout inflated by BingronFragmentView.
     */
    override fun createViewModel() = null
}
