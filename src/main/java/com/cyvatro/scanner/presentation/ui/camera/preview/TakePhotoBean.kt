package com.cyvatro.scanner.presentation.ui.camera.preview

/**
 * Outcome of one photo save and the file path it produced.
 */
class TakePhotoBean(val isSucc:Boolean,val path:String) {
    val success: Boolean
        get() = isSucc
}
