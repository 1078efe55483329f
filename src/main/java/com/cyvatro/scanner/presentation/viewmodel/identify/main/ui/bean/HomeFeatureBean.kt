/*
 * One feature entry: an integer type plus the drawable and string resource IDs it shows.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeFeatureBean(val type: Int, @DrawableRes val icon: Int, @StringRes val text: Int)
