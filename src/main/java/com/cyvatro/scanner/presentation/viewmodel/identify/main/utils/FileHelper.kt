/*
 * Holds one app-wide nullable Boolean, which stays null until some caller assigns it.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.utils

object FileHelper {
    var flag: Boolean? = null
}
