package com.cyvatro.scanner.presentation.viewmodel.identify.main.settings

import ai.dordevik.anurasdk.output.refundtrack.SettingClickHandler
import com.cyvatro.scanner.R

/**
 * Always visible, with the unchecked radio icon. The real state lives in checked.
 */
class RadioItem(
    title: String,
    var checked: Boolean,
    val clickListener: SettingClickHandler
) : Item(
    ItemType.Radio,
    R.drawable.ic_radio_button_unchecked_24,
    title,
    true
)
