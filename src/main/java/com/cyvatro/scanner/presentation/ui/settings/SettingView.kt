/*
 * Provides the settings screen's layout to the ActivityView base by inflating its generated view
 * binding; nothing else is defined here.
 */
package com.cyvatro.scanner.presentation.ui.settings

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.scanner.databinding.AiMeasureActivitySettingLayoutBinding

class SettingView : ActivityView() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding? {
        return AiMeasureActivitySettingLayoutBinding.inflate(inflater)
    }

}
