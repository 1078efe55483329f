/*
 * Holds a size, a list of image paths and a function type together.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog.share

data class DocumentShareBean(val size: Int, val imgPathList: MutableList<Any>, val functionType: Int)
