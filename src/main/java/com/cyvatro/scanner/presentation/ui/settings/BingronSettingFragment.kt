/*
 * Builds the settings screen from a SettingFragmentView for the UI and a BingronSettingVM for
 * state.
 */
package com.cyvatro.scanner.presentation.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.kitcommon.base.FragmentView

class BingronSettingFragment : BaseFragment() {

    override fun createFragmentView(): FragmentView<*> {
        return SettingFragmentView()
    }

    override fun createViewModel(): ViewModel {
        // The view model is scoped to this fragment, so it outlives configuration changes.
        return ViewModelProvider(this).get(BingronSettingVM::class.java)
    }
}
