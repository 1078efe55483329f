/*
 * Base for settings rows: type picks the row layout, visible drives the divider.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.settings

import androidx.annotation.DrawableRes

abstract class Item(
    val type: ItemType,
    @param:DrawableRes val iconRes: Int,
    val title: String,
    val visible: Boolean
)
