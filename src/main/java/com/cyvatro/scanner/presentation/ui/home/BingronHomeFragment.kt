/*
 * Hosts page 0 of BingronHomeAdapter through the base fragment hooks, with no view model.
 */
package com.cyvatro.scanner.presentation.ui.home

import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.BaseFragment

class BingronHomeFragment : BaseFragment() {
    override fun createFragmentView() = BingronFragmentView()

    override fun createViewModel(): ViewModel? = null
}
