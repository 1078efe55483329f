/*
 * Text settings row with a caller-chosen icon and divider visibility, carrying its own click
 * handler.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.settings

import ai.dordevik.anurasdk.output.refundtrack.SettingClickHandler

class TextItem(
    iconRes: Int,
    title: String,
    visible: Boolean,
    val clickListener: SettingClickHandler
) : Item(ItemType.TEXT, iconRes, title, visible)
