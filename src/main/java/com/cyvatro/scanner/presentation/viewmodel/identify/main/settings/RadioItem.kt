package com.cyvatro.scanner.presentation.viewmodel.identify.main.settings

import ai.dordevik.anurasdk.output.refundtrack.SettingClickHandler
import com.cyvatro.scanner.R

/**
 * Always visible, with the notice icon. The switch state lives in checked.
 */
class RadioItem(
    title: String,
    var checked: Boolean,
    val clickListener: SettingClickHandler
) : Item(
    ItemType.Radio,
    R.drawable.ai_measure_ic_settings_notice,
    title,
    true
)
