/*
 * Settings row kinds; SettingsAdapter uses each ordinal as the view type.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.settings

enum class ItemType {
    TEXT, Radio
}
