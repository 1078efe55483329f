/*
 * Mutable holder of imgPath, from and mode, defaulting to empty strings and zero.
 */
package com.cyvatro.scanner.presentation.ui.scanner.model

class RecognizeInfo {

    var imgPath = ""

    var from = ""

    var mode = 0
}
