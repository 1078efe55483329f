/*
 * Pairs recognized text and its md5OfBase64 key with PDF and Word export fields that start empty
 * or null.
 */
package com.cyvatro.scanner.presentation.ui.camera

import android.net.Uri

data class TextDataHolder(
    val md5OfBase64: String,
    val textData: String,
    var pdfPrivatePath: String = "",
    var pdfFileName: String = "",
    var pdfUri: Uri? = null,
    var wordPrivatePath: String = "",
    var wordFileName: String = "",
    var wordUri: Uri? = null
)
