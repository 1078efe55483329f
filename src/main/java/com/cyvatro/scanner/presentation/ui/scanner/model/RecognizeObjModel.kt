/*
 * ViewModel holding one RecognizeInfo, so it survives configuration changes of its owner.
 */
package com.cyvatro.scanner.presentation.ui.scanner.model

import androidx.lifecycle.ViewModel

class RecognizeObjModel : ViewModel() {

    val info = RecognizeInfo().apply {
        imgPath = ""
        from = ""
        mode = 0
    }
}
