/*
 * Hosts the settings screen, supplying no view model and handing the layout to a new SettingView.
 */
package com.cyvatro.scanner.presentation.ui.settings

import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class SettingActivity : BaseActivity() {

    override fun createViewModel(): ViewModel? {
        return null
    }

    override fun createActivityView(): ActivityView {
        return SettingView()
    }
}
